/*
 * Sends a bid-users response to one of two callbacks, chosen by the loadMore flag fixed at
 * construction. The shop list is null when the response or its data is absent, and failures go
 * unchanged to fail.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.zallevik.client.tina.TinaException
import com.alvatia.bundle_demand_manager.BidListProxy
import com.alvatia.bundle_demand_manager.model.response.DemandBidUsersResponse
import com.alvatia.bundle_search.model.FShopVO

/**
 * 响应结果实现类
 */
class BidUsersListener(private val loadMore: Boolean, private val onMore: (List<FShopVO>?) -> Unit, private val onFresh: (List<FShopVO>?) -> Unit, private val fail: (TinaException) -> Unit) : BidListProxy.Companion.IBidListListener {
    override fun onSuccess(t: DemandBidUsersResponse?) {
        // loading more delivers to onMore only; otherwise the list refreshes
        if (loadMore) onMore.invoke(t?.data?.shops).run { return }
        // This line is reached only when loadMore is false, because the run block's return leaves
        // onSuccess.
        onFresh.invoke(t?.data?.shops)
    }

    override fun onFail(exception: TinaException) {
        fail.invoke(exception)
    }
}
