/*
 * Answers each router login request by reporting success at once, with null as the second
 * argument.
 */
package com.alvatia.utils

import com.bytedance.sdk.djx.IDJXRouter
import com.bytedance.sdk.djx.IDJXService

class StoryRouterImpl : IDJXRouter {
    override fun onLogin(callback: IDJXService.IDJXCallback<Boolean>?) {
        callback?.onSuccess(true, null)
    }

}
