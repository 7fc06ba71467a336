package com.alvatia.bundle_public.newprocess

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.BuyerInfoVo
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_basic.user.event.ChangeUserFaceEvent
import com.alvatia.bundle_basic.user.utils.BuyerInfoUtils
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchRequest
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.bundle_public.StepInterface
import com.alvatia.bundle_public.dialog.DemandScrollview
import com.alvatia.bundle_public.fragment.BasePublicItemStepFragment
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import org.greenrobot.eventbus.EventBus

// 雇主信息步骤：身份、行业与企业名称
class NewPublicItemStepFragment1 : BasePublicItemStepFragment() {

    /**
     * A null or empty id blocks the next step, and the id "-1" skips the required industry and
     * company-name checks.
     */
    private var topSelectedId: String? = null  // 记录顶部选项卡选中项id
    private var callback: StepInterface? = null
    var companyCorrelationDatas: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>? = null
    private var topDatas: MutableList<EditTaskConfigResponse.EditTaskConfigItem> = ArrayList()
    private var bottomDatas: MutableList<EditTaskConfigResponse.EditTaskConfig> = ArrayList()
    private var submitDataEmployerDto = PublishReqDTOX.EditEmployerDto()

    /**
     * Returns false with a toast when the identity or a required field is missing. Otherwise it
     * copies the employer data into the buyer cache, passes it to the callback, posts the
     * face-change event and returns true.
     */
    fun allowNextData(): Boolean {
        try {
            //校验身份
            if (TextUtils.isEmpty(topSelectedId)) {
                toast("请选择身份")
                return false
            } else {
                //根据配置进行校验
                bottomDatas.forEach {
                    // Only config entries of type "3" (industry) and "4" (company name) are
                    // checked, and any other type passes without a check.
                    it.type?.let {
                        when (it) {
                            "3" -> {//行业
                                // Only null counts as missing here, so an empty industry2Name
                                // still passes.
                                if (topSelectedId != "-1" && submitDataEmployerDto.industry2Name == null) {
                                    toast("请选择行业")
                                    return false
                                }
                            }
                            "4" -> {//企业名称
                                // As with industry, only a null name is rejected and an empty
                                // string passes.
                                if (topSelectedId != "-1" && submitDataEmployerDto.employerName == null) {
                                    toast("请填写企业名")
                                    return false
                                }
                            }
                        }

                    }
                }
                //给发布临时保存参数赋值
                submitDataEmployerDto.employerType = topSelectedId?.run { this.toInt() }
                submitDataEmployerDto.mobile =
                    view!!.findViewById<TextView>(R.id.tv_step_view_3_user_phone)?.text?.trim()?.toString()
                // The allowed-contact and contact-time values are always fixed to these values,
                // whatever was entered.
                submitDataEmployerDto.allowedContact = mutableListOf(0)
                submitDataEmployerDto.contactTimeCustoms = mutableListOf("不限")
                //保存买家信息
                var buyerInfoVo = BuyerInfoVo()
                // The BuyerInfoVo is new, so any field not copied because its source is empty
                // keeps that object's default.
                if (!TextUtils.isEmpty(submitDataEmployerDto.employerName)) {
                    buyerInfoVo.company = submitDataEmployerDto.employerName
                    buyerInfoVo.entityCods = submitDataEmployerDto.entityCods
                    buyerInfoVo.entityCompanyId = submitDataEmployerDto.entityCompanyId
                    buyerInfoVo.companyIndustry = submitDataEmployerDto.companyIndustry
                }
                if (!TextUtils.isEmpty(submitDataEmployerDto.industryName)) {
                    // This assumes the industry id is set whenever the industry name is non-empty,
                    // because a null id throws and lands in the catch below.
                    buyerInfoVo.industryId = submitDataEmployerDto.industry!!
                    buyerInfoVo.industryName =
                        submitDataEmployerDto.industryName!!.run { this.toString() }
                }
                if (!TextUtils.isEmpty(submitDataEmployerDto.industry2Name)) {
                    buyerInfoVo.industry2Id = submitDataEmployerDto.industry2!!
                    buyerInfoVo.industry2Name = submitDataEmployerDto.industry2Name
                }
                if (submitDataEmployerDto.employerType != null) {
                    buyerInfoVo.identity = submitDataEmployerDto.employerType!!
                }

                if (submitDataEmployerDto.enterpriseScale != null) {
                    buyerInfoVo.scale = submitDataEmployerDto.enterpriseScale!!
                }
                // The cache is written only when at least one of these five values is present, so
                // an all-empty step never writes a blank BuyerInfoVo.
                if (!TextUtils.isEmpty(submitDataEmployerDto.employerName) ||
                    !TextUtils.isEmpty(submitDataEmployerDto.industryName) ||
                    !TextUtils.isEmpty(submitDataEmployerDto.industry2Name) ||
                    submitDataEmployerDto.employerType != null ||
                    submitDataEmployerDto.enterpriseScale != null
                ) {
                    BuyerInfoUtils.setBuyerInfo(buyerInfoVo)
                }
                // The callback gets the same dto instance this fragment keeps editing, after the
                // buyer cache has already been updated.
                callback?.submit4Step3(submitDataEmployerDto)
                EventBus.getDefault().post(ChangeUserFaceEvent())
            }
        } catch (e: Exception) {
            toast("验证异常")
            return true
        }
        return true
    }

    /**
     *
     * 关联企业-展示选择界面
     */
    fun showRelevanceCompanyInfo() {
        // This moves the cursor to the end of any existing name before the field takes focus.
        if (view!!.findViewById<EditText>(R.id.et_company_name).text.length > 0) {
            view!!.findViewById<EditText>(R.id.et_company_name)
                .setSelection(view!!.findViewById<EditText>(R.id.et_company_name).text.length);
        }
        view!!.findViewById<TextView>(R.id.tv_cover_company_name).visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.ll_research_container).visibility = View.VISIBLE
        (requireActivity() as NewPublicActivity).displayHeadInfo(false)
        //让输入框获得焦点
        view!!.findViewById<EditText>(R.id.et_company_name).requestFocus()
        // The 50 ms delay lets the container become visible and the field take focus before the
        // keyboard is shown and the scroll view moves 1040 dp (converted to pixels) down.
        view!!.findViewById<LinearLayout>(R.id.ll_research_container).postDelayed({
            val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(
                view!!.findViewById<EditText>(R.id.et_company_name),
                InputMethodManager.SHOW_IMPLICIT
            ) // 显示输入法
            view!!.findViewById<DemandScrollview>(R.id.scroll_step_one)
                .scrollTo(0, ZbjConvertUtils.dip2px(context, 1040F))
        }, 50)
    }

    /**
     * 关联企业 隐藏列表
     */
    fun hideRelevanceCompanyInfo() {
        // The results are cleared before the list is hidden, so reopening it does not show stale
        // matches.
        companyCorrelationDatas?.clear()
        companyCorrelationAdapter.notifyDataSetChanged()
        view!!.findViewById<TextView>(R.id.tv_cover_company_name).visibility = View.VISIBLE
        (requireActivity() as NewPublicActivity).displayHeadInfo(true)
        //让输入框失去焦点
        view!!.findViewById<LinearLayout>(R.id.ll_research_container).visibility = View.GONE
        view!!.findViewById<EditText>(R.id.et_company_name).clearFocus()
        // After the search list is hidden, the view scrolls back to 680 dp, converted to pixels.
        view!!.findViewById<LinearLayout>(R.id.ll_research_container).postDelayed({
            view!!.findViewById<DemandScrollview>(R.id.scroll_step_one)
                .scrollTo(0, ZbjConvertUtils.dip2px(context, 680F))
        }, 50)
    }

    /**
     * 填充雇主信息
     */
    fun fillEmployInfo(itemId: String) {
        // "1" shows only the industry row, "2" shows only the company row and "3" shows both. Any
        // other id sets the rows from the first top tab's name.
        when (itemId) {
            "1" -> {
                //行业
                if (bottomDatas.size > 0) {
                    // With a single row shown, the title always comes from the first config entry.
                    view!!.findViewById<TextView>(R.id.tv_industry_title).text = bottomDatas[0].mainTitle
                    view!!.findViewById<TextView>(R.id.tv_industry_title_text).text =
                        submitDataEmployerDto.industry2Name
                }
                view!!.findViewById<RelativeLayout>(R.id.rl_company_name).visibility = View.GONE
                view!!.findViewById<RelativeLayout>(R.id.rl_industry).visibility = View.VISIBLE
            }
            "2" -> {
                //企业名称
                if (bottomDatas.size > 0) {
                    view!!.findViewById<TextView>(R.id.tv_company_name).text = bottomDatas[0].mainTitle
                    view!!.findViewById<EditText>(R.id.et_company_name)
                        .setText(submitDataEmployerDto.employerName ?: "")
                    view!!.findViewById<TextView>(R.id.tv_cover_company_name).text =
                        submitDataEmployerDto.employerName ?: ""
                }
                view!!.findViewById<RelativeLayout>(R.id.rl_company_name).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.rl_industry).visibility = View.GONE
            }
            "3" -> {
                //公用
                // 行业和企业都要显示的情况
                if (bottomDatas.size > 1) {
                    // When both rows show, entry 0 titles the company row and entry 1 titles the
                    // industry row.
                    view!!.findViewById<TextView>(R.id.tv_company_name).text = bottomDatas[0].mainTitle
                    view!!.findViewById<TextView>(R.id.tv_industry_title).text = bottomDatas[1].mainTitle
                } else if (bottomDatas.size > 0) {
                    view!!.findViewById<TextView>(R.id.tv_company_name).text = bottomDatas[0].mainTitle
                }
                view!!.findViewById<EditText>(R.id.et_company_name)
                    .setText(submitDataEmployerDto.employerName ?: "")
                view!!.findViewById<TextView>(R.id.tv_cover_company_name).text =
                    submitDataEmployerDto.employerName ?: ""
                view!!.findViewById<TextView>(R.id.tv_industry_title_text).text =
                    submitDataEmployerDto.industry2Name
                view!!.findViewById<RelativeLayout>(R.id.rl_company_name).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.rl_industry).visibility = View.VISIBLE
            }
            else -> {
                //根据顶部选项卡类型来设置布局
                if (topDatas.size > 0 && topDatas.get(0).itemName != null) {
                    if (topDatas.get(0).itemName!!.contains("企业")) {
                        view!!.findViewById<RelativeLayout>(R.id.rl_company_name)?.visibility = View.VISIBLE
                        view!!.findViewById<RelativeLayout>(R.id.rl_industry)?.visibility = View.GONE
                    } else if (topDatas.get(0).itemName!!.contains("个人")) {
                        view!!.findViewById<RelativeLayout>(R.id.rl_company_name)?.visibility = View.GONE
                        view!!.findViewById<RelativeLayout>(R.id.rl_industry)?.visibility = View.VISIBLE
                    } else {
                        view!!.findViewById<RelativeLayout>(R.id.rl_company_name)?.visibility = View.VISIBLE
                        view!!.findViewById<RelativeLayout>(R.id.rl_industry)?.visibility = View.VISIBLE
                    }
                } else {
                    view!!.findViewById<RelativeLayout>(R.id.rl_company_name)?.visibility = View.GONE
                    view!!.findViewById<RelativeLayout>(R.id.rl_industry)?.visibility = View.GONE
                }
            }
        }

    }

    /**
     * 搜索企业数据
     * @param keyword   关键词
     */
    private fun goSearch(
        keyword: String? = null
    ) {
        Tina.build()
            .call(
                EnterpriseSearchRequest().apply {
                    this.keyword = keyword
                    this.need = 0
                    this.pageSize = 15
                    this.page = 1
                }
            )
            .callBack(object : TinaSingleCallBack<EnterpriseSearchResponse>() {
                override fun onSuccess(response: EnterpriseSearchResponse) {
                    //暂不使用分页
                    if (!response.data?.list.isNullOrEmpty()) {
                        view!!.findViewById<LinearLayout>(R.id.ll_demand_filter_empty).visibility =
                            View.GONE
                        // When companyCorrelationDatas is null, these calls do nothing, but the
                        // adapter is still notified.
                        companyCorrelationDatas?.clear()
                        companyCorrelationDatas?.addAll(response.data?.list!!)
                        companyCorrelationAdapter.notifyDataSetChanged()
                    } else {
                        //数据为空的处理
                        companyCorrelationDatas?.clear()
                        companyCorrelationAdapter.notifyDataSetChanged()
                        view!!.findViewById<LinearLayout>(R.id.ll_demand_filter_empty).visibility =
                            View.VISIBLE
                    }
                }

                // A failed search shows the empty view but leaves any earlier results in the list.
                override fun onFail(msg: TinaException) {
                    view!!.findViewById<LinearLayout>(R.id.ll_demand_filter_empty).visibility =
                        View.VISIBLE
                }
            })
            .startCallBack {
                (requireActivity() as NewPublicActivity).showLoading()
            }.endCallBack {
                (requireActivity() as NewPublicActivity).hideLoading()
            }.request()

    }

    data class ModeEntity(var mode: Int = -1, var title: String = "", var desc: String = "", var icon: Int = 0)
}
