/*
 * Handles a tap on the demand hall layout by logging a click, then posting sticky bus events that
 * set both the home tab and the filter to 0.
 */
package com.alvatia.bundle_business.fragment

import android.widget.RelativeLayout
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.event.HomeEvent

/**
 * 任务大厅点击响应
 */
class DemandHallClickListener : (RelativeLayout) -> Unit {
    /**
     * One stateless instance is shared, so callers reuse it rather than creating a listener per
     * view.
     */
    companion object {
        val INSTANCE: DemandHallClickListener = DemandHallClickListener()
    }

    override fun invoke(it: RelativeLayout) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("demand", "hall"))
        LiveDataBus.sendStickiness(HomeEvent.TabChange().str, 0)
        LiveDataBus.sendStickiness(HomeEvent.FilterChange().str, 0)
    }
}
