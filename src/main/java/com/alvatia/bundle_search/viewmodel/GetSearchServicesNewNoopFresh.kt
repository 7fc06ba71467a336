/*
 * Holds a handler for a nullable DataBean that discards its argument, including null.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchServicesNewResponse

val GetSearchServicesNewNoopFresh : (SearchServicesNewResponse.DataBean?)->Unit = { bean ->
}
