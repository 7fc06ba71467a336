/*
 * Reacts to a saved-demand response: with an order id it calls the activity's bigaoPublish after a
 * delay; without one it closes screens and opens the demand's web page.
 */
package com.alvatia.publish_demand.v4

import android.os.Bundle
import android.os.Handler

import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.config.Config

internal class ReplenishDemandActivityBigaoPublishCallback(private val activity: ReplenishDemandActivity) : Function1<SaveOrEditDemandResponse, Unit> {
    override fun invoke(response: SaveOrEditDemandResponse) {
        if (response.data?.orderId != null) {
            // Runs two seconds later on the current thread's looper.
            Handler().postDelayed({
                activity.bigaoPublish(response.data!!.orderId!!)
            }, 2000L)
        }else {
            // Closes the container's top and last activities before opening the page at TASK_URL
            // followed by the demand id.
            ZbjContainer.getInstance().topActivity.finish()
            ZbjContainer.getInstance().lastActivity.finish()
            ZbjContainer.getInstance().goBundle(activity, "web", Bundle().apply {
                putString("url", Config.TASK_URL + activity.submitData.demandId)
            })
        }
    }
}
