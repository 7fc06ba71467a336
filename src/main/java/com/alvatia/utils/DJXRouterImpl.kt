/*
 * Answers the drama SDK's login request by starting the app's own login flow when no user is
 * cached.
 */
package com.alvatia.utils

import com.bytedance.sdk.djx.IDJXRouter
import com.bytedance.sdk.djx.IDJXService
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.client.login.LoginMgr

class DJXRouterImpl : IDJXRouter {
    override fun onLogin(callback: IDJXService.IDJXCallback<Boolean>?) {
        // With a cached user nothing runs and the callback is not called; otherwise only a
        // successful login reports true, and a failed one leaves the callback uncalled.
        if (UserCache.getInstance().user == null) {
            val loginMgr = LoginMgr()
            loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                    callback?.onSuccess(true, null);
                }

                override fun loginFailed(error: String) {

                }
            })
            loginMgr.login(ZbjContainer.getInstance().topActivity)

        }

    }
}
