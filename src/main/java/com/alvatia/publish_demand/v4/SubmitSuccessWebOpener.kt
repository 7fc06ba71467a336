/*
 * On submit success, ignores the message, finishes the container's top and last activities, then
 * opens the web bundle with the task URL plus the demand id.
 */
package com.alvatia.publish_demand.v4

import android.os.Bundle

import com.telnoren.platform.container.ZbjContainer
import com.alvatia.config.Config

internal class SubmitSuccessWebOpener(private val activity: ReplenishDemandActivity) :
    (String) -> Unit {

    override fun invoke(message: String) {
        //结束当前页面跟它的上一个页面
        ZbjContainer.getInstance().topActivity.finish()
        ZbjContainer.getInstance().lastActivity.finish()
        ZbjContainer.getInstance().goBundle(activity, "web",
            Bundle().apply {
                putString("url", Config.TASK_URL + activity.submitData.demandId)
            })
    }
}
