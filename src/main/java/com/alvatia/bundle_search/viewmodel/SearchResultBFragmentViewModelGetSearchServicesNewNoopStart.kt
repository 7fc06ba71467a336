/*
 * A stateless singleton function with no arguments whose call does nothing.
 */
package com.alvatia.bundle_search.viewmodel

internal object SearchResultBFragmentViewModelGetSearchServicesNewNoopStart : () -> Unit {
    override fun invoke() {

    }
}
