/*
 * Handles an XButton tap by logging a bottomSubscrip/sure click, then showing the tip dialog
 * unless the status is 1 or isIn() is true. Unlike SettleCheckClick, a status that has not loaded
 * also counts as not 1.
 */
package com.alvatia.bundle_business.fragmentv2

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.widget.XButton
import kotlin.jvm.internal.Lambda

internal class SubscribeSureClick(private val fragment: DispatchListV2Fragment) :
    Lambda<Unit>(1),
    Function1<XButton, Unit> {
    override fun invoke(it: XButton) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("bottomSubscrip", ID_SURE))

        if (fragment.viewModel.shopStatus.value?.status != 1 && !fragment.viewModel.isIn()) {
            fragment.showInTipDialog()
        } else {
            fragment.toSubManagePage()
        }
    }

    companion object {
        private const val ID_SURE = "sure"
    }
}
