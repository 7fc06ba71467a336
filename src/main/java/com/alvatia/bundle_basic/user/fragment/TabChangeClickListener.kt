/*
 * Sends two sticky bus events. The first switches the tab to 0 for shop roles or 2 otherwise, and
 * the second resets the filter to 0.
 */
package com.alvatia.bundle_basic.user.fragment

import android.widget.TextView
import com.telnoren.base.bus.LiveDataBus
import com.alvatia.config.Settings
import com.alvatia.event.HomeEvent

object TabChangeClickListener: (TextView) -> Unit {
    override fun invoke(topbarChatTv: TextView) {
        LiveDataBus.sendStickiness(HomeEvent.TabChange().str,if (Settings.isShopRole()) 0 else 2)
        LiveDataBus.sendStickiness(HomeEvent.FilterChange().str, 0)
    }

}
