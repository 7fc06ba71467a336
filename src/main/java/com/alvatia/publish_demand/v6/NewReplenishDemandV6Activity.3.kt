package com.alvatia.publish_demand.v6

import android.os.Handler
import android.view.View
import android.widget.CheckedTextView
import com.android.hydra.doraemon.toast
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v3.view.BigaoAgreeDialog
import com.alvatia.publish_demand.v4.adapter.DemandPaySetChildAdapter
import com.alvatia.publish_demand.v6.model.ExtraParamsObject

class NewReplenishDemandV6Activity : BaseActivity() {

    private var extraParamsObject: ExtraParamsObject? = null//额外参数
    private var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    private var submitDetailDto: PublishReqDTOX.EditDetailDto? = null
    /**
     * 需求ID
     */
    private var currentDemandId: String? = null
    private var demandSign: String? = null
    var currentPublishMode: Int? = null
    private var currentOrderId: Long? = null

    private var demandPaySetAdapter: DemandPaySetChildAdapter? = null
    private var isCloseLastActivityPage: Boolean? = null
    /**
     * 目前所有提交 传参都统一到此对象
     */
    var submitData: PublishReqDTOX = PublishReqDTOX()



    fun extracted() {
        // Mode 2 is the bidding (比稿) flow. It requires the agreement box to be checked before
        // anything is logged or saved.
        val publishMode = submitBaseDto?.publishMode == 2
        if (publishMode){
            //比稿的拟定协议
            if (!findViewById<CheckedTextView>(R.id.mAgreementCheckbox).isChecked) {
                BigaoAgreeDialog(this).showDialog(View.OnClickListener {
                    findViewById<CheckedTextView>(R.id.mAgreementCheckbox).isChecked = true
                })
                // The dialog only ticks the box. It does not resubmit, so the user must tap submit
                // again.
                return
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_commit", null))
            // Step and editType are set to 4 in the header and the edit request before saving.
            submitData.header?.step = 4
            submitData.body?.tradeCoreData?.editReqDTO?.editType = 4
            submitData.body?.tradeCoreData?.editReqDTO?.step = 4
            //需增加opportunityItems字段 提交当前免费咨询的商机
            val adapter = demandPaySetAdapter
            val data = adapter?.data
            // With no adapter rows, opportunityItems is left as it was rather than cleared.
            if (null != data && data.size > 0){
                var tempList = ArrayList<PublishReqDTOX.BusCategory>()
                data.forEach {
                    // Only bought rows priced exactly "免费咨询" are sent. The match is on the literal
                    // string.
                    if (it.buy == true && it.price == "免费咨询"){
                        val busCategory = PublishReqDTOX.BusCategory().apply {
                            categoryId = it.busCategoryId
                            opportName = it.productTitle
                            opportTitle = it.opportTitle
                            intro = it.description
                        }
                        tempList.add(busCategory)
                    }
                }
                // Both casts below require opportunityItems to be an ArrayList. Its contents are
                // replaced, not appended to.
                if (null == submitDetailDto?.opportunityItems){
                    submitDetailDto?.opportunityItems = ArrayList<PublishReqDTOX.BusCategory>()
                }
                (submitDetailDto?.opportunityItems as ArrayList<PublishReqDTOX.BusCategory>).clear()
                (submitDetailDto?.opportunityItems as ArrayList<PublishReqDTOX.BusCategory>).addAll(tempList)
            }
            saveDemand({
                // The mode is re-read from submitData, and a missing value counts as 1. In this
                // branch, anything but 2 makes the callback do nothing.
                currentPublishMode = submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1
                if (null != currentPublishMode && currentPublishMode == 2){
                    //需执行比稿支付流程
                    currentOrderId = it.data?.orderId
                    // Only a positive orderId starts payment. A null or zero orderId shows the
                    // failure toast.
                    if (null != currentOrderId && currentOrderId!! > 0){
                        val handler = Handler()
                        // bigaoPublish runs 2000 ms after the save callback, on the looper of the
                        // thread that built this Handler.
                        handler.postDelayed({
                            bigaoPublish()
                        },2000)
                    }else{
                        toast(this@NewReplenishDemandV6Activity, "比稿提交失败,请稍后重试")
                    }
                }
            })
        }else {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_commit", null))
            submitData.header?.step = 4
            submitData.body?.tradeCoreData?.editReqDTO?.editType = 4
            submitData.body?.tradeCoreData?.editReqDTO?.step = 4
            //需增加opportunityItems字段 提交当前免费咨询的商机
            val adapter = demandPaySetAdapter
            val data = adapter?.data
            if (null != data && data.size > 0){
                var tempList = ArrayList<PublishReqDTOX.BusCategory>()
                data.forEach {
                    if (it.buy == true && it.price == "免费咨询"){
                        val busCategory = PublishReqDTOX.BusCategory().apply {
                            categoryId = it.busCategoryId
                            opportName = it.productTitle
                            opportTitle = it.opportTitle
                            intro = it.description
                        }
                        tempList.add(busCategory)
                    }
                }
                if (null == submitDetailDto?.opportunityItems){
                    submitDetailDto?.opportunityItems = ArrayList<PublishReqDTOX.BusCategory>()
                }
                (submitDetailDto?.opportunityItems as ArrayList<PublishReqDTOX.BusCategory>).clear()
                (submitDetailDto?.opportunityItems as ArrayList<PublishReqDTOX.BusCategory>).addAll(tempList)
            }
            saveDemand({
                currentPublishMode = submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1
                // A null mode cannot reach here, because of the fallback to 1. Every mode other
                // than 2 publishes normally.
                if (null == currentPublishMode || currentPublishMode != 2){
                    //普通产品逻辑
                    showLoading()
                    toPublicDemand()
                }else {
                    //需执行比稿支付流程
                    currentOrderId = it.data?.orderId
                    if (null != currentOrderId && currentOrderId!! > 0){
                        val handler = Handler()
                        handler.postDelayed({
                            bigaoPublish()
                        },2000)
                    }else{
                        toast(this@NewReplenishDemandV6Activity, "比稿提交失败,请稍后重试")
                    }
                }
            })
        }
    }

    private fun getIntenField() {
        // extraParamsObject stays null when the extra is absent, and isCloseLastActivityPage
        // defaults to false.
        if (intent.getSerializableExtra("extraParamsObject") != null){
            extraParamsObject = intent.getSerializableExtra("extraParamsObject") as ExtraParamsObject
        }
        currentDemandId = intent.getStringExtra("demandId")
        isCloseLastActivityPage = intent.getBooleanExtra("isCloseLastActivityPage",false)
        demandSign = intent.getStringExtra("publishSign")
    }

}
