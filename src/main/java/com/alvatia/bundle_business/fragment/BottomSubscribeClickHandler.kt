/*
 * Click callback for the bottom subscribe button: it records a click log, then opens subscription
 * management or shows the in-tip dialog, depending on shop status.
 */
package com.alvatia.bundle_business.fragment

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.widget.XButton

internal class BottomSubscribeClickHandler(private val fragment: ListActiveFragment) :
    (XButton) -> Unit {
    override fun invoke(it: XButton) {
        ZbjClickManager
                .getInstance()
                .insertNormalLog(ClickElement("bottomSubscrip", "sure"))
        // A missing shop status or missing status field counts as 0, so it takes the isIn() check
        // or the dialog branch.
        val status = fragment.viewModel
                .shopStatus.value?.status
                ?: 0
        if (status == 1 || fragment.viewModel.isIn()) {
            fragment.toSubManagePage()
        } else {
            fragment.showInTipDialog()
        }
    }
}
