package com.alvatia.publish_demand.v6.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.tencent.qcloud.tim.uikit.modules.chat.layout.label.MyQMUIFloatLayout
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response

/**
 * Dialog for the demand description: a free-text field, a row of label tags whose last child is
 * the company card, and added label rows.
 */
class DemandDesV6Dialog() : DialogFragment() {
    private var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    private var contentTemplateVOS: MutableList<ContentTemplateVOS>? = null
    var isCompanyClicked: Boolean? = null
    private var comapnyTemplate: PublishDemandDesV3Response.CompanyInfoConfig? = null
    var labelTemplateList: MutableList<PublishDemandDesV3Response.Template>? = null
    lateinit var ll_label_container: LinearLayout
    lateinit var step_view_1_desc: EditText
    lateinit var tag_lay: MyQMUIFloatLayout
    private lateinit var tv_mainboy: TextView


    /**
     * 插入到适配器
     */
    fun insertIntoAdapter() {
        // Only files accepted by getImgByExt are collected; a null fileExt throws.
        val fileList: MutableList<PublishReqDTOX.File> = mutableListOf()
        val filePathList: MutableList<String> = mutableListOf()
        submitBaseDto?.let {
            it.fileList?.let {
                var iterator = it.iterator()
                while (iterator.hasNext()) {
                    val value = iterator.next()
                    if (getImgByExt(value.fileExt!!)) {
                        fileList.add(value)
                    }
                }
            }
        }
        // The adapter is touched only when at least one file matched.
        if (fileList.size > 0) {
            fileAdapter.add(fileList)
        }
    }


    private fun labelUI(status: Boolean, ivType: Int) {
        //默认插入到末尾
        val layout = this.tag_lay.getChildAt(this.tag_lay.childCount - 1) as LinearLayout
        val cardViewAdd = layout.getChildAt(0) as RelativeLayout
        val cardView = cardViewAdd
        val tv = cardView.getChildAt(1) as TextView
        val iv = cardView.getChildAt(0) as ImageView
        if (status) {
            cardView.setBackgroundResource(R.drawable.bg_fff8f3_16)
            tv.setTextColor(ContextCompat.getColor(this.requireContext(), R.color._ff6900))
            var bitmap = BitmapFactory.decodeResource(resources, R.drawable.insert_company_choiced)
            // decodeResource returns null when decoding fails; the old image is then kept.
            if (bitmap != null) {
                iv.setImageBitmap(bitmap)
            }
        } else {
            cardView.setBackgroundResource(R.drawable.bg_f0f2f5_16)
            tv.setTextColor(ContextCompat.getColor(this.requireContext(), R.color._444860))
            var bitmap = BitmapFactory.decodeResource(resources, R.drawable.insert_company)
            if (bitmap != null) {
                iv.setImageBitmap(bitmap)
            }
        }
    }


    fun fetchLastFocus() {
        var isHaveLabel: Boolean = false
        // Labels take priority: focus and cursor go to the end of the last label row.
        if (ll_label_container.childCount > 0) {
            isHaveLabel = true
            var layout = this.ll_label_container.getChildAt(this.ll_label_container.childCount - 1) as RelativeLayout
            var editText = layout.getChildAt(0) as EditText
            //焦点后移
            if (this.ll_label_container.childCount >= 1) {
                var layout = this.ll_label_container.getChildAt(this.ll_label_container.childCount - 1) as RelativeLayout
                var editText = layout.getChildAt(0) as EditText
                editText.requestFocus()
                editText.setSelection(editText.text.length)
            }
        }
        if (isHaveLabel) {
            showSoft()
        } else {
            var have = step_view_1_desc.text.toString()
            // With no labels and an empty description, focus is not moved and the keyboard is not
            // shown.
            if (have.isNotEmpty()) {
                step_view_1_desc.requestFocus()
                showSoft()
            }

        }
    }

    //回填已输入的内容
    fun fillHaveInputContent() {
        tv_mainboy.visibility = View.GONE
        // Working copy, so handled items can be removed while the original list is iterated.
        var tmpList: MutableList<ContentTemplateVOS> = arrayListOf()
        contentTemplateVOS?.let {
            for (str in it) {
                tmpList.add(str)
            }
        }
        contentTemplateVOS?.let {
            loop@ for (vos in it) {
                if (vos.insert != null && vos.insert!!.isNotEmpty() && vos.insert != "\n") {
                    //上半部分输入框处理
                    step_view_1_desc.visibility = View.VISIBLE
                    // When the insert ends in a newline, every newline is stripped, so "a\nb\n"
                    // becomes "ab". Each text insert replaces the previous one.
                    if (vos.insert!!.lastIndexOf("\n") != -1 && vos.insert!!.lastIndexOf("\n") == (vos.insert!!.length - 1)) {
                        step_view_1_desc.setText(vos.insert!!.replace("\n", ""))
                        step_view_1_desc.setSelection(step_view_1_desc.text.length)
                    } else {
                        step_view_1_desc.setText(vos.insert)
                        step_view_1_desc.setSelection(vos.insert!!.length)
                    }
                    tmpList.remove(vos)
                } else if (vos.template?.blotName != null && vos.template?.blotName == "descriptionTemplate") {
                    labelTemplateList?.let {
                        for (value in it) {
                            // A null template id throws here.
                            if ("${value.id}" == vos.template?.id!!) {
                                //标签处理
                                for (index in 0..this.tag_lay.childCount - 2) {
                                    val layout = this.tag_lay.getChildAt(index) as LinearLayout
                                    val cardTexView = layout.getChildAt(2) as RelativeLayout
                                    val tvLabel = cardTexView.getChildAt(0) as TextView
                                    if (tvLabel.text == value.btnText) {
                                        val layout = this.tag_lay.getChildAt(index) as LinearLayout
                                        layout.setBackgroundResource(R.drawable.bg_fff8f3_16)
                                        tvLabel.setTextColor(ContextCompat.getColor(this.requireContext(), R.color._ff6900))
                                        value.mark = true
                                        insertToLayout(value.label!!.trim(), value.id!!, null, vos.template?.contentText)
                                        // Leaves only the tag scan; later label templates are
                                        // still checked.
                                        break
                                    }
                                }
                                // Removed even if no tag view matched, so it is not appended again
                                // below.
                                tmpList.remove(vos)
                            }
                        }
                    }
                } else if (vos.template?.blotName != null && vos.template?.blotName == "infoAppends") {
                    if (comapnyTemplate != null && vos.template?.id == "${comapnyTemplate?.id}") {
                        labelUI(true, ivType = 1)
                        isCompanyClicked = true
                        vos.template?.text?.let {
                            if (it.isNotEmpty()) {
                                // Drops the company label prefix: a 4-character label on a
                                // 10-character text leaves the last 6 characters. Text shorter
                                // than the label throws.
                                var substring = it.substring(comapnyTemplate?.label!!.length, it.length)
                                insertCompanyInfoToLayout(substring)
                            }

                        }
                    }
                    // Removed whether or not the id matched.
                    tmpList.remove(vos)
                }
            }
        }
        //剩余未处理的内容拼接到上半部分输入框
        if (tmpList.size > 0) {
            var buf: StringBuffer = StringBuffer()
            //首先写入上半部分输入框
            if (step_view_1_desc.text.toString().isNotEmpty()) {
                buf.append(step_view_1_desc.text.toString())
            }
            // Any leftover with a blotName adds a newline separator, but only descriptionTemplate
            // items add text.
            for (vos in tmpList) {
                if (vos.template?.blotName != null) {
                    if (buf.length > 0) {
                        buf.append("\n")
                    }
                    if (vos.template?.blotName == "descriptionTemplate") {
                        buf.append(vos.template?.text ?: "")
                        buf.append(vos.template?.contentText ?: "")
                    }
                }
            }
            if (buf.length > 0) {
                step_view_1_desc.visibility = View.VISIBLE
                step_view_1_desc.setText(buf.toString())
                step_view_1_desc.setSelection(buf.toString().length)
            }
        }
        showInputCount()
    }

}
