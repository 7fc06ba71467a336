package com.alvatia.bundle_parttime.newprocess

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchRequest
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.bundle_parttime.activitys.PartTimeJobBaseActivity
import com.alvatia.bundle_public.dialog.DemandScrollview
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.PublishReqDTOX

class NewPartTimeJobSetpOneActivity : PartTimeJobBaseActivity() {
    private val topDatas: MutableList<EditTaskConfigResponse.EditTaskConfigItem> = java.util.ArrayList()
    lateinit var topAdapter: BaseRecyclerAdapter<EditTaskConfigResponse.EditTaskConfigItem>
    private var topSelectedId: String? = null

    private val bottomDatas: MutableList<EditTaskConfigResponse.EditTaskConfig> = java.util.ArrayList()
    private val map = HashMap<String, List<EditTaskConfigResponse.EditTaskConfig>>()
    var companyCorrelationDatas: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>? = null
    private var demandIdFromDetail: String? = null
    private var demandIdFromModify: String? = null
    private var selectedInstryItem: EditTaskConfigResponse.EditTaskConfigItem? = null
    private var submitDataEmployerDto: PublishReqDTOX.EditEmployerDto = PublishReqDTOX.EditEmployerDto()

    override fun getlayoutResID(): Int {
        return R.layout.activity_parttime_job_stepone_new
    }

    fun hideRelevanceCompanyInfo(){
        findViewById<TextView>(R.id.tv_cover_company_name).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_header_flag).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_research_container).visibility = View.GONE
        findViewById<EditText>(R.id.et_company_name).clearFocus()
        // The scroll is posted 100 ms later so it runs after the visibility changes above. 680 dp
        // at density 2.0 gives 1360 px.
        findViewById<LinearLayout>(R.id.ll_research_container).postDelayed({
            findViewById<DemandScrollview>(R.id.scroll_step_one).scrollTo(0, ZbjConvertUtils.dip2px(this, 680.0f))
        },100)
    }

    /**
     * 根据Top切换当前的信息名称
     */
    fun fillEmployInfo(itemId: String) {
        when (itemId) {
            "1" -> {
                if(bottomDatas.size>0){
                    findViewById<TextView>(R.id.tv_industry_title).text = bottomDatas.get(0).mainTitle
                    findViewById<TextView>(R.id.tv_industry_title_text).text = submitDataEmployerDto.industry2Name
                }
                findViewById<RelativeLayout>(R.id.rl_company_name).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_industry).visibility = View.VISIBLE
            }
            "2" -> {
                if(bottomDatas.size>0){
                    findViewById<TextView>(R.id.tv_company_name).text = bottomDatas.get(0).mainTitle
                    findViewById<EditText>(R.id.et_company_name).setText(submitDataEmployerDto.employerName ?: "")
                    findViewById<TextView>(R.id.tv_cover_company_name).text = submitDataEmployerDto.employerName ?: ""
                }

                findViewById<RelativeLayout>(R.id.rl_company_name).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_industry).visibility = View.GONE

            }
            "3"->{
                // Type "3" shows both sections. It needs two config entries to set both titles;
                // with one entry, only the company title is set.
                if(bottomDatas.size>1){
                    findViewById<TextView>(R.id.tv_company_name).text = bottomDatas.get(0).mainTitle
                    findViewById<TextView>(R.id.tv_industry_title).text = bottomDatas.get(1).mainTitle
                }else if(bottomDatas.size>0){
                    findViewById<TextView>(R.id.tv_company_name).text = bottomDatas.get(0).mainTitle
                }
                findViewById<EditText>(R.id.et_company_name).setText(submitDataEmployerDto.employerName ?: "")
                findViewById<TextView>(R.id.tv_cover_company_name).text = submitDataEmployerDto.employerName ?: ""

                findViewById<TextView>(R.id.tv_industry_title_text).text = submitDataEmployerDto.industry2Name
                findViewById<RelativeLayout>(R.id.rl_company_name).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_industry).visibility = View.VISIBLE
            }
            else -> {
                // For unknown ids, visibility depends on the first top item's name: "企业" shows
                // only the company row, "个人" shows only the industry row, any other name shows
                // both, and no usable first item hides both.
                if (topDatas.size > 0 && topDatas[0].itemName != null) {
                    if (topDatas[0].itemName!!.contains("企业")) {
                        findViewById<RelativeLayout>(R.id.rl_company_name).visibility = View.VISIBLE
                        findViewById<RelativeLayout>(R.id.rl_industry).visibility = View.GONE
                    } else if (topDatas[0].itemName!!.contains("个人")) {
                        findViewById<RelativeLayout>(R.id.rl_company_name).visibility = View.GONE
                        findViewById<RelativeLayout>(R.id.rl_industry).visibility = View.VISIBLE
                    } else {
                        findViewById<RelativeLayout>(R.id.rl_company_name).visibility = View.VISIBLE
                        findViewById<RelativeLayout>(R.id.rl_industry).visibility = View.VISIBLE
                    }
                } else {
                    findViewById<RelativeLayout>(R.id.rl_company_name).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.rl_industry).visibility = View.GONE
                }
            }
        }
    }



    // 根据类型,切换不同的内容布局
    fun switch(resp: String) {
        bottomDatas.clear()
        // An unknown type key yields an empty list. fillEmployInfo then skips every title update
        // that needs bottomDatas entries.
        bottomDatas.addAll(map[resp] ?: ArrayList<EditTaskConfigResponse.EditTaskConfig>())
    }

    private fun goSearch(keyword: String? = null) {
        val request = EnterpriseSearchRequest()
        request.setKeyword(keyword)
        // Always requests the first page of 15 results.
        request.setNeed(0)
        request.setPageSize(15)
        request.setPage(1)
        Tina.build()
                .call(request)
                .callBack(object : TinaSingleCallBack<EnterpriseSearchResponse>() {
                    override fun onSuccess(response: EnterpriseSearchResponse) {
                        // A non-empty result replaces the list; an empty or missing one clears it
                        // and shows the empty view. If companyCorrelationDatas is null, nothing is
                        // copied, but the adapter is still notified.
                        if (response.data?.list != null && response.data?.list!!.size > 0) {
                            findViewById<LinearLayout>(R.id.ll_demand_filter_empty).visibility = View.GONE
                            companyCorrelationDatas?.clear()
                            companyCorrelationDatas?.addAll(response.data?.list!!)
                            companyCorrelationAdapter.notifyDataSetChanged()
                        } else {
                            companyCorrelationDatas?.clear()
                            companyCorrelationAdapter.notifyDataSetChanged()
                            findViewById<LinearLayout>(R.id.ll_demand_filter_empty).visibility = View.VISIBLE
                        }
                    }

                    override fun onFail(exception: TinaException) {
                        // On failure the empty view is shown, but the previous results stay in the
                        // list.
                        findViewById<LinearLayout>(R.id.ll_demand_filter_empty).visibility = View.VISIBLE
                    }
                })
                .startCallBack { showLoading() }
                .endCallBack { hideLoading() }
                .request()
    }

    private fun fillStep3SubmitData() {
        // If any link in the submit data chain is null, a fresh empty DTO is used.
        submitDataEmployerDto = submitData?.body?.tradeCoreData?.editReqDTO?.editEmployerDto ?: PublishReqDTOX.EditEmployerDto()
        // The type tabs and employer fields are filled only once topAdapter exists. Before that,
        // only the DTO and industry item are refreshed.
        if (this::topAdapter.isInitialized) {
            // A missing employerType falls back to type 1, so topSelectedId is never null here and
            // the !! below holds.
            topSelectedId = (submitDataEmployerDto.employerType ?: 1).toString()
            topSelectedId?.let { switch(it) }
            // Clears the employer name for type "1" when a detail id is present, or when no modify
            // id is present. Only a modify flow without a detail id keeps the stored name.
            if ((!TextUtils.isEmpty(demandIdFromDetail) || TextUtils.isEmpty(demandIdFromModify))
                    && topSelectedId == "1") {
                submitDataEmployerDto.employerName = ""
            }
            fillEmployInfo(topSelectedId!!)
            topAdapter.notifyDataSetChanged()
        }
        if (selectedInstryItem == null) {
            selectedInstryItem = EditTaskConfigResponse.EditTaskConfigItem()
        }
        // The industry item is overwritten only when a second-level industry name exists;
        // otherwise the earlier selection is kept.
        if (!TextUtils.isEmpty(submitDataEmployerDto.industry2Name)) {
            selectedInstryItem?.itemName = submitDataEmployerDto.industry2Name
            selectedInstryItem?.itemId = submitDataEmployerDto.industry2?.toString()
            selectedInstryItem?.parItemName = submitDataEmployerDto.industryName
            selectedInstryItem?.parItemId = submitDataEmployerDto.industry?.toString()
        }
    }

    /**
     * 过滤回来的高亮标识
     */
    fun filterIdentification(name: String?): String? {
        // Strips highlight tags, for example "<hl>abc</hl>" becomes "abc". Null, empty or untagged
        // names are returned unchanged.
        return if (!TextUtils.isEmpty(name)
                && name!!.contains("hl>")) {
            name.replace("<hl>", "").replace("</hl>", "")
        } else name
    }

    override fun getHeadline(): String {
        return "基本信息"
    }

    override fun getHeadremindTitleName(): String {
        return "发布基本信息"
    }

    override fun getHeadremindTitleInfo(): String {
        return "提交基本信息后可公开需求为你推荐人才"
    }
}
