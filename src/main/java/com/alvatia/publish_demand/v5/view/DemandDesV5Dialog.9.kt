package com.alvatia.publish_demand.v5.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import com.telnoren.platform.widget.PerspectiveLoading
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response

class DemandDesV5Dialog : DialogFragment() {


    companion object {
        /**
         * Evaluates to 128.
         */
        val DEMAND_CHANGEIDENTITY_FORRESULT_CODE = 1 shl 7
    }

    internal lateinit var step_view_1_desc: EditText
    internal lateinit var ll_label_container: LinearLayout

    private lateinit var ll_zhenwen: LinearLayout


    private var allContent: String? = null
    private var mPerspectiveLoading: PerspectiveLoading? = null

    private var contentTemplateVOS: MutableList<ContentTemplateVOS>? = null
    private var comapnyTemplate: PublishDemandDesV3Response.CompanyInfoConfig? = null
    internal var labelTemplateList: MutableList<PublishDemandDesV3Response.Template>? = null


    fun fetchAllContent(): String {
        if (contentTemplateVOS == null) {
            contentTemplateVOS = ArrayList()
        }
        // Cleared on every call, so the list mirrors only the rows present now.
        contentTemplateVOS!!.clear()
        val buffer = StringBuffer()
        if (ll_zhenwen.visibility == View.VISIBLE) {
            // Whitespace-only text passes this check and is stored as an empty string after trim.
            if (step_view_1_desc.text != null && step_view_1_desc.text.isNotEmpty()) {
                val contentTemplateVO = ContentTemplateVOS()
                contentTemplateVO.insert = (step_view_1_desc.text.toString()).trim()
                contentTemplateVOS!!.add(contentTemplateVO)
                buffer.append(contentTemplateVO.insert).append("<br>")
            }
        }

        if (ll_label_container.childCount > 0) {
            for (i in 0 until ll_label_container.childCount) {
                val contentTemplateVO = ContentTemplateVOS()
                contentTemplateVO.template = ContentTemplateVOS.Template()
                // Each row must be a RelativeLayout whose first child is the EditText, or these
                // casts throw.
                val relativeLayout = ll_label_container.getChildAt(i) as RelativeLayout
                val editText2 =
                    relativeLayout.getChildAt(0) as EditText
                buffer.append(editText2.text.toString()).append("<br>")
                // The company info label is checked first; the description templates only when it didn't match
                var isBreak = false
                if (comapnyTemplate != null) {
                    if ((editText2.text.toString()).startsWith(comapnyTemplate!!.label!!.trim())
                    ) {
                        isBreak = true
                        val label =
                            comapnyTemplate!!.label!!.trim()
                        // This is the text after the label. With a two-character label and row
                        // text of that label followed by "abc", infoAppend is "abc".
                        val infoAppend = editText2.text.subSequence(
                            label.length, editText2
                                .text.length
                        ).toString()

                        // A null company id falls back to "2".
                        contentTemplateVO.template!!.id = if (comapnyTemplate!!.id != null) {
                            comapnyTemplate!!.id.toString()
                        } else {
                            "2"
                        }


                        // Label plus remainder gives back the whole row text, since the row starts
                        // with the label.
                        contentTemplateVO.template!!.text = label + infoAppend
                        contentTemplateVO.template!!.blotName = "infoAppends"
                    }
                }
                if (labelTemplateList != null && !isBreak) {
                    // No break here, so when several labels prefix the text, the last matching
                    // template in the list fills the fields.
                    for (template2 in labelTemplateList!!) {
                        if (template2.label != null) {
                            if ((editText2.text.toString()).startsWith(
                                    template2.label!!.trim()
                                )
                            ) {
                                val substring = editText2.text.subSequence(
                                    template2.label!!.trim().length, editText2
                                        .text.length
                                ).toString()

                                // A matching template with a null id throws here.
                                contentTemplateVO.template!!.id = template2.id!!.toString()
                                contentTemplateVO.template!!.text = template2.label
                                contentTemplateVO.template!!.contentText = substring
                                contentTemplateVO.template!!.blotName = "descriptionTemplate"

                            }
                        }
                    }
                }
                // A row that matched no label is still added, carrying an empty Template whose
                // fields stay unset.
                contentTemplateVOS!!.add(contentTemplateVO)
            }
        }
        // With nothing collected, allContent keeps the value from an earlier call, or the result
        // is "" if there was none.
        if (buffer.isNotEmpty()) {
            if (buffer.lastIndexOf("\\n") != -1) {
                allContent = buffer.substring(0, buffer.lastIndexOf("<br>"))
            } else {
                allContent = buffer.toString()
            }
        }
        return if (allContent == null) "" else allContent!!
    }

    fun addLoading(isNeedToMinusTitleHeight: Boolean) {
        // requireActivity throws if the dialog is not attached.
        this.mPerspectiveLoading = PerspectiveLoading(this.requireActivity())
        this.mPerspectiveLoading!!.initLoading(isNeedToMinusTitleHeight, 45)
    }

    fun showLoading() {
        if (this.mPerspectiveLoading != null) {
            this.mPerspectiveLoading!!.showLoading()
        } else {
            // Created lazily on first show, with the title height subtracted.
            this.addLoading(true)
            this.mPerspectiveLoading!!.apply {
                this.showLoading()
            }
        }

    }

    fun hideLoading() {
        if (this.mPerspectiveLoading != null) {
            this.mPerspectiveLoading!!.hideLoading()
        }
    }
    /**
     * Appends the three fixed templates on every call, so calling it twice leaves duplicates.
     * Labels end in a full-width colon, which fetchAllContent matches as a prefix.
     */
    private fun initTemplateList() {
        if (labelTemplateList == null) {
            labelTemplateList  = mutableListOf()
        }
        val template =  PublishDemandDesV3Response.Template()
        template.apply {
            id = 1000
            btnText = "应用场景"
            label = "应用场景："
        }
        labelTemplateList!!.add(template)


        val template1 =  PublishDemandDesV3Response.Template()
        template1.apply {
            id   = 1001
            btnText = "参考效果"
            label = "参考效果："
        }
        labelTemplateList!!.add(template1)


        val template2 =  PublishDemandDesV3Response.Template()
        template2.apply {
            id = 1002
            btnText = "需服务商提供"
            label = "需服务商提供："
        }
        labelTemplateList!!.add(template2)
    }
}
