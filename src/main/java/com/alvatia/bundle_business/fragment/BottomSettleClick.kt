/*
 * Bottom settle button click: logs the click for statistics, then opens the entry page.
 */
package com.alvatia.bundle_business.fragment

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.widget.XButton

private class BottomSettleClick(private val fragment: ListFragment) : Function1<XButton, Unit> {
    override fun invoke(it: XButton) {
        // The log is written on every click, before navigating.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("bottomSettle", "sure"))
        fragment.toInPage()
    }

}
