/*
 * A singleton callback for a nullable SearchSellerNewResponse.DataBean; null or not, the value is
 * discarded.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchSellerNewResponse

object SearchSellersNewNoopDataFirst : (SearchSellerNewResponse.DataBean?) -> Unit {
    override fun invoke(bean: SearchSellerNewResponse.DataBean?) {
        // 空处理：忽略卖家数据
    }
}
