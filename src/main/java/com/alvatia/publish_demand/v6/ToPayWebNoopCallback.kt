/*
 * A Boolean callback that ignores its argument, for callers that need no result.
 */
package com.alvatia.publish_demand.v6

internal class ToPayWebNoopCallback : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        /* no op */
    }
}
