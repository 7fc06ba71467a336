/*
 * An error callback that discards every exception it receives.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.zallevik.client.tina.TinaException

object ShowUiIgnoreError : ((TinaException) -> Unit) {
    override fun invoke(it: TinaException) {
    }
}
