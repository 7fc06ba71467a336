package com.alvatia.publish_demand.v6.view

import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.telnoren.platform.widget.PerspectiveLoading
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response
import com.alvatia.utils.AttractionScoreUtil
import java.util.regex.Pattern

class DemandDesV6Dialog : DialogFragment() {

    private lateinit var step_view_1_desc: EditText
    private lateinit var ll_label_container: LinearLayout
    private lateinit var ll_zhenwen: LinearLayout

    private var labelTemplateList: List<PublishDemandDesV3Response.Template>? = null
    private var contentTemplateVOS: List<ContentTemplateVOS>? = null
    private var allContent: String? = null
    private var companyTemplate: PublishDemandDesV3Response.CompanyInfoConfig? = null
    private var currentTimeMillis = 0L
    private var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    private var mPerspectiveLoading: PerspectiveLoading? = null

    /**
     * Collects the description text and the label entries into contentTemplateVOS
     * and returns the combined content joined with "<br>".
     */
    fun fetchAllContent(): String {
        if (contentTemplateVOS == null) {
            contentTemplateVOS = ArrayList()
        }
        (contentTemplateVOS as ArrayList<ContentTemplateVOS>).clear()
        val buffer = StringBuffer()
        if (ll_zhenwen.visibility == View.VISIBLE) {
            val text: CharSequence? = step_view_1_desc.text
            if (!text.isNullOrEmpty()) {
                val vos = ContentTemplateVOS()
                // Removes every run of '#' before the text is parsed as HTML.
                val pattern = Pattern.compile("(#+)")
                vos.insert = HtmlCompat.fromHtml(
                    pattern.matcher(step_view_1_desc.text.toString().trim()).replaceAll(""),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ).toString()
                (contentTemplateVOS as ArrayList<ContentTemplateVOS>).add(vos)
                // Every entry ends with "<br>", so "a" and "b" give "a<br>b<br>".
                buffer.append(vos.insert).append("<br>")
            }
        }
        if (ll_label_container.childCount > 0) {
            for (i in 0 until ll_label_container.childCount) {
                val vos = ContentTemplateVOS()
                vos.template = ContentTemplateVOS.Template()
                // Each child must be a RelativeLayout whose first child is an EditText; anything
                // else throws ClassCastException.
                val etContent = (ll_label_container.getChildAt(i) as RelativeLayout).getChildAt(0) as EditText
                // Every label entry is appended, whether or not a template matches it.
                buffer.append(etContent.text.toString()).append("<br>")
                // The company template is checked first, so a text starting with its label never
                // reaches the label templates.
                if (companyTemplate != null &&
                    etContent.text.toString().startsWith(companyTemplate?.label!!.trim())
                ) {
                    // company info entry: the label followed by the user's text
                    val label = companyTemplate?.label!!.trim()
                    val content = etContent.text.subSequence(label.length, etContent.text.length).toString()
                    vos.template!!.id =
                        if (companyTemplate!!.id != null) companyTemplate?.id.toString() else "2"
                    vos.template!!.text = label + content
                    vos.template!!.blotName = "infoAppends"
                } else {
                    val templates = labelTemplateList
                    if (templates != null) {
                        // There is no break, so when several labels prefix the text, the last
                        // matching template wins. An entry with no match is still added with an
                        // empty template.
                        for (template in templates) {
                            if (template.label != null) {
                                if (etContent.text.toString().startsWith(template.label!!.trim())) {
                                    val content = etContent.text.subSequence(
                                        template.label!!.trim().length,
                                        etContent.text.length
                                    ).toString()
                                    // Throws if a matching template has a null id.
                                    vos.template!!.id = template.id!!.toString()
                                    vos.template!!.text = template.label
                                    vos.template!!.contentText = content
                                    vos.template!!.blotName = "descriptionTemplate"
                                }
                            }
                        }
                    }
                }
                (contentTemplateVOS as ArrayList<ContentTemplateVOS>).add(vos)
            }
        }
        allContent = if (buffer.isNotEmpty()) {
            if (buffer.lastIndexOf("\\n") != -1) {
                buffer.substring(0, buffer.lastIndexOf("<br>"))
            } else {
                buffer.toString()
            }
        } else {
            ""
        }
        return allContent ?: ""
    }

    /**
     * 添加loading图层
     */
    fun addLoading(isNeedToMinusTitleHeight: Boolean) {
        mPerspectiveLoading = PerspectiveLoading(requireActivity())
        mPerspectiveLoading?.initLoading(isNeedToMinusTitleHeight, 45)
    }

    /**
     * 展示loading
     */
    fun showLoading() {
        // Creates the loading layer on first use, subtracting the title height.
        if (mPerspectiveLoading != null) {
            mPerspectiveLoading?.showLoading()
        } else {
            addLoading(true)
            mPerspectiveLoading?.showLoading()
        }
    }

    /**
     * 关闭loading窗
     */
    fun hideLoading() {
        mPerspectiveLoading?.hideLoading()
    }

    /**
     * 更新吸引力分数
     */
    private fun upDateAttractionScore() {
        if (System.currentTimeMillis() - currentTimeMillis > 1000) {
            // Stores now plus 1000 ms, so a call at t=0 blocks further updates until t passes 2000
            // ms, not 1000 ms.
            currentTimeMillis = System.currentTimeMillis() + 1000
            // The content is captured now, so the delayed scoring uses the text as it was at this
            // call, not after the 800 ms delay.
            var tempAllcontent = fetchAllContent()
            Handler().postDelayed({
                AttractionScoreUtil().getScoreLevel(
                    1, 0,
                    submitBaseDto?.baseCategoryName,
                    submitBaseDto?.demandTitle,
                    tempAllcontent,
                    if (submitBaseDto?.fileList != null) submitBaseDto?.fileList!!.size else 0
                ) {
                }
            }, 800)
        }
    }

    companion object {
        val DEMAND_CHANGEIDENTITY_FORRESULT_CODE = 99
    }
}
