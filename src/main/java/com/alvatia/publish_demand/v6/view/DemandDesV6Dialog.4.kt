package com.alvatia.publish_demand.v6.view

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.tencent.qcloud.tim.uikit.modules.chat.layout.label.MyQMUIFloatLayout
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response
import com.alvatia.widget.LiveDialogUtils

/**
 * Bottom-sheet style editor: each chip in tag_lay toggles a paragraph row in ll_label_container,
 * and ll_zhenwen is the placeholder shown when there are no rows and no typed text.
 */
class DemandDesV6Dialog : DialogFragment() {

    lateinit var step_view_1_desc: EditText

    private lateinit var tv_mainboy: TextView

    lateinit var tag_lay: MyQMUIFloatLayout

    lateinit var ll_label_container: LinearLayout

    private lateinit var ll_zhenwen: LinearLayout

    lateinit var numberTextCountLabels: SparseIntArray

    var labelTemplateList: List<PublishDemandDesV3Response.Template>? = null

    var submitBaseDto: PublishReqDTOX.EditBaseDto? = null

    private var contentTemplateVOS: List<ContentTemplateVOS>? = null

    private var closeContentTemplateVOS: List<ContentTemplateVOS>? = null

    private var comapnyTemplate: PublishDemandDesV3Response.CompanyInfoConfig? = null

    /**
     * Only an explicit false shows the keyboard at once; the default null takes the delayed path.
     */
    fun showSoft(isDelayed: Boolean? = null, view: View? = null) {
        if (requireContext() == null) {
            return
        }
        if (isDelayed == false) {
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                dialog?.currentFocus,
                InputMethodManager.SHOW_IMPLICIT
            )
        } else {
            // Runs 50 ms later, so dialog?.currentFocus is read when the runnable fires, not at
            // call time.
            Handler().postDelayed(Runnable {
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    dialog?.currentFocus,
                    InputMethodManager.SHOW_IMPLICIT
                )
            }, 50)
        }
    }

    fun fillLabels(data: PublishDemandDesV3Response.DesData) {
        if (data.template != null) {
            val str = StringBuffer()
            // Joins the chip texts with "、", and the last one gets no separator, e.g. A, B, C
            // gives "A、B、C".
            data.template?.forEachIndexed { i, label ->
                if (i < data.template!!.size - 1) {
                    str.append(label.btnText).append("、")
                } else {
                    str.append(label.btnText)
                }
            }
            // An empty template list leaves the previous hint unchanged.
            if (str.isNotEmpty()) {
                tv_mainboy.hint =
                    "为了更准确地理解和满足您的需求，\u200c请说明需求的详细要求，如" + str + "等"
            }
        } else {
            tv_mainboy.hint = "为了更准确地理解和满足您的需求，\u200c请说明需求的详细要求。"
        }
        // Cleared first so calling fillLabels again does not duplicate chips.
        tag_lay.removeAllViews()
        if (data.template != null) {
            labelTemplateList = data.template
            // 生成业务标签
            data.template?.forEach { template ->
                val viewLabel = LayoutInflater.from(requireContext())
                    .inflate(R.layout.demand_v4_des_label_item, tag_lay, false)
                val tvLabel = viewLabel.findViewById<TextView>(com.telnoren.parttime.R.id.tv_label)
                tvLabel.text = template.btnText
                // Throws if a template has no id, and numberTextCountLabels must be assigned
                // before this call. Each id's count restarts at 0.
                val id = template.id!!
                numberTextCountLabels.put(id, 0)
                viewLabel.setOnClickListener {
                    if (ll_zhenwen.visibility == View.VISIBLE) {
                        if (TextUtils.isEmpty(step_view_1_desc.text)) {
                            ll_zhenwen.visibility = View.GONE
                        }
                    }
                    var isHasClickView: Int? = null
                    // A chip counts as selected when a row's first child EditText holds exactly
                    // its trimmed label. Every row must be a RelativeLayout with that EditText at
                    // index 0, and the first match wins.
                    for (index in 0 until ll_label_container.childCount) {
                        val childView = ll_label_container.getChildAt(index) as RelativeLayout
                        val editText = childView.getChildAt(0) as EditText
                        val eTText = editText.text.toString()
                        if (eTText == template.label!!.trim()) {
                            isHasClickView = index
                            break
                        }
                    }
                    if (isHasClickView == null) {
                        // 添加
                        itemLabelClickListener(viewLabel, tvLabel, template)
                    } else {
                        // 移除
                        ll_label_container.removeViewAt(isHasClickView)
                        viewLabel.setBackgroundResource(R.drawable.bg_f0f2f5_16)
                        tvLabel.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color._444860
                            )
                        )
                        template.mark = false
                        // Removing the last row brings back the placeholder and hint. Otherwise
                        // the keyboard is shown again.
                        if (ll_label_container.childCount == 0) {
                            if (ll_zhenwen.visibility != View.VISIBLE) {
                                ll_zhenwen.visibility = View.VISIBLE
                                tv_mainboy.visibility = View.VISIBLE
                                step_view_1_desc.visibility = View.GONE
                            } else {
                                showSoft()
                            }
                        } else {
                            showSoft()
                        }
                        this.upDateAttractionScore()

                    }
                }
                tag_lay.addView(viewLabel)
            }
        }

        // 企业相关的从 data.companyInfoConfig 获得
        if (data.companyInfoConfig != null) {
            this.comapnyTemplate = data.companyInfoConfig
            val viewLabel = LayoutInflater.from(requireContext())
                .inflate(R.layout.demand_v4_des_label_item, tag_lay, false)
            // The label item layout is reused for the company entry: the normal label is hidden
            // and the company search part is shown.
            viewLabel.findViewById<RelativeLayout>(R.id.rl_label).visibility = View.GONE
            viewLabel.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.rl_search_company).visibility =
                View.VISIBLE
            val tv_company = viewLabel.findViewById<TextView>(com.telnoren.parttime.R.id.tv_company)
            var btnText = "企业信息"
            data.companyInfoConfig?.btnText?.let {
                btnText = it
                tv_company.text = btnText
            } ?: let {
                tv_company.text = btnText
            }
            viewLabel.setOnClickListener {
                companyInfoClickEvent()
            }
            tag_lay.addView(viewLabel)

        } else {
            // Reset so a company config from an earlier call does not linger.
            this.comapnyTemplate = null
        }

        // 判断如果有输入的情况，直接填入文本
        if (contentTemplateVOS?.isNotEmpty() == true) {
            (closeContentTemplateVOS as ArrayList<ContentTemplateVOS>).addAll(contentTemplateVOS!!)
            // Saved content templates take precedence, so submitBaseDto.content is not applied
            // after them.
            fillHaveInputContent()
            return
        }

        // 如果已经有输入内容了，进行隐藏
        if (!TextUtils.isEmpty(this.submitBaseDto?.content)) {
            step_view_1_desc.visibility = View.VISIBLE
            step_view_1_desc.setText(
                HtmlCompat.fromHtml(
                    this.submitBaseDto?.content!!,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            )
            try {
                // The length checked is that of the HTML source. After tag stripping, the shown
                // text can be shorter, and an out-of-range setSelection throws, which the catch
                // logs.
                if (this.submitBaseDto?.content!!.length < 461) {
                    step_view_1_desc.setSelection(this.submitBaseDto?.content!!.length)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            tv_mainboy.visibility = View.GONE
        }
    }

    /**
     * Unmarked chip: highlight it, mark it and insert its paragraph. Marked chip: ask first, and
     * on confirm only the chip state and score are reset.
     */
    private fun itemLabelClickListener(
        PrentView: View, TextView: TextView, template: PublishDemandDesV3Response.Template
    ) {
        if (template.mark != true) {
            PrentView.setBackgroundResource(R.drawable.bg_fff8f3_16)
            TextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color._ff6900
                )
            )
            template.mark = true
            // A blank label still marks the chip, but inserts nothing and does not show the
            // keyboard.
            val labelStr = template.label?.trim() ?: ""
            //点击标签插入到输入框
            if (!TextUtils.isEmpty(labelStr)) {
                insertToLayout(labelStr, template.id!!, template.tips)

                showSoft()
            }
            // Keeps the confirm dialog from appearing for a chip that was just marked.
            return
        }
        LiveDialogUtils(requireContext()).showDemandDesDialog(
            "删除已输入的段落内容？",
            "已填写的内容将被删除？",
            "取消",
            "确定", { _ ->
                // 确认删除后恢复标签的未选中状态
                PrentView.setBackgroundResource(R.drawable.bg_f0f2f5_16)
                TextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color._444860
                    )
                )
                template.mark = false
                upDateAttractionScore()
            }
        )
    }

}
