package com.alvatia.publish_demand.v4.view

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.util.set
import androidx.fragment.app.DialogFragment
import com.telnoren.lite.R
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response
import com.alvatia.utils.TextListener
import com.alvatia.widget.LiveDialogUtils

class DemandDesV4Dialog : DialogFragment() {

    /*** 期望服务介绍*/
    private lateinit var ll_zhenwen: LinearLayout

    /*** 期望服务标题*/
    private lateinit var tv_mainboy: TextView
    private lateinit var step_view_1_desc: EditText

    /*** 标签信息容器*/
    private lateinit var ll_label_container: LinearLayout
    private var comapnyTemplate: PublishDemandDesV3Response.CompanyInfoConfig? = null


    /*** 关联公司布局*/
    private var isCompanyClicked: Boolean? = null
    private lateinit var ll_company_correlate: LinearLayout
    private lateinit var et_company_name: EditText

    /*** 记录期望输入框字数标签*/
    private lateinit var numberTextCountLabels: SparseIntArray
    private var numberTextCountTypeTwo: Int = 0

    /*** 适配器行点击事件 标签内容点击之后 插入到期望服务输入框*/
    private fun itemLabelClickListener(labelView: View, tvLabel: TextView, item: PublishDemandDesV3Response.Template) {
        // A null mark counts as unselected.
        if (item.mark != true) {
            labelView.setBackgroundResource(R.drawable.bg_fff8f3_16)
            tvLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color._ff6900))
            item.mark = true
            // A blank label still marks the item but inserts no row.
            val text = item.label?.trim() ?: ""
            if (!TextUtils.isEmpty(text)) {
                // item.id must be non-null; the !! throws otherwise.
                insertToLayout(text, item.id!!)
                showSoft()
            }
        } else {
            LiveDialogUtils(requireContext()).showDemandDesDialog(
                "删除已输入的段落内容？", "已填写的内容将被删除？", "取消", "确定", {
                    var index: Int? = null
                    for (i in 0 until ll_label_container.childCount) {
                        // Every row is assumed to be a RelativeLayout whose first child is the
                        // EditText; any other child makes the cast throw.
                        val linearLayout = ll_label_container.getChildAt(i) as RelativeLayout
                        val editText = linearLayout.getChildAt(0) as EditText
                        // Rows are matched by prefix, so the first row whose text starts with the
                        // trimmed label is removed. If none matches, nothing is removed, but the
                        // count below is still reset.
                        if (editText.text.toString().startsWith(item.label!!.trim().toString())) {
                            index = i
                            break
                        }
                    }
                    if (index != null) {
                        /***删除该标签*/
                        ll_label_container.removeViewAt(index)
                    }
                    numberTextCountLabels[item.id!!] = 0
                    showInputCount()
                    labelView.setBackgroundResource(R.drawable.bg_f1f1f1_16)
                    tvLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color._666666))
                    item.mark = false
                    // Once the last row is gone, the title is shown again and step_view_1_desc is
                    // hidden, unless ll_zhenwen is already visible.
                    if (ll_label_container.childCount == 0) {
                        if (ll_zhenwen.visibility == View.VISIBLE) {
                            showSoft()
                        } else {
                            /***显示期望服务输入框*/
                            ll_zhenwen.visibility = View.VISIBLE
                            tv_mainboy.visibility = View.VISIBLE
                            step_view_1_desc.visibility = View.GONE
                        }
                    } else {
                        showSoft()
                    }
                }
            )
        }
    }

    /*** 标签插入列表*/
    private fun insertToLayout(labelContent: String, id: Int?, mainContent: String? = null) {
        if (!TextUtils.isEmpty(labelContent)) {
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.demand_des_item, ll_label_container, false)
            val etContent = view.findViewById<EditText>(com.telnoren.parttime.R.id.et_content)
            val tipsTextListener: TextListener
            if (mainContent.isNullOrEmpty()) {
                etContent.setText(labelContent)
                etContent.setSelection(labelContent.length)
                tipsTextListener = TextListener(labelContent.length)
            } else {
                val contentText = (labelContent + mainContent)
                val spannableString = SpannableStringBuilder(contentText)
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#333333")), labelContent.length, contentText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                etContent.setText(spannableString)
                etContent.setSelection(contentText.length)
                tipsTextListener = TextListener(labelContent.length)
                // This seeds the count with the prefilled body length, for example 12 for a
                // 12-character mainContent, before any edit fires the callback.
                numberTextCountLabels[id!!] = mainContent.length
            }
            tipsTextListener.setCallBackInputListener(object : TextListener.CallBackInputListener {
                override fun callBackEvent(inputNumber: Int) {
                    if (inputNumber > 0) {
                        /*** 能输入x*/
                        numberTextCountLabels[id!!] = inputNumber + etContent.length() - labelContent.length
                    } else {
                        /*** 已输入x*/
                        numberTextCountLabels[id!!] = ((inputNumber + etContent.length() - labelContent.length) - 1)
                    }
                    showInputCount()
                }
            })
            etContent.requestFocus()
            // This replaces any existing input filters, so the TextListener is the only filter on
            // this row.
            etContent.filters = arrayOf(tipsTextListener)
            ll_label_container.addView(view)
        }
    }

    /*** 点击 关联公司名称*/
    private fun companyInfoClickEvent() {
        // A null isCompanyClicked is treated as not yet clicked.
        if (isCompanyClicked != true) {
            ll_company_correlate.visibility = View.VISIBLE
            et_company_name.requestFocus()
            labelUI(true, 1)
            isCompanyClicked = true
            showSoft(false)
        } else {
            LiveDialogUtils(requireContext()).showDemandDesDialog(
                "删除已输入的段落内容？", "已填写的内容将被删除？", "取消", "确定", {
                    var index: Int? = null
                    lateinit var linearLayout: RelativeLayout
                    lateinit var editText: EditText
                    for (i in 0 until ll_label_container.childCount) {
                        linearLayout = ll_label_container.getChildAt(i) as RelativeLayout
                        editText = linearLayout.getChildAt(0) as EditText
                        // comapnyTemplate and its label must be set here, because the !! throws
                        // otherwise.
                        if (editText.text.toString().startsWith(comapnyTemplate?.label!!.trim().toString())) {
                            index = i
                            break
                        }
                    }
                    if (index != null) {
                        /***删除该标签*/
                        ll_label_container.removeViewAt(index)
                    }
                    // The company row keeps its own count, separate from the per-id label counts.
                    numberTextCountTypeTwo = 0
                    showInputCount()
                    ll_company_correlate.visibility = View.GONE
                    et_company_name.clearFocus()
                    labelUI(false, 1)
                    isCompanyClicked = false
                    if (ll_label_container.childCount == 0) {
                        // Unlike the label case, the keyboard is shown only when step_view_1_desc
                        // also holds non-blank text; otherwise the empty state is restored.
                        if (ll_zhenwen.visibility == View.VISIBLE && step_view_1_desc.text.toString().trim().toString().isNotEmpty()) {
                            showSoft()
                        } else {
                            /***显示期望服务输入框*/
                            ll_zhenwen.visibility = View.VISIBLE
                            tv_mainboy.visibility = View.VISIBLE
                            step_view_1_desc.visibility = View.GONE
                        }
                    } else {
                        showSoft()
                    }
                }
            )
        }
    }

}
