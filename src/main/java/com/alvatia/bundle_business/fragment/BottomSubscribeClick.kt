/*
 * Bottom subscribe button click: logs the click, then opens subscription management, or shows the
 * entry tip when the status and entry state both block it.
 */
package com.alvatia.bundle_business.fragment

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.widget.XButton

private class BottomSubscribeClick(private val fragment: ListFragment) : Function1<XButton, Unit> {
    override fun invoke(it: XButton) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("bottomSubscrip", "sure"))
        // Unlike the buy button, a status that is not loaded counts as 0, so the tip shows unless
        // the shop is in.
        val status =
                if (fragment.viewModel.shopStatus.value == null) 0 else fragment.viewModel.shopStatus.value!!.status
        //状态为1或已进驻时直接订阅，否则先弹出进驻提示
        if (status == 1 || fragment.viewModel.isIn()) {
            fragment.toSubManagePage()
        } else {
            fragment.showInTipDialog()
        }
    }

}
