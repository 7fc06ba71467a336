/*
 * Handles a tap on the bottom settle button. It logs a click event, then asks the fragment to open
 * the page at the view model's toInUrl.
 */
package com.alvatia.bundle_business.fragment

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.widget.XButton

internal class BottomSettleAction(val fragment: DispatchListFragment):(XButton) -> Unit{
    override fun invoke(it: XButton) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("bottomSettle", "sure"))
        fragment.toInPage(fragment.viewModel.toInUrl)
    }
}
