/*
 * A bottom-sheet dialog where the user types a company name, gets matching enterprises listed as
 * they type, and picks one. Picking a match writes its tax id, id and industry into the shared
 * employer DTO and then fetches that company's details. When details arrive, the field and list
 * are cleared, the employer name and type are set, and a one-line summary is built and passed to
 * the listener before the dialog closes. The constructor's context must be a
 * PublishDemandV5Activity, because both requests cast it to show and hide loading.
 */
package com.alvatia.publish_demand.v5.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchRequest
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse.EnterpriseInfo
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.publish_demand.v3.model.CompanyDetailInfeoRequest
import com.alvatia.publish_demand.v3.model.CompanyDetailInfoResponse
import com.alvatia.publish_demand.v5.PublishDemandV5Activity
import com.alvatia.utils.DealTimeStamp
import com.alvatia.utils.ShowUtils

class CompanyInfoDialog(
    val ctx: Context,
    var submitEmployerDto: PublishReqDTOX.EditEmployerDto?
) : BottomDialog(ctx) {

    /**
     * Built in initData, so it must not be read before onCreate has run.
     */
    lateinit var companyCorrelationAdapter: BaseRecyclerAdapter<EnterpriseInfo>
    /**
     * The adapter is given this same list instance, so clearing or filling it and then calling
     * notifyDataSetChanged is how the visible results change.
     */
    var companyCorrelationDatas: ArrayList<EnterpriseInfo>? = null

    /**
     * When no listener is set, the built summary is dropped, but the dialog still dismisses.
     */
    private var itemClickListener: ItemClickListener? = null

    /**
     * The content view must be set before initData and setListener, because both look up views by
     * id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_version5_companyinfo)
        initData()
        setListener()
    }

    private fun initData() {
        // Focus is requested first, so the delayed showSoftInput below targets the name field.
        findViewById<EditText>(R.id.et_company_name).requestFocus()

        // 延迟弹出软件盘
        Handler().postDelayed({
            val inputManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(
                findViewById<EditText>(R.id.et_company_name),
                InputMethodManager.SHOW_IMPLICIT
            )
        }, 50)

        //******************列表相关
        //初始化集合
        companyCorrelationDatas = ArrayList<EnterpriseInfo>()
        // Each row shows one search result, and a click on a row starts the detail fetch for that
        // company.
        companyCorrelationAdapter = object :
            BaseRecyclerAdapter<EnterpriseInfo>(ctx, companyCorrelationDatas) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.company_correlation_item
            }

            override fun bindData(
                holder: RecyclerViewHolder?,
                position: Int,
                enterpriseInfo: EnterpriseInfo?
            ) {
                val textView = holder?.getTextView(com.telnoren.base.R.id.tv_title)
                if (textView != null) {
                    // A null company name is passed as an empty string, along with the highlight
                    // colour and the tag pair that marks the matched part.
                    textView.text = ShowUtils.getHighLightShowV3(
                        enterpriseInfo?.companyName ?: "",
                        "#FF6900",
                        "<hl>",
                        "</hl>"
                    )
                }
                // The three DTO fields are written before the detail request, so they stay set
                // even if that request fails.
                holder?.itemView?.setOnClickListener {

                    submitEmployerDto?.entityCods = enterpriseInfo?.taxId
                    submitEmployerDto?.entityCompanyId = enterpriseInfo?.id
                    submitEmployerDto?.companyIndustry = enterpriseInfo?.industry
                    fetchDetailCompanyInfo(enterpriseInfo?.id!!)
                }
            }
        }
        // Results are shown as a vertical list with a 1dp light-grey divider between rows.
        findViewById<RecyclerView>(R.id.rl_company_correct).layoutManager =
            LinearLayoutManager(this.ctx)
        findViewById<RecyclerView>(R.id.rl_company_correct).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this.ctx)
                .color(Color.parseColor("#F1F1F1"))
                .size(ZbjConvertUtils.dip2px(this.ctx, 1.toFloat()))
                .build()
        )
        findViewById<RecyclerView>(R.id.rl_company_correct).adapter = companyCorrelationAdapter


        //******************列表相关
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.iv_close_filter_conpany).setOnClickListener { dismiss() }
        findViewById<EditText>(R.id.et_company_name).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every non-empty edit sends a search. Clearing the field sends nothing and leaves
                // the current list in place, and this includes the setText("") done after a
                // successful detail fetch.
                if (!TextUtils.isEmpty(s)) {
                    goSearch(s.toString())
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Always asks for the first page of 15 results, with need set to 0.
     */
    private fun goSearch(keyword: String? = null) {
        val request = EnterpriseSearchRequest()
        request.keyword = keyword
        request.need = 0
        request.pageSize = 15
        request.page = 1
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<EnterpriseSearchResponse> {
                override fun onSuccess(response: EnterpriseSearchResponse) {
                    // Drops out-of-order replies: if the user has typed "ab" by the time the reply
                    // for "a" arrives, that reply is ignored.
                    if (keyword != findViewById<EditText>(R.id.et_company_name).text.toString()) {
                        return
                    }
                    // A null or empty result list clears the shown results rather than keeping the
                    // old ones.
                    if (response.data?.list != null && response.data?.list!!.size > 0) {
                        companyCorrelationDatas?.clear()
                        companyCorrelationDatas?.addAll(response.data?.list!!)
                        companyCorrelationAdapter.notifyDataSetChanged()
                    } else {
                        companyCorrelationDatas?.clear()
                        companyCorrelationAdapter.notifyDataSetChanged()
                    }
                }

                // Search failures are ignored, so the previous results stay on screen.
                override fun onFail(msg: TinaException) {
                }
            }).startCallBack {
                (ctx as PublishDemandV5Activity).showLoading()
            }.endCallBack {
                (ctx as PublishDemandV5Activity).hideLoading()
            }.request()
    }

    /**
     * Loads the full record for the chosen company id, then hands it to companyDetalIntoContainer.
     */
    private fun fetchDetailCompanyInfo(currentCompanyId: String) {
        val request = CompanyDetailInfeoRequest()
        request.companyId = currentCompanyId
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<CompanyDetailInfoResponse> {
                override fun onSuccess(response: CompanyDetailInfoResponse) {
                    // When data is null nothing changes and the dialog stays open.
                    if (response.data != null) {
                        findViewById<EditText>(R.id.et_company_name).setText("")
                        companyCorrelationDatas?.clear()
                        companyCorrelationAdapter.notifyDataSetChanged()
                        companyDetalIntoContainer(response.data!!)
                    }
                }

                override fun onFail(msg: TinaException) {
                    // A toast is shown only when the error message is non-empty.
                    msg.errorMsg.takeUnless { it.isNullOrEmpty() }?.let { ZbjToast.show(ctx, it) }
                }
            })
            .startCallBack { (ctx as PublishDemandV5Activity).showLoading() }
            .endCallBack { (ctx as PublishDemandV5Activity).hideLoading() }
            .request();
    }

    /**
     * 填充企业信息
     */
    private fun companyDetalIntoContainer(data: CompanyDetailInfoResponse.ComapnyData) {
        // Builds the summary from optional segments. For example, industry "软件" with a valid date,
        // only high_tech_company true, and location 浙江/杭州 gives "公司行业：软件| 成立时间：<month> |
        // 公司规模：高新技术企业 | 企业所在地:浙江/杭州".
        var content = ""
        // Employer name and type 2 are always written to the DTO.
        submitEmployerDto?.employerName = data.company_name
        submitEmployerDto?.employerType = 2
        if (!TextUtils.isEmpty(data.industry)) {
            content = "公司行业：" + data.industry
        }
        val regitDate = data.regit_date

        // The date is treated as seconds and multiplied by 1000 to get milliseconds for
        // formatting. A null or non-positive value leaves the date segment out.
        if (regitDate != null && regitDate > 0L) {
            // With no industry segment the date starts the text; otherwise it is joined with "| ".
            content = if (content.isEmpty()) {
                content + "成立时间：" + DealTimeStamp.timeStamp2Date(
                    (regitDate * 1000).toString(),
                    " yyyy年MM月"
                )
            } else {
                content + "| 成立时间：" + DealTimeStamp.timeStamp2Date(
                    (regitDate * 1000).toString(),
                    " yyyy年MM月"
                )
            }
        }
        // The size label appears only when at least one flag is true. Null flags count as false.
        if (data.high_tech_company == true || data.top500_china == true || data.top500_world == true || data.gazelles == true || data.unicorn == true || data.small_and_micro_enterprises == true || data.zhuanjing == true || data.zhuanjing_xiaojuren == true) {
            // Each tag below ends with " | ", so the location that follows is already separated.
            content += " | 公司规模："
            if (data.high_tech_company == true) {
                content += "高新技术企业 | "
            }
            if (data.top500_china == true) {
                content += "中国500强 | "
            }
            if (data.top500_world == true) {
                content += "世界500强 | "
            }
            if (data.gazelles == true) {
                content += "瞪羚企业 | "
            }
            if (data.unicorn == true) {
                content += "独角兽企业 | "
            }
            if (data.small_and_micro_enterprises == true) {
                content += "小微企业 | "
            }
            if (data.zhuanjing == true) {
                content += "专精特新 | "
            }
            if (data.zhuanjing_xiaojuren == true) {
                content += "专精特新小巨人 | "
            }

        }
        content += "企业所在地:" + data.province + "/" + data.city

        // Because the location segment is always appended just above, this check always passes
        // when it is reached.
        if (!TextUtils.isEmpty(content)) {
            val inputManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden while the field's window token is still valid, before
            // dismiss.
            inputManager.hideSoftInputFromWindow(
                findViewById<EditText>(R.id.et_company_name).windowToken, 0
            )
            itemClickListener?.onItemClicked(content)
            dismiss()
        }
    }

    /**
     * Receives the finished summary text for the chosen company.
     */
    interface ItemClickListener {
        fun onItemClicked(companyInfo: String)
    }

    /**
     * Returns the dialog so it can be chained, for example with show().
     */
    fun setCompanyItemClickListener(itemClickListener: ItemClickListener): CompanyInfoDialog {
        this.itemClickListener = itemClickListener
        return this
    }
}
