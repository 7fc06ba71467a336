/*
 * Handles the bottom buy button: when the shop is not settled in, it shows the settle-in tip
 * dialog; otherwise it opens the JZY purchase page.
 */
package com.alvatia.bundle_business.fragment

import com.alvatia.widget.XButton

/**
 * 底部按钮点击-未入驻时提示入驻，否则进入 JZY 购买页
 */
internal class PositionHallFragmentBottomBuyClick(
  private val fragment: PositionHallFragment,
) : Function1<XButton, Unit> {
  override fun invoke(it: XButton) {
    // A null shopStatus skips the whole check and goes straight to the purchase page.
    if (fragment.viewModel.shopStatus.value != null) {
      if (fragment.viewModel.shopStatus.value
          ?.status
          ?: 0
        != 1 && !fragment.viewModel.isIn()
      ) {
        fragment.showInTipDialog()
        return
      }
    }
    fragment.toBuyJZYPage()
  }
}
