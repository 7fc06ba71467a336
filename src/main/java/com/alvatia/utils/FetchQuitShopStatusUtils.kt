/*
 * Sends two status requests through Tina, one for a shop and one for a service, and hands the
 * result back through a callback. Each call builds a new Tina client and request and fills in the
 * given id, the optional scene type and the current UnionJsonUtils data. The response is delivered
 * asynchronously: the callback gets the response on success or null on failure. The default
 * callback ignores the result.
 */
package com.alvatia.utils

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_shop.model.QuiteServiceStatusRequest
import com.alvatia.bundle_shop.model.QuiteServiceStatusResponse
import com.alvatia.bundle_shop.model.QuiteShopStatusRequest
import com.alvatia.bundle_shop.model.QuiteShopStatusResponse

class FetchQuitShopStatusUtils {


    /**
     * qiuteId becomes the request id, and a null sceneType is sent as-is.
     */
    fun fetchQuiteShopStatus(qiuteId: String, sceneType: Int?, callBack: (QuiteShopStatusResponse?) -> Unit = {}) {
        val tina = Tina.build()
        val request = QuiteShopStatusRequest()
        request.id = qiuteId
        request.sceneType = sceneType
        request.unionJson = UnionJsonUtils.getData()
        tina.call(request).callBack(object : TinaSingleCallBack<QuiteShopStatusResponse> {
            override fun onSuccess(response: QuiteShopStatusResponse) {
                callBack(response)
            }

            override fun onFail(msg: TinaException) {
                // Any failure becomes null and the TinaException is dropped, so callers see only
                // that no response arrived.
                callBack(null)
            }
        }).request()
    }

    /**
     * Uses the same steps as fetchQuiteShopStatus, but with the service request and response
     * types.
     */
    fun fetchQuiteServiceStatus(qiuteId: String, sceneType: Int?, callBack: (QuiteServiceStatusResponse?) -> Unit = {}) {
        val tina = Tina.build()
        val request = QuiteServiceStatusRequest()
        request.id = qiuteId
        request.sceneType = sceneType
        request.unionJson = UnionJsonUtils.getData()
        tina.call(request).callBack(object : TinaSingleCallBack<QuiteServiceStatusResponse> {
            override fun onSuccess(response: QuiteServiceStatusResponse) {
                callBack(response)
            }

            override fun onFail(msg: TinaException) {
                callBack(null)
            }
        }).request()
    }
}
