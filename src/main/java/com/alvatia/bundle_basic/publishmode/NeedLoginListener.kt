/*
 * Adapts LoginMgr login-finished events to a Boolean callback: true on success, false on failure,
 * dropping the other arguments.
 */
package com.alvatia.bundle_basic.publishmode

import com.alvatia.client.login.LoginMgr

class NeedLoginListener(private val callBack: (Boolean) -> Unit) : LoginMgr.OnLoginFinishedListener {
    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
        callBack.invoke(true)
    }

    override fun loginFailed(error: String) {
        callBack.invoke(false)
    }

}
