/*
 * Reload button handler for the empty-data state. It logs the emptyData reloading click, then
 * posts the ShowDemandHall event key on the LiveDataBus through its sticky send, with an empty
 * string as payload.
 */
package com.alvatia.bundle_business.fragment

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.event.HomeEvent

internal object ReloadButtonAction:(QMUIRoundButton) -> Unit{
    override fun invoke(it: QMUIRoundButton) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("emptyData", "reloading"));
        LiveDataBus.sendStickiness(HomeEvent.ShowDemandHall().str, "")
    }
}
