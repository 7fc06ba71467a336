/*
 * Takes any nullable seller DataBean, null included, and returns at once without touching it.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchSellerNewResponse

private object RecommendSellersItemActionExtra : (SearchSellerNewResponse.DataBean?) -> Unit {
    override fun invoke(dataBean: SearchSellerNewResponse.DataBean?) {

    }
}
