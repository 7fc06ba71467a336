package com.alvatia.publish_demand.v6

import android.text.TextUtils
import android.widget.TextView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.publish_demand.v4.adapter.DemandContentAdapter
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import com.alvatia.publish_demand.v4.model.PubContentMode
import com.alvatia.publish_demand.v5.model.FacilitatorConfigV5Request

class NewReplenishDemandV6Activity : BaseActivity() {

    private var isDisplayTradMode: Boolean? =
        null;//是否外显交易方式

    private var demandContentAdapter: DemandContentAdapter? = null
    private var allConfigData: FacilitatorConfigResponse.Data? = null
    private var currentPublishMode: Int? = null
    private var pubContentList: java.util.ArrayList<PubContentMode>? = java.util.ArrayList()
    private var submitData = PublishReqDTOX()
    private var pitchDeadline: List<FacilitatorConfigResponse.Deadline>? = null


    var demandDetailH5Url: String? = null;

    //设置替换所需的表单数据
    private var submitBaseDto: PublishReqDTOX.EditBaseDto? =
        null





    internal fun setPubContentMode() {
        // A missing publish mode is treated as 1. Values other than 1, 2 and 5 leave the list and
        // adapter unchanged.
        currentPublishMode = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1
        if (currentPublishMode == 1)
        {
            //招标
            pubContentList?.clear()
            // The trade-mode row is added only when the flag is explicitly false. A null flag
            // skips it, the same as true.
            if (isDisplayTradMode == false){
                val mode = PubContentMode()
                mode.title = "交易模式"
                mode.content = "招标"
                pubContentList?.add(mode)
            }
            //结算方式
            val mode2 = PubContentMode()
            mode2.title = "结算方式"
            mode2.content = "按项目结算"
            pubContentList?.add(mode2)
            //设置预计总赏金
            var mode6 = PubContentMode()
            mode6.title = "预计总赏金"
            // When priceText is null or empty the row shows "可议价" instead of a blank value.
            if (!TextUtils.isEmpty(submitBaseDto?.priceText)) {
                mode6.content = submitBaseDto?.priceText
            }
            else{
                mode6.content = "可议价"
            }
            pubContentList?.add(mode6)
            demandContentAdapter?.setNewData(pubContentList)
            modeTradeUIChange(1)
        } else if (currentPublishMode == 2) {  //文案或比稿投标
            pubContentList?.clear()
            if (isDisplayTradMode == false){
                //交易模式
                val mode = PubContentMode()
                mode.title = "交易模式"
                mode.content = "比稿"
                pubContentList?.add(mode)
            }

            //设置预计总赏金
            val tipMode = PubContentMode()
            tipMode.title = "预计总赏金"
            // This branch has no fallback, so the row content may be null.
            tipMode.content = submitBaseDto?.priceText
            pubContentList?.add(tipMode)
            demandContentAdapter?.setNewData(pubContentList)
            modeTradeUIChange(2)
        } else if (currentPublishMode == 5) {//按时间结算
            pubContentList?.clear()
            if (isDisplayTradMode == false){
                //交易模式
                val mode = PubContentMode()
                mode.title = "交易模式"
                mode.content = "招标"
                pubContentList?.add(mode)
            }
            //结算方式
            val mode1 = PubContentMode()
            mode1.title = "结算方式"
            mode1.content = "按时间结算"
            pubContentList?.add(mode1)
            //雇佣时长
            val mode2 = PubContentMode()
            mode2.title = "雇佣时长"
            mode2.content = submitBaseDto?.employDurationDesc
            pubContentList?.add(mode2)
            //日均工时
            val mode3 = PubContentMode()
            mode3.title = "日均工时"
            mode3.content = submitBaseDto?.dayAverageTimeDesc
            pubContentList?.add(mode3)
            //时薪
            val mode4 = PubContentMode()
            mode4.title = "时薪"
            // Joins the amount and unit directly. For example, 50 and "元/时" give "50元/时".
            mode4.content = "${submitBaseDto?.rewardAmount}${submitBaseDto?.unit}"
            pubContentList?.add(mode4)
            //设置预计总赏金
            val tipMode = PubContentMode()
            tipMode.title = "预计总赏金"
            // For example, a price of 3000 shows as "3000元".
            tipMode.content = "${submitBaseDto?.price}元"
            pubContentList?.add(tipMode)
            // Unlike modes 1 and 2, this branch does not call modeTradeUIChange.
            demandContentAdapter?.setNewData(pubContentList)
        }
    }

    //获取发布配置
    fun fetchConfig() {
        Tina.build().call(FacilitatorConfigV5Request())
            .callBack(object : TinaSingleCallBack<FacilitatorConfigResponse>() {
                // A failed request is ignored, and the views keep their current content.
                override fun onFail(msg: TinaException) {

                }
                override fun onSuccess(response: FacilitatorConfigResponse) {
                    if (response?.data != null) {
                        // The config is passed on before the title texts are filled, because
                        // setTradeModeTextData reads allConfigData.
                        setAllConfigData(response.data!!)
                        // A deadline list is replaced only when the response has a non-empty one.
                        // Otherwise any earlier list stays in place.
                        if (response.data?.highVO?.bidDeadline != null && response.data?.highVO?.bidDeadline!!.size > 0)
                            setDeadlineList(response.data!!.highVO?.bidDeadline!!)

                        if (response.data?.highVO?.pitchDeadline != null && response.data?.highVO?.pitchDeadline!!.size > 0)
                            setPitchDeadline(response.data!!.highVO?.pitchDeadline!!)

                        demandDetailH5Url = response.data?.successVO?.h5Url

                        setOtherDescript()

                        setTradeModeTextData()
                    }
                }
            }).request()
    }

    // Only the first two configured modes update the title texts
    private fun setTradeModeTextData() {
        val modeVOs = allConfigData?.budgetVO?.modeVOs
        // Nothing is updated unless at least two mode entries are present.
        if (modeVOs != null && modeVOs.size >= 2) {
            for ((i, vo) in modeVOs.withIndex()) {
                if (i == 0 || i == 1) {
                    // An empty or missing title keeps the view's current text.
                    if (!vo.mainTitle.isNullOrEmpty()) {
                        // Mode 1 fills the 招标 views, and any other mode fills the 比稿 views. If
                        // both entries share a branch, the second entry overwrites the first.
                        when (vo.mode) {
                            1 -> {
                                findViewById<TextView>(R.id.tvItemZhaobiaoTitle1).text =
                                    vo.mainTitle
                            }
                            else -> {
                                findViewById<TextView>(R.id.tvItemBigaoTitle1).text =
                                    vo.mainTitle
                            }
                        }
                    }
                    if (!vo.secondaryTitle.isNullOrEmpty()) {
                        when (vo.mode) {
                            1 -> {
                                findViewById<TextView>(R.id.tvItemZhaobiaoTitle2).text =
                                    vo.secondaryTitle
                            }
                            else -> {
                                findViewById<TextView>(R.id.tvItemBigaoTitle2).text =
                                    vo.secondaryTitle
                            }
                        }
                    }
                    if (!vo.subTitle.isNullOrEmpty()) {
                        when (vo.mode) {
                            1 -> {
                                findViewById<TextView>(R.id.tvZhaobiaoSubtitle).text =
                                    vo.subTitle
                            }
                            else -> {
                                findViewById<TextView>(R.id.tvBigaoSubtitle).text =
                                    vo.subTitle
                            }
                        }
                    }
                }
            }
        }
    }
}
