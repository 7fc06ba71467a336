/*
 * Holds a private function object that receives a TinaException and discards it.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException

private object SearchCasesErrorNoOp : (TinaException) -> Unit {
    override fun invoke(e: TinaException) {}
}
