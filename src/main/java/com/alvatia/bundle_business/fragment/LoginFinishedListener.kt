/*
 * After a successful login, opens the switch-group route from the fragment's activity and then
 * clears the shared chosen code. Login failures are ignored.
 */
package com.alvatia.bundle_business.fragment

import com.github.mzule.activityrouter.router.Routers
import com.alvatia.bundle_organ.NoPermissionUtils
import com.alvatia.client.login.LoginMgr

class LoginFinishedListener(private val fragment: MyFragment): LoginMgr.OnLoginFinishedListener {
    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
        Routers.open(fragment.requireActivity(), "zbj://telnoren.com/me/switchGroup")
        NoPermissionUtils.chooseCode = ""
    }

    override fun loginFailed(error: String) {
    }
}
