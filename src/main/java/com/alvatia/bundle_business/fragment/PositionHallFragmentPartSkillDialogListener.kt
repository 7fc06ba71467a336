/*
 * Button listener for the part-time skill dialog: both buttons close the dialog, and confirm also
 * opens showPartSkill's enterUrl in the "web" container when it is set.
 */
package com.alvatia.bundle_business.fragment

import android.os.Bundle
import android.text.TextUtils

import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_business.view.DemandSkillDialog

/**
 * 兼职技能弹窗-确定后打开入驻链接
 */
class PositionHallFragmentPartSkillDialogListener(
  private val dialog: DemandSkillDialog,
  private val fragment: PositionHallFragment,
) : DemandSkillDialog.OnBtnClickListener {
  override fun onSure() {
    dialog.cancel()
    // A null value, a null URL or an empty URL skips navigation, because TextUtils.isEmpty returns
    // true for null.
    if (!TextUtils.isEmpty(fragment.viewModel.showPartSkill.value?.enterUrl)) {
      val bundle = Bundle()
      bundle.putString("url", fragment.viewModel.showPartSkill.value?.enterUrl)
      ZbjContainer.getInstance().goBundle(fragment.requireActivity(), "web", bundle)
    }
  }

  override fun onCancel() {
    dialog.cancel()
  }
}
