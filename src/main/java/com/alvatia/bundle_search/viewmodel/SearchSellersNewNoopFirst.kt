package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchSellerNewResponse

/**
 * Empty data action for sellers.
 */
val SearchSellersNewFirstBeanIgnored:(SearchSellerNewResponse.DataBean)->Unit = {

}
