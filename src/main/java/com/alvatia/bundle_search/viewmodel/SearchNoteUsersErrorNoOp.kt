/*
 * Holds a private function object that takes a TinaException and does nothing with it.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException

private object SearchNoteUsersErrorNoOp : (TinaException) -> Unit {
    override fun invoke(e: TinaException) {}
}
