/*
 * Takes a TinaException from the notes search and discards it, so the error has no visible effect.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException

// Default no-op error handler
internal object SearchNotesIgnoreError : (TinaException) -> Unit {
    override fun invoke(error: TinaException) {
    }
}
