/*
 * Failure handler whose invoke accepts a TinaException and ignores it entirely.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException

internal object SearchResultBFragmentViewModelDoSearchPersonelsV2NoopFail : (TinaException) -> Unit
{

    override fun invoke(exception: TinaException) {
    }

}
