package com.alvatia.publish_demand.v5.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.tencent.qcloud.tim.uikit.modules.chat.layout.label.MyQMUIFloatLayout
import com.telnoren.lite.R
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response

class DemandDesV5Dialog : DialogFragment() {

    private lateinit var tv_mainboy: TextView
    private lateinit var ll_label_container: LinearLayout
    private lateinit var step_view_1_desc: EditText
    private lateinit var tag_lay: MyQMUIFloatLayout

    private var comapnyTemplate: PublishDemandDesV3Response.CompanyInfoConfig? = null

    private var labelTemplateList: List<PublishDemandDesV3Response.Template>? = null

    // 上一次输入框的内容
    private var contentTemplateVOS: List<ContentTemplateVOS>? = null

    // 是否点击填充了公司详情信息
    private var isCompanyClicked: Boolean? = false

    // 聚焦到最后一个标签输入框；没有标签时，描述框有内容才聚焦描述框
    fun fetchLastFocus() {
        if (ll_label_container.childCount > 0) {
            val childAt =
                ll_label_container.getChildAt(ll_label_container.childCount - 1) as RelativeLayout
            val et = childAt.getChildAt(0) as EditText
            if (ll_label_container.childCount >= 1) {
                val childAt =
                    ll_label_container.getChildAt(ll_label_container.childCount - 1) as RelativeLayout
                val tag = childAt.getChildAt(0) as EditText
                tag.requestFocus()
                tag.setSelection(et.length())
            }
            showSoft()
        } else {
            if (step_view_1_desc.text.toString().isNotEmpty()) {
                step_view_1_desc.requestFocus()
                showSoft()
            }

        }
    }

    fun fillHaveInputContent() {
        tv_mainboy.visibility = View.GONE
        // Work on a copy so matched entries can be removed while the original list is iterated;
        // what stays in realList is unmatched content.
        val realList = mutableListOf<ContentTemplateVOS>()
        contentTemplateVOS?.let {
            realList.addAll(it)
        }
        contentTemplateVOS?.let {
            for (item in it) {
                //描述文本
                if (!item.insert.isNullOrEmpty() && item.insert != "\n") {
                    step_view_1_desc.visibility = View.VISIBLE
                    item.insert?.let { str ->
                        if (str.lastIndexOf("\n") != -1 && item.insert!!.lastIndexOf("\n") == item.insert!!.length - 1) {
                            step_view_1_desc.setText(item.insert!!.replace("\n", ""))
                            step_view_1_desc.setSelection(step_view_1_desc.text.length)
                        } else {
                            step_view_1_desc.setText(item.insert)
                            step_view_1_desc.setSelection(item.insert!!.length)
                        }
                    }
                    realList.remove(item)
                }
                //需求模板标签
                else if (item.template?.blotName != null && item.template?.blotName == "descriptionTemplate") {
                    labelTemplateList?.let {
                        for (bean in it) {
                            // The bean id is compared as a string; a null template id throws here.
                            if ("${bean.id}" == item.template?.id!!) {
                                // The range stops before the last child of tag_lay, so that child
                                // is never checked.
                                for (i in 0 until tag_lay.childCount - 1) {
                                    val textView = tag_lay.getChildAt(i) as LinearLayout
                                    val labelView = textView.getChildAt(2) as RelativeLayout
                                    val textview = (labelView.getChildAt(0) as TextView)
                                    if (textview.text == bean.btnText) {
                                        val currentLabel = tag_lay.getChildAt(i) as LinearLayout
                                        currentLabel.setBackgroundResource(R.drawable.bg_fff8f3_16)
                                        textview.setTextColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color._ff6900
                                            )
                                        )
                                        bean.mark = true
                                        insertToLayout(
                                            bean.label!!.trim(),
                                            bean.id!!,
                                            item.template?.contentText
                                        )
                                        break
                                    }
                                }
                                // The entry counts as consumed once the ids match, even if no tag
                                // text matched bean.btnText.
                                realList.remove(item)
                            }
                        }
                    }
                } else if (item.template?.blotName != null && item.template?.blotName == "infoAppends") {
                    comapnyTemplate?.let {
                        if (item.template?.id == "${it.id}") {
                            labelUI(true, 1)
                            isCompanyClicked = true
                            if (!item.template!!.text.isNullOrEmpty()) {
                                val allStr: String = item.template!!.text!!
                                // Strips the label prefix from the stored text. With a label of
                                // length 4, "XXXXabc" gives "abc". Text shorter than the label
                                // throws.
                                val  labelStr = allStr.substring(it.label!!.length,allStr.length)
                                insertCompanyInfoToLayout(labelStr)
                            }
                        }

                    }
                    // infoAppends entries are removed even when the company id doesn't match, so
                    // they never reach the fallback below.
                    realList.remove(item)
                }

            }
        }
        // Leftover descriptionTemplate entries are appended to the description as text plus
        // contentText, one per line. Other template types add only a newline separator.
        if (realList.size > 0) {
            val stringBuffer: StringBuffer = StringBuffer()
            if (step_view_1_desc.text.toString().isNotEmpty()) {
                stringBuffer.append(step_view_1_desc.text.toString())
            }
            for (item in realList) {
                if (item.template?.blotName != null) {
                    if (stringBuffer.isNotEmpty()) {
                        stringBuffer.append("\n")
                    }
                    if (item.template?.blotName == "descriptionTemplate") {
                        stringBuffer.append(
                            "${item.template?.text ?: ""}${item.template?.contentText ?: ""}"
                        )
                    }
                }
            }
            if (stringBuffer.isNotEmpty()) {
                step_view_1_desc.visibility = View.VISIBLE
                step_view_1_desc.setText(stringBuffer.toString())
                step_view_1_desc.setSelection(stringBuffer.toString().length)
            }
        }
        // The input counter is refreshed once, after all content has been filled in.
        showInputCount()
    }


}
