/*
 * Implements the bid list listener. The response's bidFTalents list goes to onMore when loadMore
 * is set and to onFresh otherwise, and failures go to fail.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.zallevik.client.tina.TinaException
import com.alvatia.bundle_demand_manager.BidListProxy
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2
import com.alvatia.bundle_demand_manager.model.response.DemandBidUsersResponse

class PartTimeBidUsersListListener(
    private val loadMore: Boolean,
    private val onMore: (List<RecommendTalentBean2>?) -> Unit,
    private val onFresh: (List<RecommendTalentBean2>?) -> Unit,
    private val fail: (TinaException) -> Unit
) : BidListProxy.Companion.IBidListListener {
    /**
     * A null response or data still calls a handler, with null as its argument, so both handlers
     * must accept a null list.
     */
    override fun onSuccess(response: DemandBidUsersResponse?) {
        if (loadMore) {
            onMore.invoke(response?.data?.bidFTalents)
        } else {
            onFresh.invoke(response?.data?.bidFTalents)
        }
    }

    override fun onFail(exception: TinaException) {
        fail.invoke(exception)
    }
}
