/*
 * Handles a tap on the bottom subscribe button. It logs a click, then opens subscription
 * management if the shop qualifies, and otherwise shows the tip dialog.
 */
package com.alvatia.bundle_business.fragment

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.widget.XButton

internal class BottomSubscribeAction(val fragment: DispatchListFragment):(XButton) -> Unit{

    override fun invoke(it: XButton) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("bottomSubscrip", "sure"))
        // A missing status never equals 1, so until the status loads, eligibility rests on isIn()
        // alone.
        if (fragment.viewModel.shopStatus.value?.status == 1 || fragment.viewModel.isIn()) {
            fragment.toSubManagePage()
        } else {
            fragment.showInTipDialog()
        }
    }
}
