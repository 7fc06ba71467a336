package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchServicesNewResponse

/**
 * Same shape as the Bean2 handler: the bean, null or not, is discarded.
 */
val GetSearchServicesNewBean3 : (SearchServicesNewResponse.DataBean?)->Unit = { bean ->
}
