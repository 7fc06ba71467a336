/*
 * Accepts a possibly null exception and ignores it, doing nothing on failure.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException

private object FetchInsertFloorFailNoop : (TinaException?) -> Unit {
    override fun invoke(exception: TinaException?) {
        // NA
    }
}
