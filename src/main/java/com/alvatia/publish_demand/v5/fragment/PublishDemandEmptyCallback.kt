/*
 * A shared no-op string callback; any value passed to it is discarded.
 */
package com.alvatia.publish_demand.v5.fragment

internal object PublishDemandEmptyCallback : Function1<String, Unit> {
    override fun invoke(p1: String) {}
}
