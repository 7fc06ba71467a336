/*
 * Accepts a save error message and takes no action on it.
 */
package com.alvatia.publish_demand.v4

internal object SaveDemandErrorCallback : Function1<String, Unit> {
    override fun invoke(message: String) {
    }
}
