/*
 * Caches a list of IM page templates from the server in MMKV and builds chat or page paths from
 * it. getImUrl reads only that cache, so it can return a path only after initImUrlParame has
 * stored the list. The chat methods open a URL in the container's web bundle, on the activity
 * currently on top.
 */
package com.alvatia.utils

import android.content.Context
import android.os.Bundle
import com.telnoren.platform.container.ZbjContainer
import com.tencent.mmkv.MMKV
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.utils.JsonHelper
import com.alvatia.bundle_im.model.FetchImUrlRequest
import com.alvatia.bundle_im.model.FetchImUrlResponse
import com.alvatia.config.DataCacheConfig

class FetIMUrlManager {
    /**
     * Stores the data only when its list is non-empty. An empty reply or a failed request leaves
     * any earlier cached value in place.
     */
    fun initImUrlParame() {
        Tina.build()
            .call(FetchImUrlRequest())
            .callBack(object : TinaSingleCallBack<FetchImUrlResponse> {
                override fun onSuccess(response: FetchImUrlResponse) {
                    if (response.data?.list != null && response.data?.list!!.size > 0) {
                        MMKV.defaultMMKV().encode(
                            DataCacheConfig.IM_PARMATER_URL,
                            JsonHelper.toJson(response.data)
                        )
                    }
                }

                override fun onFail(msg: TinaException) {

                }
            })
            .request()
    }

    /** Opens the online chat page at url in the web container. */
    fun startOnlineChat(context: Context, url: String) {
        ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply { putString("url", url) })
    }

    /**
     * Opens the fetched IM chat page of a service consult: imUrl with the conversation
     * ("&conversationId=…") and the chance id appended, on the activity on top.
     */
    fun goChatFetV2(fserviceId: String?, conversationId: String?, serviceId: String?, serviceName: String?,
                    shopId: String?, shopName: String?, chanceId: String?, selfRun: Boolean, imUrl: String?,
                    scene: String?, extra: String?) {
        val context = ZbjContainer.getInstance().topActivity
        // Nothing opens when imUrl is missing or no activity is on top.
        if (imUrl.isNullOrEmpty() || context == null) return
        // Only imUrl, conversationId and chanceId shape the URL. For imUrl "base?x=1",
        // conversationId "c5" and chanceId "9", the result is "base?x=1c5&chanceId=9".
        startOnlineChat(context, imUrl + (conversationId ?: "") + (if (chanceId.isNullOrEmpty()) "" else "&chanceId=$chanceId"))
    }

    /**
     * @param shopID 服务商id
     * @param caseId 服务案例id
     */
    fun getImUrl(
        objectType: Int,
        shopID: String? = null,
        serviceId: String? = null,
        caseId: String? = null,
        shopName: String? = null
    ): String? {
        // Returns null when the cache is empty, holds no list, or has no entry whose id matches
        // the type. Types 1, 2 and 3 map to shop-detail, service-detail and case-detail; any other
        // type matches only an entry with an empty id.
        val json = MMKV.defaultMMKV().decodeString(DataCacheConfig.IM_PARMATER_URL)
        val model = JsonHelper.fromJson(json, FetchImUrlResponse.Data::class.java)
        var url: String? = null
        if (model?.list != null && model.list!!.size > 0) {
            //  1:商铺详情页面 2:服务详情页面 3:服务案例详情页
            val infoType = when (objectType) {
                1 -> "shop-detail"
                2 -> "service-detail"
                3 -> "case-detail"
                else -> ""
            }
            // Every entry is checked, so with duplicate ids the last match wins.
            model.list?.forEach {
                if (infoType == it.id){
                    url =  it.miniprogramPath
                }
            }

            if (!url.isNullOrEmpty()) {
                // Replaces literal ${...} placeholders. For type 2 with path
                // "p?s=${shopId}&v=${serviceId}", shopId "7" and serviceId "9", the result is
                // "p?s=7&v=9" (plus any shopName placeholder). Each id a type uses must be
                // non-null here, and a path matched by any other type is returned as stored.
                when(objectType){
                    1 ->{
                        url = url!!.replace("\${shopId}",shopID!!)
                        url = url!!.replace("\${shopName}",shopName!!)
                    }
                    2->{
                        url = url!!.replace("\${shopId}",shopID!!)
                        url = url!!.replace("\${serviceId}",serviceId!!)
                        url = url!!.replace("\${shopName}",shopName!!)
                    }
                    3->{
                        url = url!!.replace("\${caseId}",caseId!!)
                        url = url!!.replace("\${shopId}",shopID!!)
                    }
                }
            }
        }
        return url
    }

}
