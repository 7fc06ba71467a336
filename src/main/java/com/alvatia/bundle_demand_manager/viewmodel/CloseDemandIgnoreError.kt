/*
 * Accepts a TinaException and drops it, with no logging or other handling.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.zallevik.client.tina.TinaException

object CloseDemandIgnoreError : (TinaException) -> Unit {
    override fun invoke(p1: TinaException) {
    }
}
