/*
 * A stateless singleton that accepts a nullable PlInfoInterludeVO, including null, and does
 * nothing with it.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.ServiceRelateNewsResponse

internal object SearchResultBFragmentViewModelGetServiceNewsNoopSuccess :
    (ServiceRelateNewsResponse.PlInfoInterludeVO?) -> Unit {
    override fun invoke(vo: ServiceRelateNewsResponse.PlInfoInterludeVO?) {
    }
}
