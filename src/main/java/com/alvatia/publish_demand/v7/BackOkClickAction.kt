/*
 * Logs an ok click on the back prompt, then saves the demand with true, and ExitOnSaveCallback
 * finishes the activity afterwards.
 */
package com.alvatia.publish_demand.v7

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement

internal class BackOkClickAction(
    private val activity: PublishDemandV7Activity
) : Function0<Unit> {
    override fun invoke() {
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement("backbtn_ok", null)
        )
        activity.saveDemand(true, ExitOnSaveCallback(activity))
    }
}
