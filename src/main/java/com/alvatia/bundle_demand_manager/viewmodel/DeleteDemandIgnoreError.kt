/*
 * Ignores the TinaException passed in and returns without side effects.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.zallevik.client.tina.TinaException

object DeleteDemandIgnoreError : (TinaException) -> Unit {
    override fun invoke(p1: TinaException) {
    }
}
