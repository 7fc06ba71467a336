/*
 * Takes a possibly null seller search result bean and discards it, doing nothing.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchSellerNewResponse

private object RecommendSellersItemNoop1 : (SearchSellerNewResponse.DataBean?) -> Unit {
    override fun invoke(bean: SearchSellerNewResponse.DataBean?) {
        // NA
    }
}
