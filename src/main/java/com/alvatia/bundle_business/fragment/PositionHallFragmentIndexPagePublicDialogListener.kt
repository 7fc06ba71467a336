/*
 * Button listener for the homepage-public dialog: both buttons close the dialog, and only confirm
 * also opens the homepage management page.
 */
package com.alvatia.bundle_business.fragment

import com.alvatia.bundle_business.view.CustomDialog

/**
 * 首页公开弹窗-确定后进入首页管理
 */
class PositionHallFragmentIndexPagePublicDialogListener(
  private val dialog: CustomDialog,
  private val fragment: PositionHallFragment,
) : CustomDialog.OnBtnClickListener {
  override fun onSure() {
    dialog.cancel()
    fragment.toIndexManagePage()
  }

  override fun onCancel() {
    dialog.cancel()
  }
}
