/*
 * Reload action for the empty state. It ignores the button, logs the reloading click, then sends a
 * sticky event keyed by the ShowDemandHall event string with an empty payload.
 */
package com.alvatia.bundle_business.fragmentv2

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.event.HomeEvent

val ReloadButtonAction: (QMUIRoundButton) -> Unit = {
    ZbjClickManager.getInstance().insertNormalLog(ClickElement("emptyData", "reloading"))
    LiveDataBus.sendStickiness(HomeEvent.ShowDemandHall().str, "")
}
