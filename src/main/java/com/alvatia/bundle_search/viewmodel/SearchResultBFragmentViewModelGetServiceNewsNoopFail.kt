/*
 * A stateless singleton that accepts a nullable TinaException, so null is allowed, and ignores it.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException

internal object SearchResultBFragmentViewModelGetServiceNewsNoopFail : (TinaException?) -> Unit {
    override fun invoke(e: TinaException?) {
    }
}
