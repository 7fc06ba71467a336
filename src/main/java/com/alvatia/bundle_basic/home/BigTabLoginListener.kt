/*
 * Runs the follow-up action for a tab after login succeeds. Button type 3 requests a publish
 * version through DemandPublishModeUtil, type 12 calls showPub with the tab's APP_DEMAND_INDEX
 * sign value, and any other type hands pos to configWorkClickedTab.
 */
package com.alvatia.bundle_basic.home

import com.telnoren.base.ext.string
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.version.cache.SkinCacheV2
import com.alvatia.client.login.LoginMgr

class BigTabLoginListener(private val tab: SkinCacheV2.Tabs,
                          private val activity: MainFragmentActivity,
                          private val pos: Int): LoginMgr.OnLoginFinishedListener {

    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
        if (3 == tab.buttonType) {
            val demandPublishModeUtil = DemandPublishModeUtil()
            demandPublishModeUtil.getRequestPublishVsersion(activity, tab.sign.string("APP_DEMAND_INDEX"), 1, null)
        } else if (12 == tab.buttonType) {
            activity.showPub(tab.sign.string("APP_DEMAND_INDEX"))
        } else {
            activity.configWorkClickedTab(pos)
        }
    }

    /**
     * A failed login triggers none of the tab actions.
     */
    override fun loginFailed(error: String) {
    }
}
