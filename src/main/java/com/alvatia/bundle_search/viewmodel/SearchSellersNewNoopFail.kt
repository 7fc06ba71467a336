package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException

/**
 * Empty failure action for sellers.
 */
val SearchSellersNewNoopFail:(TinaException)->Unit = { _ ->

}
