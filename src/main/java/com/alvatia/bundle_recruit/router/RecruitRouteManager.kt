/*
 * Routes an action string to a page, passing it through optional login and resume checks first.
 * When login is required and the user is logged out, it starts login and calls itself again with
 * the same arguments once user info arrives, so the resume check still runs after login. When a
 * resume is required but missing, it opens the quick-resume screen instead of the target.
 * Otherwise it adds a greenChannel query flag and opens the route through Routers.
 */
package com.alvatia.bundle_recruit.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.platform.provider.usercache.UserInfo
import com.alvatia.bundle_recruit.activity.QuickResumeFlashActivity
import com.alvatia.bundle_recruit.utils.RecruitUserUtil
import com.alvatia.client.login.LoginMgr
import com.alvatia.utils.UserLoginUtils

object RecruitRouteManager {

    /**
     * @param needLogin 是否需要登录，未登录时登录成功后再次跳转
     * @param needQuickResume 没有简历时是否先进入快速简历页
     */
    @JvmStatic
    fun toPage(context: Context, action: String?, needLogin: Boolean = true, needSourceDialog: Boolean = true, needQuickResume: Boolean = true) {
        // A null or empty action does nothing, including no login prompt.
        if (action.isNullOrEmpty()) return
        if (needLogin && !UserLoginUtils.isLogin()) {
            LoginMgr().apply {
                userInfoCallback = object : LoginMgr.OnUserInfoCallback {
                    override fun userInfoSuc(info: UserInfo?) {
                        toPage(context, action, needLogin, needSourceDialog, needQuickResume)
                    }
                }
            }.login(context)
            return
        }
        if (needQuickResume && !RecruitUserUtil.hasResume(context)) {
            val intent = Intent(context, QuickResumeFlashActivity::class.java)
            // NEW_TASK lets a non-Activity context start the screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            return
        }
        var target = action
        // Picks the separator from the existing query, e.g. "recruit/ee" becomes
        // "recruit/ee?greenChannel=true" and "recruit/ee?id=3" becomes
        // "recruit/ee?id=3&greenChannel=true".
        target += if (Uri.parse(action).queryParameterNames.size > 0) {
            String.format("&greenChannel=true")
        } else {
            String.format("?greenChannel=true")
        }
        Routers.open(context, target)
    }
}
