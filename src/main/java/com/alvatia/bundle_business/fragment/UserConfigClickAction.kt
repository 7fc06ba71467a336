/*
 * Click action for a layout built from one user config entry. It first logs a click whose element
 * name depends on the entry type. With no cached user it only starts login. Logged-in users are
 * sent through the app router, home-screen events or the web bundle, depending on urlType and url.
 */
package com.alvatia.bundle_business.fragment

import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout

import com.github.mzule.activityrouter.router.Routers
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_business.model.response.UserConfigResponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.event.HomeEvent

internal class UserConfigClickAction(private val response: UserConfigResponse, private val fragment: MyFragment) : (LinearLayout) -> Unit {
    override fun invoke(layout: LinearLayout) {
        //统计
        when (response.type) {
            // Only types 1 to 4 are logged; any other type records nothing.
            1 -> ZbjClickManager.getInstance().insertNormalLog(ClickElement("tool", response.button))
            2 -> ZbjClickManager.getInstance().insertNormalLog(ClickElement("findJob", response.button))
            3 -> ZbjClickManager.getInstance().insertNormalLog(ClickElement("partTime", response.button))
            4 -> ZbjClickManager.getInstance().insertNormalLog(ClickElement("outsource", response.button))
        }
        // The click is not replayed after login, so the user must tap again to navigate.
        if (UserCache.getInstance().user == null) {
            val loginMgr = LoginMgr()
            loginMgr.login(fragment.requireActivity())
        } else {
            // urlType 1 selects native routing. Any other value, including null, opens h5Url in
            // the web bundle.
            if (response.urlType != null && response.urlType == 1) {
                if (!response.url.isNullOrEmpty() && response.url!!.startsWith("zbj://telnoren.com/seller/main")) {
                    // For the seller-main route no screen is opened. Sticky events ask the home
                    // screen to switch tab and filter. For example, position=1&type=2 sends 1 as
                    // the tab and 2 as the filter. A missing parameter sends null.
                    val uri = Uri.parse(response.url)
                    val type = uri.getQueryParameter("type")?.toInt()
                    val position = uri.getQueryParameter("position")?.toInt()
                    LiveDataBus.sendStickiness(HomeEvent.TabChange().str, position)
                    LiveDataBus.sendStickiness(HomeEvent.FilterChange().str, type)
                } else {
                    Routers.open(fragment.requireActivity(), response.url)
                }
            } else {
                ZbjContainer.getInstance().goBundle(fragment.requireActivity(), "web", Bundle().apply {
                    putString("url", response.h5Url)
                })
            }
        }
    }
}
