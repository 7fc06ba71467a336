/*
 * Button listener for the settle-in reminder dialog: both buttons log an "alertSettle" event and
 * close the dialog, and confirm also opens the settle-in page.
 */
package com.alvatia.bundle_business.fragment

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_business.view.CustomDialog
import com.alvatia.config.ClickElement

/**
 * 入驻提醒弹窗
 */
class PositionHallFragmentInTipDialogListener(
  private val dialog: CustomDialog,
  private val fragment: PositionHallFragment,
) : CustomDialog.OnBtnClickListener {
  override fun onSure() {
    ZbjClickManager.getInstance()
      .insertNormalLog(ClickElement("alertSettle", "sure"))
    // The dialog is cancelled before navigation, so it does not stay open behind the settle-in
    // page.
    dialog.cancel()
    fragment.toInPage()
  }

  override fun onCancel() {
    ZbjClickManager.getInstance()
      .insertNormalLog(ClickElement("alertSettle", "cancel"))
    dialog.cancel()
  }
}
