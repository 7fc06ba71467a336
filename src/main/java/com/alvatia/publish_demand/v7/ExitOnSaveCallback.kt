/*
 * Finishes the activity whatever Boolean arrives, so saving always ends the screen.
 */
package com.alvatia.publish_demand.v7

internal class ExitOnSaveCallback(
    private val activity: PublishDemandV7Activity
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        activity.finish()
    }
}
