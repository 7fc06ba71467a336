/*
 * Wraps six server calls in one-shot Tina requests and turns each response into a simple value for
 * the caller's callback. The check methods send an object id and report true only when the
 * response data is exactly true. The coupon-list and server-time methods hand back the response
 * object. Every method reports a failed request as false or null. The methods share no state, so
 * one instance can be reused and calls can run in any order.
 */
package com.alvatia.utils

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_server_new.model.CheckZuoMuNiaoServiceRequest
import com.alvatia.bundle_server_new.model.CheckZuoMuNiaoServiceResponse
import com.alvatia.bundle_server_new.model.CouponPackageServiceRequest
import com.alvatia.bundle_server_new.model.CouponPackageServiceResponse
import com.alvatia.bundle_server_new.model.ReceiveCouponServiceRequest
import com.alvatia.bundle_server_new.model.ReceiveCouponServiceResponse
import com.alvatia.bundle_server_new.model.ZuoMuNiaoServiceTimeRequest
import com.alvatia.bundle_server_new.model.ZuoMuNiaoServiceTimeResponse
import com.alvatia.bundle_shop.model.CheckZuoMuNiaoCaseRequest
import com.alvatia.bundle_shop.model.CheckZuoMuNiaoCaseResponse
import com.alvatia.bundle_shop.model.CheckZuoMuNiaoShopRequest
import com.alvatia.bundle_shop.model.CheckZuoMuNiaoShopResponse

class ZuoMuNiaoRequestUtil {

    /**
     * A null id answers false at once, without sending any request. Because serviceId defaults to
     * null, a call that passes only a callback does just that.
     */
    fun checkServiceDetail(serviceId: String? = null,callBack:(isZuoMuNiaoService:Boolean)->Unit){
        if (serviceId == null){
            callBack(false)
            return
        }
        Tina.build().call(CheckZuoMuNiaoServiceRequest().also { it.objectId = serviceId })
            .callBack(object : TinaSingleCallBack<CheckZuoMuNiaoServiceResponse> {
                override fun onSuccess(response: CheckZuoMuNiaoServiceResponse) {
                    // Data is compared with true, so null data counts as not a ZuoMuNiao service.
                    if (response.data == true) {
                        callBack(true)
                    } else callBack(false)
                }

                override fun onFail(msg: TinaException) {
                    callBack(false)
                }
            }).request()
    }

    /**
     * 判断作木鸟店铺
     */
    fun checkShopDetail(shopID:String,callBack:(isZuoMuNiaoService:Boolean)->Unit){
        // Follows the same pattern as checkServiceDetail but has no null guard, so the shop id is
        // always sent.
        Tina.build().call(CheckZuoMuNiaoShopRequest().also { it.objectId = shopID })
            .callBack(object : TinaSingleCallBack<CheckZuoMuNiaoShopResponse> {
                override fun onSuccess(response: CheckZuoMuNiaoShopResponse) {
                    if (response.data == true) {
                        callBack(true)
                    } else callBack(false)
                }

                override fun onFail(msg: TinaException) {
                    callBack(false)
                }
            }).request()
    }

    /**
     * 判断作木鸟作品
     */
    fun checkCaseDetail(caseID:String,callBack:(isZuoMuNiaoService:Boolean)->Unit){
        // Applies the same true-only rule to a case id; a failed request and a false answer both
        // reach the callback as false.
        Tina.build().call(CheckZuoMuNiaoCaseRequest().also { it.objectId = caseID })
            .callBack(object : TinaSingleCallBack<CheckZuoMuNiaoCaseResponse> {
                override fun onSuccess(response: CheckZuoMuNiaoCaseResponse) {
                    if (response.data == true) {
                        callBack(true)
                    } else callBack(false)
                }

                override fun onFail(msg: TinaException) {
                    callBack(false)
                }
            }).request()
    }

    /**
     * 优惠券列表
     */
    fun getCouponPackageList(serviceID:String,callBack: (couponPackageData:CouponPackageServiceResponse?) -> Unit){
        Tina.build().call(CouponPackageServiceRequest().also { it.serviceId = serviceID })
            .callBack(object : TinaSingleCallBack<CouponPackageServiceResponse>{
                override fun onSuccess(response: CouponPackageServiceResponse) {
                    // Passes the whole response only when data is non-empty. Null data, empty data
                    // and a failed request all give null, so the caller only has to check for
                    // null.
                    if (response.data?.isNotEmpty() == true){
                        callBack(response)
                    } else callBack(null)
                }

                override fun onFail(msg: TinaException) {
                    callBack(null)
                }
            }).request()
    }

    /**
     * 领取优惠券
     */
    fun receiveCoupon(id:String,callBack: (isSuccess:Boolean?) -> Unit){
        // The callback takes three values: true when the server answers true, false for any other
        // answer including null data, and null only when the request itself fails. This lets
        // callers tell a refusal apart from a failed request.
        Tina.build().call(ReceiveCouponServiceRequest().also { it.couponPackageId = id })
            .callBack(object : TinaSingleCallBack<ReceiveCouponServiceResponse>{
                override fun onSuccess(response: ReceiveCouponServiceResponse) {
                    if (response.data == true) {
                        callBack(true)
                    } else callBack(false)
                }

                override fun onFail(msg: TinaException) {
                    callBack(null)
                }
            }).request()
    }

    /**
     * 接口获取服务端时间
     */
    fun serviceTime(callBack: (timeData: ZuoMuNiaoServiceTimeResponse?) -> Unit){
        // The request carries no parameters, and the response is passed on unchecked, so its data
        // may still be null. A null from the callback means the request failed.
        Tina.build().call(ZuoMuNiaoServiceTimeRequest())
            .callBack(object : TinaSingleCallBack<ZuoMuNiaoServiceTimeResponse>{
                override fun onSuccess(response: ZuoMuNiaoServiceTimeResponse) {
                    callBack(response)
                }

                override fun onFail(msg: TinaException) {
                    callBack(null)
                }
            }).request()
    }

}
