package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchServicesNewResponse

/**
 * Empty data action for services.
 */
val SearchServicesNewSecondBeanIgnored:(SearchServicesNewResponse.DataBean)->Unit = {

}
