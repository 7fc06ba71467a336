package com.alvatia.publish_demand.v4.view

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import com.telnoren.platform.widget.PerspectiveLoading
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response

class DemandDesV4Dialog : DialogFragment()  {
    private var labelTemplateList: List<PublishDemandDesV3Response.Template>? = null
    private var comapnyTemplate: PublishDemandDesV3Response.CompanyInfoConfig? = null
    private var propertyTemplate: PublishDemandDesV3Response.IprAppend? = null

    private var mPerspectiveLoading: PerspectiveLoading? = null


    lateinit var step_view_1_desc: EditText


    private lateinit var ll_zhenwen: LinearLayout
    private lateinit var ll_label_container: LinearLayout

    private lateinit var allContent: String

    private var contentTemplateVOS: List<ContentTemplateVOS>? = null

    /**
     * 拼接输入框的所有内容
     */
    fun fetchAllContent() {
        // The list is reused across calls and cleared first, so it only reflects the current
        // inputs.
        if (contentTemplateVOS == null) contentTemplateVOS = ArrayList()
        (contentTemplateVOS as ArrayList<ContentTemplateVOS>).clear()
        val contentBuilder = StringBuffer()
        var vos: ContentTemplateVOS
        // The main text counts only while its row is visible and non-empty; it is stored trimmed.
        if (ll_zhenwen.visibility == View.VISIBLE) {
            if (!step_view_1_desc.text.isNullOrEmpty()) {
                vos = ContentTemplateVOS()
                vos.insert = step_view_1_desc.text.toString().trim()
                (contentTemplateVOS as ArrayList<ContentTemplateVOS>).add(vos)
                contentBuilder.append(vos.insert).append("<br>")
            }
        }
        if (ll_label_container.childCount > 0) {
            for (i in 0 until  ll_label_container.childCount) {
                vos = ContentTemplateVOS()
                vos.template = ContentTemplateVOS.Template()
                // Each row must be a RelativeLayout with its EditText at index 0, or the cast
                // throws.
                val childrenLayout = ll_label_container.getChildAt(i) as RelativeLayout
                val itemEt = childrenLayout.getChildAt(0) as EditText
                // Every row's raw text goes into the joined content, even when it matches no
                // template.
                contentBuilder.append(itemEt.text.toString()).append("<br>")

                // Company is tried before property, then the label list; the first matching prefix
                // wins.
                if (comapnyTemplate != null && itemEt.text.toString().startsWith(comapnyTemplate!!.label!!.trim())) {
                    val topText = comapnyTemplate!!.label!!.trim()
                    // The tail after the trimmed label, e.g. label "Budget:" and text "Budget:500"
                    // gives "500".
                    val bottomTest = itemEt.text.subSequence(topText.length, itemEt.text.length).toString()
                    val id: String = if (comapnyTemplate!!.id != null) comapnyTemplate?.id.toString() else "2"
                    vos.template!!.id = id
                    vos.template!!.text = "$topText$bottomTest"
                    vos.template!!.blotName = "infoAppends"
                } else if (propertyTemplate != null && itemEt.text.toString().startsWith(propertyTemplate!!.label!!.trim())) {
                    val topText = propertyTemplate!!.label!!.trim()
                    val bottomTest = itemEt.text.subSequence(topText.length, itemEt.text.length).toString()
                    val id = if (propertyTemplate!!.id != null) propertyTemplate?.id.toString() else "1"
                    vos.template!!.id = id
                    vos.template!!.text = "$topText$bottomTest"
                    vos.template!!.blotName = "infoAppends"
                } else labelTemplateList?.forEach {
                    if (it.label != null && itemEt.text.toString().startsWith(it.label!!.trim())) {
                        val bottomTest = itemEt.text.subSequence(it.label!!.trim().length, itemEt.text.length).toString()
                        vos.template!!.id = it.id!!.toString()
                        vos.template!!.text = it.label
                        vos.template!!.contentText = bottomTest
                        vos.template!!.blotName = "descriptionTemplate"
                    }
                }

                (contentTemplateVOS as ArrayList<ContentTemplateVOS>).add(vos)
            }
        }

        // allContent is only assigned when something was appended; otherwise it stays
        // uninitialised.
        if (contentBuilder.isNotEmpty()) {
            allContent = if (contentBuilder.lastIndexOf("\\n") != -1) {
                contentBuilder.substring(0, contentBuilder.lastIndexOf("<br>"))
            } else contentBuilder.toString()
        }
    }

    fun addLoading(isNeedToMinusTitleHeight: Boolean) {
        mPerspectiveLoading = PerspectiveLoading(requireActivity() as Activity)
        mPerspectiveLoading?.initLoading(isNeedToMinusTitleHeight, 45)
    }

    /**
     * Created on first use, with the title height subtracted.
     */
    fun showLoading() {
        if (mPerspectiveLoading != null) {
            mPerspectiveLoading?.showLoading()
        } else {
            addLoading(true)
            mPerspectiveLoading?.showLoading()
        }
    }

    /**
     * Does nothing if loading was never created.
     */
    fun hideLoading() {
        if (mPerspectiveLoading != null) mPerspectiveLoading?.hideLoading()
    }

}
