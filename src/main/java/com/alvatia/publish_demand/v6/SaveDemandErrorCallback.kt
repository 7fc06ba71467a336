/*
 * Accepts a save error message and ignores it, so invoking it has no effect.
 */
package com.alvatia.publish_demand.v6

object SaveDemandErrorCallback : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
