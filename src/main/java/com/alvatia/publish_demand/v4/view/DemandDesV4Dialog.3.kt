package com.alvatia.publish_demand.v4.view

import android.content.Context
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.tencent.qcloud.tim.uikit.modules.chat.layout.label.MyQMUIFloatLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.bundle_public.model.EditTaskConfigRequest
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Request
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response

class DemandDesV4Dialog : DialogFragment() {
    private var closeContentTemplateVOS: List<ContentTemplateVOS>? = ArrayList()
    private var comapnyTemplate: PublishDemandDesV3Response.CompanyInfoConfig? = null
    private var companyCorrelationDatas: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>? = ArrayList()
    private var isCompanyClicked: Boolean? = false
    private var labelTemplateList: List<PublishDemandDesV3Response.Template>? = null
    private lateinit var ll_label_container: LinearLayout
    private lateinit var numberTextCountLabels: SparseIntArray
    private var propertyTemplate: PublishDemandDesV3Response.IprAppend? = null
    lateinit var step_view_1_desc: EditText
    var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    private var callBack: (() -> Unit)? = null

    private var contentTemplateVOS: List<ContentTemplateVOS>? = null

    // 相关企业
    private lateinit var tv_mainboy: TextView
    private lateinit var ll_company_correlate: LinearLayout
    private lateinit var et_company_name: EditText
    private lateinit var ll_zhenwen: LinearLayout
    /**
     * 清除内容
     */
    private fun onClearCompanyClick(view: View) {
        et_company_name.setText("")
        et_company_name.clearFocus()
        companyCorrelationDatas?.clear()
        companyCorrelationAdapter.notifyDataSetChanged()
        ll_company_correlate.visibility = View.GONE
        labelUI(status = false, ivType = 1)
        isCompanyClicked = false
        // With no label views, a visible description that already holds text is kept. Otherwise
        // the placeholder comes back and the empty edit text is hidden.
        if (ll_label_container.childCount == 0) {
            if (ll_zhenwen.visibility == View.VISIBLE && !TextUtils.isEmpty(step_view_1_desc.text.trim())) {
                fetchLastFocus()
                return
            }
            ll_zhenwen.visibility = View.VISIBLE
            tv_mainboy.visibility = View.VISIBLE
            step_view_1_desc.visibility = View.GONE
        }
        fetchLastFocus()
    }

    /**
     * 插入附件
     */
    private fun onInsertFileClick(view: View) {
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement(
                "insertFile", null
            )
        )
        // A null adapter counts as zero attachments, and at most 5 are allowed.
        if ((fileAdapter?.getDataList()?.size ?: 0) < 5) {
            openSystemFolder()
        } else {
            ZbjToast.show(requireContext(), "最多5个附件")
        }
    }

    private fun getEditTaskConfig(callback: (() -> Unit) = {}) {
        // Only publishMode 1, 2 and 5 have their own model. Null or any other value is sent as
        // "bid".
        val model = when (submitBaseDto?.publishMode) { // 1,2,5
            1 -> "bid"
            2 -> "pitch"
            5 -> "agilityEmploy"
            else -> "bid"
        }
        Tina.build().call(EditTaskConfigRequest().apply {
            this.categoryId = submitBaseDto?.baseCategory1Id
            this.model = model
        }).callBack(object : TinaSingleCallBack<EditTaskConfigResponse>() {
            override fun onSuccess(response: EditTaskConfigResponse) {
                // Only the first entry with type "12" is used. The return leaves onSuccess at that
                // match, even when its subTitle is empty, so later entries are never read.
                response.data?.list?.takeIf { it.isNotEmpty() }?.let {
                    it.forEach {
                        if (it.type == "12") {
                            if (!TextUtils.isEmpty(it.subTitle)){
                                tv_mainboy.hint = Html.fromHtml(it.subTitle)
                            }
                            return
                        }
                    }
                }
            }

            override fun onFail(exception: TinaException) {
                if (!exception.errorMsg.isNullOrEmpty()) {
                    ZbjToast.show(requireContext(), exception.errorMsg)
                }
            }
        }).request()
    }

    private var lastCategoryId: Int? = null
    fun fetLabels() {
        // No request is sent without a positive category id.
        if (submitBaseDto?.baseCategory1Id == null || submitBaseDto?.baseCategory1Id!! <= 0)
            return
        Tina.build().call(PublishDemandDesV3Request().apply {
            categoryId = submitBaseDto?.baseCategory1Id!!.toString()
        }).callBack(object : TinaSingleCallBack<PublishDemandDesV3Response>() {
            override fun onSuccess(response: PublishDemandDesV3Response) {
                response.data?.let {
                    // lastCategoryId changes only when the response carries data.
                    lastCategoryId = submitBaseDto?.baseCategory1Id
                    fillLabels(it)
                }
            }

            override fun onFail(msg: TinaException) {
            }
        }).request()
    }

    private lateinit var tag_lay: MyQMUIFloatLayout
    fun showSoft(isDelayed: Boolean? = null,view: View? = null) {
        if (requireContext() != null) {
            // Only an explicit false shows the keyboard at once. Null or true waits 50 ms before
            // asking for input on the current focus.
            if (isDelayed == false) {
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(dialog?.currentFocus, InputMethodManager.SHOW_IMPLICIT)
            } else {
                Handler().postDelayed({
                    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(dialog?.currentFocus, InputMethodManager.SHOW_IMPLICIT)
                }, 50)
            }
        }
    }

    fun fillLabels(data: PublishDemandDesV3Response.DesData) {
        // 先填标签
        tag_lay.removeAllViews()
        data.template?.let {
            labelTemplateList = it
            for (item in it) {
                val llLabel = LayoutInflater.from(requireContext()).inflate(
                    R.layout.demand_v4_des_label_item,
                    tag_lay, false)
                val tvLabel = llLabel.findViewById<TextView>(com.telnoren.parttime.R.id.tv_label)
                tvLabel.text = item.btnText
                // Every template id restarts at 0 on each fill. A null id throws here.
                numberTextCountLabels.put(item.id!!, 0)
                llLabel.setOnClickListener {
                    fetchLastFocus()
                    // Ids listed in numberTextLabels insert their caseHint into the description
                    // text. Every other id works as a multi-select toggle that is recorded in
                    // multiTemplate.
                    if (item.id in numberTextLabels) { // 文本
                        if (numberTextCountLabels.indexOfKey(item.id!!) >= 0) {
                            // The first tap on a text label puts its caseHint into the
                            // description, renames the label and sets its count to 1. Later taps
                            // only append. For example, text "abc" with caseHint "X" becomes
                            // "abc\nX", and the cursor moves to 5.
                            if (numberTextCountLabels.get(item.id!!) == 0) { // 点击第一个文字标签
                                if (!TextUtils.isEmpty(step_view_1_desc.text)) { // 1.已经有输入框，总文本+标签相应标题+\n
                                    val subName = "${step_view_1_desc.text}\n${item.caseHint}"
                                    step_view_1_desc.setText(subName)
                                    step_view_1_desc.setSelection(subName.length)
                                } else { // 2.没有输入框，直接标签相应标题+\n
                                    step_view_1_desc.setText(item.caseHint)
                                    step_view_1_desc.visibility = View.VISIBLE
                                    ll_zhenwen.visibility = View.VISIBLE
                                    step_view_1_desc.setSelection(item.caseHint?.length?:0)
                                }
                                tvLabel.text = "与当前页面同步"
                                numberTextCountLabels.put(item.id!!, 1)
                                tagLabels.add(item.caseHint?:"")
                                tv_mainboy.visibility = View.GONE
                            } else { // 非第一个文字标签，直接标签相应标题+\n
                                tagLabels.add(item.caseHint?:"")
                                step_view_1_desc.append("\n${item.caseHint}")
                                numberTextCountLabels.put(item.id!!, (numberTextCountLabels.get(item.id!!) + 1))
                            }
                        }
                    } else { // 多选标签
                        // A second tap on a selected multi-select label removes it and restores
                        // the gray style.
                        if (item.id in multiTemplate) { // 1.有收集该标签，直接取消显示并冲收集表中删除
                            multiTemplate.remove(item.id!!)
                            tvLabel?.setBackgroundResource(R.drawable.gray_label)
                            tvLabel?.setTextColor(resources.getColor(R.color.gray_title_color))
                            return@setOnClickListener
                        } else { // 2.没有改标签，处理UI，收集到收集表中
                            tvLabel?.setBackgroundResource(R.drawable.yellow_label_no_shap)
                            tvLabel?.setTextColor(
                                resources.getColor(
                                    R.color.upload_content_yellow_text
                                )
                            )
                            // The selection is stored only when both id and templateIds are
                            // non-null. Otherwise the label turns yellow but is not collected, so
                            // the next tap marks it again instead of clearing it.
                            item.id?.let { itemId ->
                                item.templateIds?.also { ids->
                                    multiTemplate.put(itemId, ids)
                                    return@setOnClickListener
                                }
                            }
                        }
                    }
                }
                tag_lay.addView(llLabel)
            }
        }
        // 添加知识产权标签
        if (data.iprAppend != null && data.iprAppend!!.size > 0) {
            // Only the first iprAppend entry backs the property label.
            propertyTemplate = data.iprAppend?.get(0)
            val llProperty = LayoutInflater.from(requireContext()).inflate(
                R.layout.demand_v4_des_label_item,
                tag_lay, false)
            llProperty.findViewById<RelativeLayout>(R.id.rl_label).visibility = View.GONE
            llProperty.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.rl_property).visibility = View.VISIBLE
            val tvPrpoerty = llProperty.findViewById<TextView>(com.telnoren.parttime.R.id.tv_property)
            tvPrpoerty.text = data.iprAppend?.get(0)?.btnText?:"产权保护"
            llProperty.setOnClickListener {
                fetchLastFocus()
                zbjDialog.apply {
                    // This check stops a second tap from showing the protection dialog while it is
                    // already open.
                    if (!isShowing()){
                        title = "知识产权保护"
                        hintMessage = propertyTemplate?.noticeText?:""
                        showCount = true
                        negBtnText = "暂不填写"
                        posBtnText = "立即填写"
                        isShowLNBtn = false
                        isShowEdittect = true
                        maxEdittectLength= 300
                        count = "0/${maxEdittectLength}"
                        editTextHintColor = R.color.gray_color
                        show(childFragmentManager, "")
                        // The text is set after show() so the dialog's edittext is used. A pending
                        // preview opens it empty once, and isIprPreview is then cleared so later
                        // opens show the saved content.
                        edittext.setText(if (isIprPreview || TextUtils.isEmpty(propertyContent)) "" else propertyContent)
                        edittext.setSelection(edittext.text.length)
                        isIprPreview = false
                    }
                }
            }
            tag_lay.addView(llProperty)
        } else {
            // The template is cleared when the response has no entries, so an earlier category's
            // data is not kept.
            propertyTemplate = null
        }
        // 添加企业信息标签
        if (data.companyInfoConfig != null) {
            comapnyTemplate = data.companyInfoConfig
            val llCompany = LayoutInflater.from(requireContext()).inflate(
                R.layout.demand_v4_des_label_item,
                tag_lay, false)
            llCompany.findViewById<RelativeLayout>(R.id.rl_label).visibility = View.GONE
            llCompany.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.rl_search_company).visibility = View.VISIBLE
            val tvCompany = llCompany.findViewById<TextView>(com.telnoren.parttime.R.id.tv_company)
            tvCompany.text = data.companyInfoConfig?.btnText?:"企业信息"
            llCompany.setOnClickListener {
                fetchLastFocus()
                isCompanyClicked = true
                // ivType 1 is switched off and ivType 2 on, and focus then moves to the company
                // field.
                labelUI(status = !isCompanyClicked!!, ivType = 1)
                labelUI(status = isCompanyClicked!!, ivType = 2)
                ll_company_correlate.visibility = View.VISIBLE // 关联企业
                ll_zhenwen.visibility = View.GONE
                fetchKeyboard(et_company_name)
            }
            tag_lay.addView(llCompany)
        } else {
            // This is cleared for the same reason, so a stale company config is not used.
            comapnyTemplate = null
        }

        // 填充已有标签内容
        if (!contentTemplateVOS.isNullOrEmpty() && contentTemplateVOS!!.size > 0) { // 已填写内容回显
            (closeContentTemplateVOS as ArrayList<ContentTemplateVOS>).addAll(contentTemplateVOS!!)
            fillHaveInputContent()
        } else { // 之前什么都没填写
            // With no saved template content, plain content is shown with the cursor at its end.
            if (!TextUtils.isEmpty(submitBaseDto?.content)) {
                step_view_1_desc.visibility = View.VISIBLE
                step_view_1_desc.setText(submitBaseDto?.content)
                step_view_1_desc.setSelection(submitBaseDto?.content!!.length)
                tv_mainboy.visibility = View.GONE
            }
        }
    }
}
