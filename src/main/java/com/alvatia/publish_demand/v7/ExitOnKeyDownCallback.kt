/*
 * Finishes the activity whatever Boolean arrives, so the screen closes on both outcomes.
 */
package com.alvatia.publish_demand.v7

internal class ExitOnKeyDownCallback(
    private val activity: PublishDemandV7Activity
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        activity.finish()
    }
}
