package com.alvatia.publish_demand.v6

import android.os.Bundle
import android.text.TextUtils
import com.android.hydra.doraemon.toast
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.model.request.DemandOpenRequest
import com.alvatia.bundle_public.model.CashDeskH5Request
import com.alvatia.bundle_public.model.CashDeskResponse
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import org.greenrobot.eventbus.EventBus

class NewReplenishDemandV6Activity : BaseActivity() {

    private var submitData = PublishReqDTOX()

    private var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    private var submitDetailDto: PublishReqDTOX.EditDetailDto? = null
    private var currentOrderId: Long? = null

    /** 城市选择 */
    private var city: CityResponse.City? = CityResponse.City()

    private var isCloseLastActivityPage: Boolean? = null


    /**
     * Copies the chosen city into the request's region fields. Modes 1 and 2 keep one region, mode
     * 5 keeps a list, and any other mode or a null submitDetailDto leaves everything untouched. A
     * null isAllCity is handled like false.
     */
    private fun saveCity(isAllCity: Boolean?) {
        if (isAllCity == true) {
            // The nationwide choice is written as the name "全国" with city and province ids of 0
            // and an empty province name.
            if (submitBaseDto?.publishMode == 1 || submitBaseDto?.publishMode == 2) {
                if (submitDetailDto?.region != null) {
                    submitDetailDto?.region?.cityName = "全国"
                    submitDetailDto?.region?.cityId = 0
                    submitDetailDto?.region?.provinceId = 0
                    submitDetailDto?.region?.provinceName = ""
                } else {
                    submitDetailDto?.region = PublishReqDTOX.Region().apply {
                        cityName = "全国"
                        cityId = 0
                        provinceId = 0
                        provinceName = ""
                    }
                }
            } else if (submitBaseDto?.publishMode == 5) {
                // Only the first region is overwritten, and any later entries stay as they are. An
                // empty or absent list is replaced by a one-element list.
                if (submitDetailDto?.regions != null && submitDetailDto?.regions?.size!! > 0) {
                    submitDetailDto?.regions?.get(0)?.cityId = 0
                    submitDetailDto?.regions?.get(0)?.cityName = "全国"
                    submitDetailDto?.regions?.get(0)?.provinceId = 0
                    submitDetailDto?.regions?.get(0)?.provinceName = ""
                } else {
                    submitDetailDto?.regions = listOf(PublishReqDTOX.Region().apply {
                        cityName = "全国"
                        cityId = 0
                        provinceId = 0
                        provinceName = ""
                    })
                }
            }
        } else {
            // Fields are copied one by one from city, so any that city lacks become null here.
            if (submitBaseDto?.publishMode == 1 || submitBaseDto?.publishMode == 2) {
                if (submitDetailDto?.region != null) {
                    submitDetailDto?.region?.cityName = city?.cityName
                    submitDetailDto?.region?.cityId = city?.cityId
                    submitDetailDto?.region?.provinceId = city?.provinceId
                    submitDetailDto?.region?.provinceName = city?.provinceName
                } else {
                    submitDetailDto?.region = PublishReqDTOX.Region().apply {
                        cityName = city?.cityName
                        cityId = city?.cityId
                        provinceId = city?.provinceId
                        provinceName = city?.provinceName
                    }
                }
            } else if (submitBaseDto?.publishMode == 5) {
                if (submitDetailDto?.regions != null && submitDetailDto?.regions?.size!! > 0) {
                    submitDetailDto?.regions?.get(0)?.cityId = city?.cityId
                    submitDetailDto?.regions?.get(0)?.cityName = city?.cityName
                    submitDetailDto?.regions?.get(0)?.provinceId = city?.provinceId
                    submitDetailDto?.regions?.get(0)?.provinceName = city?.provinceName
                } else {
                    submitDetailDto?.regions = listOf(PublishReqDTOX.Region().apply {
                        cityName = city?.cityName
                        cityId = city?.cityId
                        provinceId = city?.provinceId
                        provinceName = city?.provinceName
                    })
                }
            }
        }
    }

    /**
     * 比稿支付
     */
    private fun bigaoPublish() {
        val tmpPrice = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price
        // A missing price is sent as 0. Otherwise it goes through toInt.
        val price = (if (tmpPrice != null) submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price!!.toInt() else 0)
        Tina.build().call(CashDeskH5Request().apply {
            demandId = submitData.demandId.toString()
            // currentOrderId must be set before this runs, or the !! throws.
            orderId = currentOrderId!!.toString()
            orderPrice = price
        }).callBack(object : TinaSingleCallBack<CashDeskResponse>() {
            override fun onSuccess(response: CashDeskResponse) {
                // An empty cash-desk URL opens nothing, closes no page and shows no toast.
                if (!TextUtils.isEmpty(response.data)) {
                    var bundle = Bundle()
                    bundle.putString("url", response.data)
                    // The web page is started before any activity is finished, so the caller's
                    // screen is not left without a next page.
                    ZbjContainer.getInstance().goBundle(this@NewReplenishDemandV6Activity, "web", bundle)
                    if (isCloseLastActivityPage() == true) {
                        ZbjContainer.getInstance().topActivity.finish()
                        ZbjContainer.getInstance().lastActivity.finish()
                    } else {
                        this@NewReplenishDemandV6Activity.finish()
                    }
                    // Subscribers match on this exact string to close the cover page.
                    EventBus.getDefault().post("PublishDemandCoverActivityFinish")
                }
            }

            override fun onFail(exception: TinaException) {
                toast("比稿提交失败,请稍后重试")
            }

        }).request()
    }

    /**
     * 公开需求
     */
    private fun toPublicDemand(callback: ((Boolean?) -> Unit)? = {}) {
        val demandId = submitData.demandId
        Tina.build().call(DemandOpenRequest().apply {
            this.demandId = demandId.toString()
        }).callBack(object : TinaSingleCallBack<DemandOpenXResponse>() {
            override fun onSuccess(response: DemandOpenXResponse?) {
                callback?.let { it(response?.data) }
            }

            override fun onFail(exception: TinaException?) {
                callback?.let { it(false) }
            }

            override fun onFinish() {
            }

        }).request()
    }
}
