/*
 * Holds a private function object that accepts a TinaException and leaves it unhandled.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException

private object SearchNoteErrorNoOp : (TinaException) -> Unit {
    override fun invoke(e: TinaException) {}
}
