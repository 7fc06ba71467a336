package com.alvatia.publish_demand.v6.view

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
import androidx.fragment.app.DialogFragment
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.publish_demand.v3.model.CompanyDetailInfeoRequest
import com.alvatia.publish_demand.v3.model.CompanyDetailInfoResponse
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response
import com.alvatia.utils.TextListener
import com.alvatia.widget.LiveDialogUtils

class DemandDesV6Dialog() : DialogFragment() {
    private var callBack: (() -> Unit)? = null
    lateinit var ll_label_container: LinearLayout
    lateinit var numberTextCountLabels: SparseIntArray
    private lateinit var et_company_name: EditText
    var companyCorrelationDatas: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>? =
        ArrayList()
    private var comapnyTemplate: PublishDemandDesV3Response.CompanyInfoConfig? = null
    private lateinit var ll_company_correlate: LinearLayout
    private lateinit var ll_zhenwen: LinearLayout
    private lateinit var tv_mainboy: TextView
    lateinit var step_view_1_desc: EditText
    var numberTextCountTypeTwo = 0
    var isCompanyClicked: Boolean? = null

    // 取消选中范本标签：移除对应段落并恢复标签样式
    private fun onTemplateLabelClicked(
        template: PublishDemandDesV3Response.Template,
        parentView: View,
        textView: TextView
    ) {
        val childCount = ll_label_container.childCount
        var currentDeleteIndex: Int? = null
        for (i in 0 until childCount) {
            val mRelativeLayout = ll_label_container.getChildAt(i) as RelativeLayout
            val currentContent = mRelativeLayout.getChildAt(0) as EditText
            val content = currentContent.text.toString()
            // Paragraphs are matched by their text starting with the trimmed label, and only the
            // first match is removed. If the user edited the label prefix away, nothing is
            // removed, but the count below is still reset.
            if (content.startsWith(template.label!!.trim().toString())) {
                currentDeleteIndex = i
                break
            }
        }
        if (currentDeleteIndex != null) {
            ll_label_container.removeViewAt(currentDeleteIndex)
        }
        // 重置范本字数
        numberTextCountLabels.put(template.id!!, 0)
        showInputCount()
        parentView.setBackgroundResource(R.drawable.bg_f0f2f5_16)
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color._444860))
        template.mark = false

        // With no paragraphs left and the main-body area hidden, the main-body prompt comes back
        // and the keyboard is not reopened.
        if (ll_label_container.childCount == 0 && ll_zhenwen.visibility != View.VISIBLE) {
            ll_zhenwen.visibility = View.VISIBLE
            tv_mainboy.visibility = View.VISIBLE
            step_view_1_desc.visibility = View.GONE
            return
        }
        showSoft()
    }

    private fun insertToLayout(
        inputContent: String,
        templateId: Int?,
        tipsContent: String? = null,
        mainContent: String? = null
    ) {
        // An empty label adds no paragraph and registers no listeners or count.
        if (!TextUtils.isEmpty(inputContent)) {
            val inflate =
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.new_demand_des_item, ll_label_container, false)

            val mEditText = inflate.findViewById<EditText>(com.telnoren.parttime.R.id.et_content)
            val hintTextView = inflate.findViewById<TextView>(R.id.tv_content_hint)
            val viewSpaceClicked = inflate.findViewById<View>(R.id.view_space_clicked)
            val viewSpaceNoClicked = inflate.findViewById<View>(R.id.view_space_no_clicked)

            // 设置可点击的label地方高度
            if (!TextUtils.isEmpty(tipsContent)) {
                // Tips of up to 17 characters show the clickable spacer and longer tips show the
                // other one. With null or empty tips, both spacers keep their layout visibility.
                if (tipsContent!!.length <= 17) {
                    viewSpaceClicked.visibility = View.VISIBLE
                    viewSpaceNoClicked.visibility = View.GONE
                } else {
                    viewSpaceClicked.visibility = View.GONE
                    viewSpaceNoClicked.visibility = View.VISIBLE
                }
            }

            val mTextListener: TextListener
            if (mainContent.isNullOrEmpty()) {
                mEditText.setText(inputContent)
                hintTextView.hint = "$inputContent${tipsContent ?: ""}"
                mEditText.setSelection(inputContent.length)
                mTextListener = TextListener(inputContent.length)
            } else {
                // The span colours only the main content. For example, label "需求：" (3) plus main
                // "做网站" (3) colours indices 3 to 6, and the label keeps its default colour.
                val allContent = inputContent + mainContent
                val spannableString = SpannableStringBuilder(allContent)
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#333333")),
                    inputContent.length,
                    allContent.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                mEditText.setText(spannableString)
                mEditText.setSelection(allContent.length)// 设置光标
                // 设置输入框文字长度
                mTextListener = TextListener(inputContent.length)

                // 重置输入框输入的字数
                numberTextCountLabels.put(templateId!!, mainContent.length)

            }
            // 限字提示
            mTextListener.setCallBackInputListener(object : TextListener.CallBackInputListener {

                override fun callBackEvent(inputNumber: Int) {
                    // The count excludes the label. For example, inputNumber 2, field length 8 and
                    // label length 3 store 2 + 8 - 3 = 7. Non-positive values subtract one more.
                    if (inputNumber > 0) {
                        numberTextCountLabels.put(
                            templateId!!,
                            inputNumber + mEditText.length() - inputContent.length
                        )
                    } else {
                        numberTextCountLabels.put(
                            templateId!!,
                            inputNumber + mEditText.length() - inputContent.length - 1
                        )
                    }
                    showInputCount()
                }
            })

            mEditText.requestFocus()
            // Assigning filters replaces any filters already on the field, so this listener is the
            // only one applied.
            mEditText.filters = arrayOf(mTextListener)
            mEditText.setOnClickListener {
                hintTextView.visibility = View.GONE
                viewSpaceClicked.visibility = View.VISIBLE
                viewSpaceNoClicked.visibility = View.GONE
            }

            // 可点击
            mEditText.addTextChangedListener(
                InsertToLayoutTextWatcher(
                    inputContent,
                    hintTextView,
                    viewSpaceClicked,
                    viewSpaceNoClicked
                )
            )

            ll_label_container.addView(inflate)
        }
    }

    private fun companyInfoClickEvent() {
        // 输入公司名字
        if (isCompanyClicked != true) {
            ll_company_correlate.visibility = View.VISIBLE
            et_company_name.requestFocus()
            labelUI(true, 1)
            isCompanyClicked = true
            showSoft(false)
        } else { // 取消编辑
            LiveDialogUtils(requireContext()).showDemandDesDialog(
                "删除已输入的段落内容？",
                "已填写的内容将被删除？",
                "取消",
                "确定",
                {
                    val childCount = ll_label_container.childCount
                    var mRelativeLayout: RelativeLayout

                    var currentDeleteIndex: Int? = null
                    for (i in 0 until childCount) {
                        mRelativeLayout = ll_label_container.getChildAt(i) as RelativeLayout
                        val currentContent = mRelativeLayout.getChildAt(0) as EditText
                        val content = currentContent.text.toString()
                        // This throws if the company template or its label is null.
                        if (content.startsWith(comapnyTemplate?.label!!.trim().toString())) {
                            currentDeleteIndex = i
                            break
                        }
                    }
                    if (currentDeleteIndex != null) {
                        ll_label_container.removeViewAt(currentDeleteIndex)
                    }
                    // 重置范本字数
                    numberTextCountTypeTwo = 0
                    showInputCount()

                    ll_company_correlate.visibility = View.GONE
                    et_company_name.clearFocus()
                    labelUI(false, 1)
                    isCompanyClicked = false

                    // 判断模块是否存在，如果不存在就要在本次模块出现
                    if (ll_label_container.childCount == 0) {
                        if (ll_zhenwen.visibility != View.VISIBLE || TextUtils.isEmpty(
                                step_view_1_desc.text.toString().trim()
                            )
                        ) {
                            ll_zhenwen.visibility = View.VISIBLE
                            tv_mainboy.visibility = View.VISIBLE
                            step_view_1_desc.visibility = View.GONE
                        } else {
                            showSoft()
                        }
                    } else {
                        showSoft()
                    }
                }
            )
        }
    }


    private fun fetchDetailCompanyInfo(currentCompanyId: String?) {
        val companyId = currentCompanyId
        Tina.build()
            .call(CompanyDetailInfeoRequest().apply {
                this.companyId = companyId
            })
            .callBack(object : TinaSingleCallBack<CompanyDetailInfoResponse>() {
                override fun onSuccess(response: CompanyDetailInfoResponse) {
                    // A response without data, or a failure, leaves the search input and
                    // suggestions as they are.
                    if (response.data != null) {
                        // The main-body area is hidden only while its description is empty, so
                        // typed text stays visible.
                        if (ll_zhenwen.visibility == View.VISIBLE &&
                            TextUtils.isEmpty(step_view_1_desc.text)
                        ) {
                            ll_zhenwen.visibility = View.GONE
                        }
                        // The search input, list and suggestions are cleared before the company
                        // details are inserted as a paragraph.
                        et_company_name.setText("")
                        ll_company_correlate.visibility = View.GONE
                        companyCorrelationDatas?.clear()
                        companyCorrelationAdapter.notifyDataSetChanged()
                        // 文案整理
                        companyDetalIntoContainer(response.data!!)
                    }
                }

                override fun onFail(msg: TinaException) {
                }
            })
            .startCallBack {
            }.endCallBack {
            }
            .request()
    }

}
