/*
 * Fetches the recommendation list for a demand and merges calls that arrive close together into
 * one request. Each listener is filed under a key built from the demand id and the current time.
 * Only the first caller for a key sends the Tina request, and later callers with that key join its
 * listener list. When the request succeeds or fails, every listener under the key is told in the
 * order it joined, and the key is removed.
 */
package com.alvatia.bundle_demand_manager

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_demand_manager.model.request.DemandRecommendListRequest
import com.alvatia.bundle_demand_manager.model.response.DemandRecommendListResponse
import com.alvatia.utils.common.ZbjCommonUtils

class RecommendListProxy private constructor() {
    companion object {
        val instance: RecommendListProxy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RecommendListProxy()
        }

        interface IRecommendListListener {
            fun onSuccess(response: DemandRecommendListResponse?)
            fun onFail(exception: TinaException)
        }
    }

    /**
     * Maps a request key to the listeners waiting on that request; a key exists only while its
     * request is pending.
     */
    var listenerMap: MutableMap<String, MutableList<IRecommendListListener>>? = linkedMapOf()

    fun getRecommendList(
            demandId: String,
            publishType: Int,
            isRefresh: Boolean,
            listener: IRecommendListListener) {
        // Normal calls group by whole seconds, refresh calls by tenths: at 12345 ms demand 42 gets
        // key 42|12, or 42|123 when refreshing, so refresh merging spans a shorter window.
        var key = demandId + "|" + System.currentTimeMillis() / 1000
        if (isRefresh) {
            key = demandId + "|" + System.currentTimeMillis() / 100
        }
        if (listenerMap!!.containsKey(key)) {
            listenerMap!![key]!!.add(listener)
        } else {
            listenerMap!!.put(key, mutableListOf(listener))
            Tina.build()
                    .call(DemandRecommendListRequest().apply {
                        this.demandId = demandId
                        this.publishType = publishType
                        // publishType 1 picks one sign value; every other type gets the other.
                        if (publishType == 1) {
                            this.sign = "P20220413002"
                        } else {
                            this.sign = "P20220509004"
                        }
                        // source is set to 2 only for refresh calls.
                        if (isRefresh) {
                            this.source = 2
                        }
                        // Requires a selected city, since the non-null assertion throws otherwise.
                        localCityId = ZbjCommonUtils.getSelectCity()!!.cityId
                    })
                    .callBack(object : TinaSingleCallBack<DemandRecommendListResponse> {
                        override fun onSuccess(response: DemandRecommendListResponse?) {
                            for (listenerTemp in listenerMap!![key]!!) {
                                listenerTemp.onSuccess(response)
                            }
                            // Removing the key after notifying lets the next call with this key
                            // start a new request.
                            listenerMap!!.remove(key)
                        }

                        override fun onFail(exception: TinaException) {
                            for (listenerTemp in listenerMap!![key]!!) {
                                listenerTemp.onFail(exception)
                            }
                            listenerMap!!.remove(key)
                        }
                    })
                    .request()
        }
    }
}
