/*
 * Same behaviour as SearchSellersNewNoopDataFirst: a singleton ignoring any
 * SearchSellerNewResponse.DataBean, null included.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchSellerNewResponse

object SearchSellersNewNoopDataSecond : (SearchSellerNewResponse.DataBean?) -> Unit {
    override fun invoke(bean: SearchSellerNewResponse.DataBean?) {
        // 空处理：忽略卖家数据
    }
}
