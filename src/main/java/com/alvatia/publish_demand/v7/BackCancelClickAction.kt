/*
 * Logs a cancel click on the back prompt, then closes the activity without saving the demand.
 */
package com.alvatia.publish_demand.v7

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement

internal class BackCancelClickAction(
    private val activity: PublishDemandV7Activity
) : Function0<Unit> {
    override fun invoke() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("backbtn_cancle", null))
        activity.finish()
    }
}
