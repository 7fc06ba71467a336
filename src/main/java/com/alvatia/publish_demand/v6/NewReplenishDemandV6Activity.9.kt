package com.alvatia.publish_demand.v6

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.SkillTaskConfigResponse
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import com.alvatia.publish_demand.v4.view.StepTwoV4Dialog
import com.alvatia.utils.DealTimeStamp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewReplenishDemandV6Activity : BaseActivity() {
    private var isDisplayTradMode: Boolean? = null
    private var allConfigData: FacilitatorConfigResponse.Data? = null
    private var stepTwoV4Dialog: StepTwoV4Dialog? = null
    private var currentPublishMode: Int? = null

    private var selectEndDate: FacilitatorConfigResponse.Deadline? = FacilitatorConfigResponse.Deadline()
    private var deadlineList: List<FacilitatorConfigResponse.Deadline>? = null
    private var pitchDeadline: List<FacilitatorConfigResponse.Deadline>? = null
    private var submitBaseDto: PublishReqDTOX.EditBaseDto? = null

    private var submitData = PublishReqDTOX()

    private var submitDetailDto: PublishReqDTOX.EditDetailDto? = null

    private fun setOtherDescript() {
        // A missing publishMode counts as mode 1, so it takes the deadlineList branch below.
        currentPublishMode = submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode
            ?: 1
        val builder = StringBuilder()
        val time = submitDetailDto?.endTime

        // A positive endTime wins. Otherwise the last deadline option is used, from pitchDeadline
        // in mode 2 and from deadlineList in every other mode. Its id is written back into endTime
        // so the submitted data matches the label.
        if (time != null && time > 0) {
            val formatDate = DealTimeStamp.timeStamp2Date(
                submitDetailDto?.endTime.toString(), "yyyy年MM月dd日"
            )
            builder.append(formatDate).append("截至")
                .append(" |")
            selectEndDate?.name = formatDate
        } else if (currentPublishMode == 2) {
            if (pitchDeadline?.isNotEmpty() == true) {
                builder.append(pitchDeadline?.last()?.name + "截至")
                    .append(" |")
                selectEndDate?.name = pitchDeadline?.last()?.name
                submitDetailDto?.endTime = pitchDeadline?.last()?.id
            }
        } else {
            if (deadlineList?.isNotEmpty() == true) {
                builder.append(deadlineList?.last()?.name + "截至")
                    .append(" |")
                selectEndDate?.name = deadlineList?.last()?.name
                submitDetailDto?.endTime = deadlineList?.last()?.id
            }
        }


        // If no endTime is set and the matching list is null or empty, this shows whatever name
        // selectEndDate already had.
        findViewById<TextView>(com.telnoren.lite.R.id.tvLastTime).text = selectEndDate?.name

        //模式1取所选地区，模式5取首个地区，其余一律全国
        if (submitBaseDto?.publishMode == 1 && submitDetailDto?.region != null) {
            val regionName = submitDetailDto?.region!!.cityName
            // An empty city name and "全国" both show as nationwide.
            if (!TextUtils.isEmpty(regionName) && regionName != "全国") {
                builder.append(regionName)
                    .append(" |")
            } else {
                builder.append("全国").append(" |")
            }
        } else if (submitBaseDto?.publishMode == 5 && submitDetailDto?.regions != null &&
            submitDetailDto?.regions!!.size > 0
        ) {
            var regionName = submitDetailDto?.regions!![0]?.cityName
            if (regionName != "全国") {
                regionName = submitDetailDto?.regions!![0]?.cityName
                builder.append(regionName)
                    .append(" |")
            } else {
                builder.append("全国").append(" |")
            }
        } else builder.append("全国").append(" |")

        // A null or zero allowedBidNum, or one below 1, means any number of providers.
        if (null != submitDetailDto?.allowedBidNum) {
            if (submitDetailDto?.allowedBidNum!! >= 1) {
                builder.append("" + submitDetailDto?.allowedBidNum + "名服务商")
                    .append(" |")

            } else {
                builder.append("不限服务商")
                    .append(" |")
            }
        } else {
            builder.append("不限服务商")
                .append(" |")
        }

        // Never empty, because the region and provider segments are always appended. The cut at
        // the last "|" drops the trailing separator, so "北京 |3名服务商 |" becomes "北京 |3名服务商 ".
        if (builder.isNotEmpty()) {
            findViewById<TextView>(com.telnoren.lite.R.id.tvOtherSetDescript).text =
                builder.substring(
                    0,
                    builder.lastIndexOf("|")
                )
        }

        findViewById<TextView>(com.telnoren.lite.R.id.tvRemandDes).text =
            Html.fromHtml("🎉" + (allConfigData?.successFVO?.mainTitle ?: "太棒了，需求提交成功"))
        findViewById<TextView>(com.telnoren.lite.R.id.tvRemandSubDes).text = allConfigData?.successFVO?.subTitle
            ?: "请完善下列信息，让我们更了解你的诉求，为你提供更好的服务"
    }

    /**
     * Runs on the main thread because it updates views. If submitBaseDto is null the fields are
     * not copied, but the label still changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun obtainCategory(selectCategory: PublishReqDTOX.EditBaseDto) {
        (submitBaseDto)?.baseCategory1Name = (selectCategory.baseCategory1Name)
        (submitBaseDto)?.baseCategoryName = (selectCategory.baseCategoryName)
        (submitBaseDto)?.baseCategory2Name = (selectCategory.baseCategory2Name)
        (submitBaseDto)?.baseCategory1Id = (selectCategory.baseCategory1Id)
        (submitBaseDto)?.baseCategory2Id = (selectCategory.baseCategory2Id)
        (submitBaseDto)?.baseCategoryId = (selectCategory.baseCategoryId)
        (submitBaseDto)?.drillingCateFlag = (selectCategory.drillingCateFlag)
        findViewById<TextView>(com.telnoren.lite.R.id.tvTypeName).text = selectCategory.baseCategoryName

        this@NewReplenishDemandV6Activity.modeTypeChange { tradeModeAble ->
            // 交易模式
            if (tradeModeAble == false) {
                findViewById<LinearLayout>(com.telnoren.lite.R.id.llTradeContainer)?.visibility = View.GONE
                findViewById<View>(com.telnoren.lite.R.id.lineTradeModeSpace)?.visibility = View.GONE
            } else {
                findViewById<LinearLayout>(com.telnoren.lite.R.id.llTradeContainer)?.visibility = View.VISIBLE
                findViewById<View>(com.telnoren.lite.R.id.lineTradeModeSpace)?.visibility = View.VISIBLE
            }
            this@NewReplenishDemandV6Activity.isDisplayTradMode = tradeModeAble
            this.setPubContentMode()

            this@NewReplenishDemandV6Activity.isBiGaoView()
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(item: SkillTaskConfigResponse.Skill) {
        // The skill is dropped if the dialog has not been created.
        stepTwoV4Dialog?.onEvent(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the bus from holding and delivering events to this destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    fun hideSoftInput() {
        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED open.
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

}
