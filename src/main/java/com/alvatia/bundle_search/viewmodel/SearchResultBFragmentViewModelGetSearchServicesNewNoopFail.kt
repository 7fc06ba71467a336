/*
 * A stateless singleton that takes a non-null TinaException and discards it with no effect.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException

internal object SearchResultBFragmentViewModelGetSearchServicesNewNoopFail : (TinaException) -> Unit {
    override fun invoke(it: TinaException) {

    }
}
