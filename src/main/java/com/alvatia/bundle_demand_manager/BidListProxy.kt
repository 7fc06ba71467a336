/*
 * A singleton that merges identical bid-list requests. The first caller for a key stores a
 * listener list and sends one Tina request. Later callers with the same key are only appended to
 * that list. When the request succeeds or fails, every listener in the list is notified in the
 * order it was added, and then the key is removed. Full-time and part-time lists use separate key
 * prefixes. Only the creation of the instance is synchronized, not listenerMap.
 */
package com.alvatia.bundle_demand_manager

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_demand_manager.model.request.DemandBidUsersRequest
import com.alvatia.bundle_demand_manager.model.request.PartTimeDemandBidUsersRequest
import com.alvatia.bundle_demand_manager.model.response.DemandBidUsersResponse
import kotlin.LazyThreadSafetyMode

/**
 * Shares one bid list request among all listeners asking for the same demand, sort and filters.
 */
class BidListProxy private constructor() {

    companion object {
        /**
         * onSuccess may receive a null response, while onFail always gets the exception that Tina
         * reports.
         */
        interface IBidListListener {
            fun onSuccess(response: DemandBidUsersResponse?)
            fun onFail(exception: TinaException)
        }

        /**
         * The constructor is private, so this lazily created object is the only BidListProxy.
         */
        val instance: BidListProxy by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            BidListProxy()
        }
    }

    /**
     * Maps each request key to the listeners waiting on it. An entry exists only from the first
     * call until that request's callback has run.
     */
    var listenerMap: MutableMap<String, MutableList<IBidListListener>>? = mutableMapOf()

    /**
     * Callers with the same demand id, sort and status share one request. A null id or sort is written
     * into the key as "null".
     */
    fun getBidList(demandId: String?, sort: String?, disUseStatus: String? = "0", listener: IBidListListener) {
        // The key includes disUseStatus, and part-time keys carry their own prefix and publishType,
        // so only callers making the identical request join a pending one.
        val key = "bid|$demandId|$sort|$disUseStatus"
        // For example, two calls with demandId "12", sort "1" and the default status both build
        // "bid|12|1|0". Only the first call sends a request, and both listeners get its result.
        if (listenerMap!!.containsKey(key)) {
            listenerMap!![key]!!.add(listener)
        } else {
            // The list is stored before the request is sent, so the callback always finds its key.
            listenerMap!![key] = mutableListOf(listener)
            Tina.build().call(DemandBidUsersRequest().apply {
                this.demandId = demandId
                this.sort = sort
                this.disUseStatus = disUseStatus
            })
                    .callBack(object : TinaSingleCallBack<DemandBidUsersResponse> {
                        override fun onSuccess(response: DemandBidUsersResponse?) {
                            listenerMap!![key]!!.forEach {
                                it.onSuccess(response)
                            }
                            // The result is not cached. Once the key is removed, the next call
                            // with the same values sends a new request.
                            listenerMap!!.remove(key)
                        }

                        override fun onFail(exception: TinaException) {
                            listenerMap!![key]!!.forEach {
                                it.onFail(exception)
                            }
                            // Failure follows the same path: every waiting listener receives the
                            // same exception, and then the entry is dropped.
                            listenerMap!!.remove(key)
                        }
                    })
                    .request()
        }
    }

    /**
     * publishType has no default and follows the defaulted disUseStatus, so a caller that skips
     * disUseStatus must pass publishType and listener by name.
     */
    fun getPartTimeBidList(demandId: String?, sort: String?, disUseStatus: String? = "0", publishType : Int?, listener: IBidListListener) {
        // For example, demandId "12", sort null, status "0" and publishType 2 give
        // "part|12|null|0|2". This key can never match a "bid|" key.
        val key = "part|$demandId|$sort|$disUseStatus|$publishType"
        if (listenerMap!!.containsKey(key)) {
            listenerMap!![key]!!.add(listener)
        } else {
            listenerMap!![key] = mutableListOf(listener)
            Tina.build().call(PartTimeDemandBidUsersRequest().apply {
                this.demandId = demandId
                this.sort = sort
                this.disUseStatus = disUseStatus
                this.publishType = publishType
            })
                    .callBack(object : TinaSingleCallBack<DemandBidUsersResponse> {
                        override fun onSuccess(response: DemandBidUsersResponse?) {
                            listenerMap!![key]!!.forEach {
                                it.onSuccess(response)
                            }
                            listenerMap!!.remove(key)
                        }

                        override fun onFail(exception: TinaException) {
                            listenerMap!![key]!!.forEach {
                                it.onFail(exception)
                            }
                            listenerMap!!.remove(key)
                        }
                    })
                    .request()
        }
    }
}
