/*
 * Error callback singleton that ignores any TinaException passed to it.
 */
package com.alvatia.bundle_looktm.searchresult.patent

import com.zallevik.client.tina.TinaException

object TinaErrorAction : (TinaException) -> Unit {
    override fun invoke(it: TinaException) {
    }
}
