/*
 * Matches the load-more callback type but ignores the shop list it receives.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.alvatia.bundle_search.model.FShopVO

object BidUsersIgnoreMore : (List<FShopVO>?) -> Unit {
    override fun invoke(p1: List<FShopVO>?) {
    }
}
