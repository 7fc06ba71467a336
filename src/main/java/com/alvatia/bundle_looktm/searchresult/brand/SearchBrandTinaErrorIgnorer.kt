package com.alvatia.bundle_looktm.searchresult.brand

import com.zallevik.client.tina.TinaException

/**
 * Error handler that silently discards a TinaException, for calls whose failures need no reaction.
 */
internal object SearchBrandTinaErrorIgnorer : (TinaException) -> Unit {
    override fun invoke(exception: TinaException) {}
}
