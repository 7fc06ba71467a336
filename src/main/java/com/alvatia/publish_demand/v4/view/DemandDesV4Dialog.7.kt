package com.alvatia.publish_demand.v4.view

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

class DemandDesV4Dialog : DialogFragment() {

    private var contentTemplateVOS: MutableList<ContentTemplateVOS>? = null

    //模版
    private var labelTemplateList: MutableList<PublishDemandDesV3Response.Template>? = null     //文案模版
    private var comapnyTemplate: PublishDemandDesV3Response.CompanyInfoConfig? = null    //公司介绍模版
    private var propertyTemplate: PublishDemandDesV3Response.IprAppend? = null   //产权模版

    //已插入的模板数据
    private var isCompanyClicked: Boolean? = null
    private var isPropertyClicked: Boolean? = null

    //控件
    private lateinit var step_view_1_desc: EditText //文本输入
    private lateinit var tv_mainboy: TextView       //占位tv文字
    private lateinit var tag_lay: MyQMUIFloatLayout           //标签布局

    /**
     * 填入已输入的内容
     */
    fun fillHaveInputContent() {
        tv_mainboy.visibility = View.GONE
        // Entries are removed from this copy as they are consumed, and whatever is left is rebuilt
        // into the text box at the end. Removing from the copy rather than the list being iterated
        // avoids a ConcurrentModificationException.
        val tmpOdList: MutableList<ContentTemplateVOS> = ArrayList()
        if (contentTemplateVOS != null) {
            for (templateConfigBean: ContentTemplateVOS in contentTemplateVOS!!) {
                tmpOdList.add(templateConfigBean)
            }
        }
        if (contentTemplateVOS != null) {
            //取出描述数据
            for (templateConfigBean: ContentTemplateVOS in contentTemplateVOS!!) {
                val insert: String? = templateConfigBean.insert
                if (!insert.isNullOrEmpty() && insert.equals("\n").not()) {
                    //描述数据不能为空且不能是换行符
                    step_view_1_desc.visibility = View.VISIBLE

                    // Each plain-text entry calls setText, so only the last such entry stays in
                    // the box before the leftovers are appended.
                    val lastIndexOf: Int = insert?.lastIndexOf("\n") ?: -1 //是否是末尾换行符
                    //如果最后一位是换行符，则去除换行符
                    if (lastIndexOf != -1 && lastIndexOf == insert?.length?.minus(1)) {
                        // When the text ends with a newline, this removes every newline in it, not
                        // only the last one.
                        val insertNoEnter: String = insert.replace("\n", "")
                        step_view_1_desc.setText(insertNoEnter)
                        step_view_1_desc.setSelection(step_view_1_desc.text.length) // 光标移动到末尾
                    } else {
                        insert?.let {
                            step_view_1_desc.setText(it)
                            step_view_1_desc.setSelection(it.length) // 光标移动到末尾
                        }
                    }
                    tmpOdList.remove(templateConfigBean)
                } else {
                    templateConfigBean.template?.blotName?.let {
                        //模版文案
                        if (templateConfigBean.template?.blotName == "descriptionTemplate") {
                            labelTemplateList?.let { templateList ->
                                for (item_v: PublishDemandDesV3Response.Template in templateList) {
                                    // Template ids are compared as strings. A null id on the entry
                                    // throws here.
                                    if ("${item_v.id}" == templateConfigBean.template?.id!!) {
                                        // The last two children of tag_lay are never scanned. Each
                                        // scanned child must be a LinearLayout whose third child
                                        // is a RelativeLayout holding the label TextView first, or
                                        // the casts throw.
                                        for (i in 0 until tag_lay.childCount - 2) {
                                            val ll_template_item: LinearLayout =
                                                tag_lay.getChildAt(i) as LinearLayout
                                            val lay_bj_tag: RelativeLayout =
                                                ll_template_item.getChildAt(2) as RelativeLayout
                                            val txt_tag: TextView =
                                                lay_bj_tag.getChildAt(0) as TextView
                                            if (txt_tag.text != item_v.btnText) {
                                                continue
                                            }
                                            val ll_contains_temp: LinearLayout =
                                                tag_lay.getChildAt(i) as LinearLayout
                                            ll_contains_temp.setBackgroundResource(R.drawable.bg_fff8f3_16)
                                            txt_tag.setTextColor(
                                                ContextCompat.getColor(
                                                    requireContext(),
                                                    R.color._ff6900
                                                )
                                            )
                                            item_v.mark = true

                                            insertToLayout(
                                                item_v.label!!.trim(),
                                                item_v.id!!,
                                                templateConfigBean.template?.contentText
                                            )
                                            // Only the first tag whose text matches is highlighted
                                            // and inserted.
                                            break
                                        }
                                        // The entry is consumed once its id matches, even if no
                                        // tag text matched.
                                        tmpOdList.remove(templateConfigBean)
                                    }
                                }
                            }
                        } else if (templateConfigBean.template?.blotName == "infoAppends") {
                            //附加信息
                            if (comapnyTemplate != null && templateConfigBean.template?.id == "${comapnyTemplate!!.id}") {
                                //公司介绍
                                labelUI(true, 1)
                                isCompanyClicked = true
                                templateConfigBean.template?.text?.let {
                                    if (it.isNotEmpty()) {
                                        val realText: String =
                                            it.substring(comapnyTemplate?.label!!.length, it.length)
                                        insertCompanyInfoToLayout(realText)
                                    }
                                }
                            } else if (propertyTemplate != null && templateConfigBean.template?.id == "${propertyTemplate!!.id}") {
                                //产权
                                labelUI(true, 2)
                                insertPropertyInfoToLayout()
                                isPropertyClicked = true
                            }
                            // An infoAppends entry is consumed even when neither the company id
                            // nor the property id matched it.
                            tmpOdList.remove(templateConfigBean)
                        }
                    }
                }
            }
        }
        // Leftovers include descriptionTemplate entries with no matching template, and any entries
        // whose blotName is null.
        if (tmpOdList.size > 0) {
            //剩下的数据重新拼接
            val contect = StringBuffer()
            // Existing box text goes first, so plain text comes before the leftover templates.
            if (step_view_1_desc.text.toString().isNotEmpty()) {
                contect.append(step_view_1_desc.text.toString())
            }
            for (templateConfigBean: ContentTemplateVOS in tmpOdList) {
                templateConfigBean.template?.blotName?.let {
                    // A separator is added for every leftover that has a blotName, even when that
                    // entry contributes no text.
                    if (contect.isNotEmpty()) {
                        contect.append("\n")
                    }
                    if (templateConfigBean.template?.blotName == "descriptionTemplate") {
                        contect.append("${templateConfigBean.template?.text ?: ""}${
                            templateConfigBean.template?.contentText ?: ""
                        }")
                    }
                }
            }
            // The box is only rewritten when something was collected.
            if (contect.isNotEmpty()) {
                step_view_1_desc.visibility = View.VISIBLE
                step_view_1_desc.setText(contect.toString())
                step_view_1_desc.setSelection(contect.toString().length) // 光标移动到末尾
            }
        }
        //初始化统计输入框字数
        showInputCount()
    }

}
