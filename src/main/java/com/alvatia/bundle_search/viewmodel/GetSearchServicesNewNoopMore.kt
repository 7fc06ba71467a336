package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchServicesNewResponse

/**
 * Same shape as the fresh-load handler: the bean, null or not, is discarded.
 */
val GetSearchServicesNewNoopMore : (SearchServicesNewResponse.DataBean?)->Unit = { bean ->
}
