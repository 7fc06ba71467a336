/*
 * Handles the bottom settle-in button: logs a "bottomSettle"/"sure" click event, then opens the
 * settle-in page through the fragment without any status check.
 */
package com.alvatia.bundle_business.fragment

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.widget.XButton

/**
 * 底部入驻按钮点击
 */
internal class PositionHallFragmentBottomSettleClick(
  private val fragment: PositionHallFragment,
) : Function1<XButton, Unit> {
  override fun invoke(it: XButton) {
    ZbjClickManager
      .getInstance()
      .insertNormalLog(ClickElement("bottomSettle", "sure"))
    fragment.toInPage()
  }
}
