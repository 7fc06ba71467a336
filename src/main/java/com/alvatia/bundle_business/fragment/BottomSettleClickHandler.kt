/*
 * Click callback for the bottom settle button: it records a "bottomSettle"/"sure" click log, then
 * asks the fragment to open the page at the view model's toInUrl.
 */
package com.alvatia.bundle_business.fragment

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.widget.XButton

internal class BottomSettleClickHandler(private val fragment: ListActiveFragment) :
    (XButton) -> Unit {
    override fun invoke(it: XButton) {
        ZbjClickManager
                .getInstance()
                .insertNormalLog(ClickElement("bottomSettle", "sure"))
        fragment.toInPage(fragment.viewModel.toInUrl)
    }
}
