/*
 * A no-op receiver that takes a nullable FShopVO list and ignores it.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.alvatia.bundle_search.model.FShopVO

object BidUsersIgnoreFresh : (List<FShopVO>?) -> Unit {
    override fun invoke(p1: List<FShopVO>?) {
    }
}
