/*
 * Takes the Boolean result and does nothing with it, so passing it triggers no follow-up.
 */
package com.alvatia.publish_demand.v7

internal object SaveDemandCallback : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
    }
}
