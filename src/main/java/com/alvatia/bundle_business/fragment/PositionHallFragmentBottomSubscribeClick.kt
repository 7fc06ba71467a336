/*
 * Handles the bottom subscribe button: logs the click, then shows the settle-in tip when the shop
 * is not settled, or else opens subscription management.
 */
package com.alvatia.bundle_business.fragment

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.widget.XButton

/**
 * 底部订阅按钮点击-未入驻时提示入驻，否则进入订阅管理页
 */
internal class PositionHallFragmentBottomSubscribeClick(
  private val fragment: PositionHallFragment,
) : Function1<XButton, Unit> {
  override fun invoke(it: XButton) {
    ZbjClickManager.getInstance().insertNormalLog(ClickElement("bottomSubscrip", "sure"))
    // Unlike the buy click, a null shopStatus is not skipped here: its status defaults to 0, so
    // the tip shows unless isIn() returns true.
    if (fragment.viewModel.shopStatus.value?.status ?: 0 != 1 && !fragment.viewModel.isIn()) {
      fragment.showInTipDialog()
      return
    }
    fragment.toSubManagePage()
  }
}
