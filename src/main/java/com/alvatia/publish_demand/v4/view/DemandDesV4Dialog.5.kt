package com.alvatia.publish_demand.v4.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchRequest
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.publish_demand.v3.model.CompanyDetailInfeoRequest
import com.alvatia.publish_demand.v3.model.CompanyDetailInfoResponse
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response
import com.alvatia.utils.DealTimeStamp
import com.alvatia.utils.EmptyTextListener
import com.alvatia.widget.LiveDialogUtils

class DemandDesV4Dialog : DialogFragment() {
    private lateinit var step_view_1_desc: EditText
    private lateinit var tv_mainboy: TextView
    private lateinit var et_company_name: EditText
    private lateinit var ll_company_correlate: LinearLayout
    private lateinit var ll_label_container: LinearLayout
    private lateinit var ll_zhenwen: LinearLayout
    private var isPropertyClicked: Boolean? = false
    private var propertyTemplate: PublishDemandDesV3Response.IprAppend? = null
    private var isCompanyClicked: Boolean? = false
    private var comapnyTemplate: PublishDemandDesV3Response.CompanyInfoConfig? = null
    var companyCorrelationDatas: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>? = null
    private var numberTextCountTypeTwo: Int = 0
    private var callBack: (() -> Unit)? = null

    private var submitEmployerDto: PublishReqDTOX.EditEmployerDto? = null



    /**
     * 关键词搜索企业
     */
    private fun goSearch(keyword: String? = null) {
        Tina.build()
            .call(EnterpriseSearchRequest().apply {
                this.keyword = keyword
                this.need = 0
                // Only the first page of 15 matches is requested, so at most 15 suggestions are
                // shown.
                pageSize = 15
                page = 1
            })
            .callBack(object : TinaSingleCallBack<EnterpriseSearchResponse>() {
                override fun onSuccess(response: EnterpriseSearchResponse) {
                    // A null or empty list also clears the suggestions, so results from an earlier
                    // keyword never stay on screen. If companyCorrelationDatas is null, nothing is
                    // copied, but the adapter is still notified.
                    if (response.data?.list!=null && response.data?.list!!.size > 0) {
                        companyCorrelationDatas?.clear()
                        companyCorrelationDatas?.addAll(response.data?.list!!)
                        companyCorrelationAdapter.notifyDataSetChanged()
                    }else{
                        companyCorrelationDatas?.clear()
                        companyCorrelationAdapter.notifyDataSetChanged()
                    }
                }

                // On failure the current suggestions are left unchanged.
                override fun onFail(msg: TinaException) {
                }
            })
            .startCallBack { showLoading() }
            .endCallBack { hideLoading()}
            .request()
    }

    /**
     * 获取到公司接口
     */
    fun fetchDetailCompanyInfo( currentCompanyId: String?) {
        Tina.build()
            .call(CompanyDetailInfeoRequest().apply {
                companyId = currentCompanyId
            })
            .callBack(object : TinaSingleCallBack<CompanyDetailInfoResponse>() {
                override fun onSuccess(response: CompanyDetailInfoResponse) {
                    val companyData = response.data
                    if (companyData != null) {
                        // The body area is hidden only while its text is empty, so typed body text
                        // is never hidden.
                        if (ll_zhenwen.visibility == View.VISIBLE) {
                            if (TextUtils.isEmpty(step_view_1_desc.text)) {
                                ll_zhenwen.visibility = View.GONE
                            }
                        }
                        // The search box and suggestion list are reset before the company
                        // paragraph is inserted.
                        et_company_name.setText("")
                        ll_company_correlate.visibility = View.GONE
                        companyCorrelationDatas?.clear()
                        companyCorrelationAdapter.notifyDataSetChanged()
                        companyDetalIntoContainer(companyData)
                    }
                }

                override fun onFail(msg: TinaException) {
                }
            })
            .startCallBack{
                showLoading()
            }
            .endCallBack { hideLoading() }
            .request()
    }

    /**
     * 公司数据注入
     */
    private fun companyDetalIntoContainer(detailCompanyInfo: CompanyDetailInfoResponse.ComapnyData) {
        // 然后需要判断是否有哪些内容需要展示
        var text = ""
        if (!TextUtils.isEmpty(detailCompanyInfo.industry)) {
            text += "公司行业：" + detailCompanyInfo.industry
            // The employer name and type are set only when industry is non-empty.
            submitEmployerDto?.employerName = detailCompanyInfo.company_name
            submitEmployerDto?.employerType = 2

        }
        // 是否需要添加 | 取决于上面是否有数据先添加
        if (detailCompanyInfo.regit_date != null && detailCompanyInfo.regit_date!! > 0) {
            if (text.isEmpty()) {
                // regit_date is in seconds and is multiplied by 1000 to get the milliseconds the
                // formatter expects, e.g. 86400 becomes 86400000.
                text += "成立时间：${DealTimeStamp.timeStamp2Date((detailCompanyInfo.regit_date?.times(1000)).toString(), " yyyy年MM月")}"
            } else {
                text += "| 成立时间：${DealTimeStamp.timeStamp2Date((detailCompanyInfo.regit_date?.times(1000)).toString(), " yyyy年MM月")}"
            }
        }

        //为true就添加证书认证 | 公司规模
         if (detailCompanyInfo.high_tech_company == true || detailCompanyInfo.top500_china == true || detailCompanyInfo.top500_world == true
            || detailCompanyInfo.gazelles == true || detailCompanyInfo.unicorn == true || detailCompanyInfo.small_and_micro_enterprises == true
            || detailCompanyInfo.zhuanjing == true || detailCompanyInfo.zhuanjing_xiaojuren == true) {
                // The separator is added even when text is still empty. Each tag below ends with "
                // | ", so the last tag is already separated from the location that follows.
                text += " | 公司规模："
            if (detailCompanyInfo.high_tech_company == true) {
                text += "高新技术企业 | "
            }
            if (detailCompanyInfo.top500_china == true) {
                text += "中国500强 | "
            }
            if (detailCompanyInfo.top500_world == true) {
                text += "世界500强 | "
            }
            if (detailCompanyInfo.gazelles == true) {
                text += "瞪羚企业 | "
            }
            if (detailCompanyInfo.unicorn == true) {
                text += "独角兽企业 | "
            }
            if (detailCompanyInfo.small_and_micro_enterprises == true) {
                text += "小微企业 | "
            }
            if (detailCompanyInfo.zhuanjing == true) {
                text += "专精特新 | "
            }
            if (detailCompanyInfo.zhuanjing_xiaojuren == true) {
                text += "专精特新小巨人 | "
            }
        }
        //企业所在地也要添加
        text += "企业所在地:${detailCompanyInfo.province}/${detailCompanyInfo.city}"
        if (!text.isNullOrEmpty()){
            insertCompanyInfoToLayout(text)
            showSoft()
        }
    }

    private fun insertCompanyInfoToLayout(currentCompanyDesText: String?) {
        if (!TextUtils.isEmpty(currentCompanyDesText)) {
            val parentView = LayoutInflater.from(requireContext()).inflate(R.layout.demand_des_item, ll_label_container, false)
            val content = parentView.findViewById<EditText>(com.telnoren.parttime.R.id.et_content)
            // A null label becomes an empty prefix.
            val labelContentTitle = "${comapnyTemplate?.label?.trim() ?: ""}"
            content.setText(SpannableStringBuilder(labelContentTitle + currentCompanyDesText).apply {
                // The span covers only the company text after the label. For example, a
                // 4-character label with 10 characters of text colors range 4 to 14.
                setSpan(ForegroundColorSpan(Color.parseColor("#333333")), labelContentTitle.length, labelContentTitle.length + (currentCompanyDesText?.length
                        ?: 0), Spanned.SPAN_MARK_MARK)
            })
            val editTextListener = EmptyTextListener()
            editTextListener.setCallBackDeleteListener(object : EmptyTextListener.CallBackDeleteListener {
                override fun callBackEvent() {
                    //监听删除事件
                    ll_label_container.removeView(parentView)
                    ll_company_correlate.visibility = View.GONE
                    et_company_name.clearFocus()
                    labelUI(false, 1)
                    isCompanyClicked = false
                    numberTextCountTypeTwo = 0
                    showInputCount()
                    // Once the last paragraph is removed, the body area is shown again with
                    // tv_mainboy visible and the editor hidden.
                    if (ll_label_container.childCount == 0) {
                        // 没有段落时重新显示正文区域
                        if (ll_zhenwen.visibility != View.VISIBLE) {
                            ll_zhenwen.visibility = View.VISIBLE
                            tv_mainboy.visibility = View.VISIBLE
                            step_view_1_desc.visibility = View.GONE
                        }
                    }
                }
            })
            // This replaces any filters the layout set on the field. Deleting the paragraph
            // through the listener removes it and resets the company state.
            content.filters = arrayOf(editTextListener)
            // The count includes the label prefix as well as the company text.
            numberTextCountTypeTwo = content.length()
            showInputCount()
            content.requestFocus()
            ll_label_container.addView(parentView)
        }
    }

    private fun propertyClickEvent() {
        showSoft(false)
        // A null isPropertyClicked counts as not yet added.
        if (isPropertyClicked != true && propertyTemplate != null) {
            if (TextUtils.isEmpty(step_view_1_desc.text)) {
                ll_zhenwen.visibility = View.GONE
            }
            labelUI(true, 2)
            insertPropertyInfoToLayout()
            isPropertyClicked = true
        } else {
            // 已添加时弹窗确认是否删除
            val context: Context = requireContext()
            LiveDialogUtils(context).showDemandDesDialog("删除已输入的段落内容？","已填写的内容将被删除？","取消","确定", { view ->
                when (view?.id) {
                    R.id.tv_dialog_yes -> {
                        // The lookup is null-safe, so confirming after the paragraph is already
                        // gone only resets the label state.
                        ll_label_container.findViewById<LinearLayout>(R.id.ll_medium_property_length)?.let {
                            ll_label_container.removeView(it)
                        }
                        labelUI(false, 2)
                        isPropertyClicked = false
                    }
                }
            })
        }
    }

}
