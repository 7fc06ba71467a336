/*
 * Observer for JZY status updates: only for the part-time demand type, and only when the status is
 * true, it asks DialogManager to show the JZY tip dialog.
 */
package com.alvatia.bundle_business.fragment

import com.alvatia.bundle_business.enum_.DemandTypeEnum
import com.alvatia.bundle_business.model.response.JZYStatusResponse
import com.alvatia.bundle_business.vm.DemandViewModel
import com.alvatia.utils.DialogManager

/**
 * 兼职类型下，状态为 true 时弹出 JZY 提示弹窗
 */
internal class PositionHallFragmentJzyStatusObserver(
  private val model: DemandViewModel,
  private val fragment: PositionHallFragment,
) : Function1<JZYStatusResponse, Unit> {
  override fun invoke(it: JZYStatusResponse) {
    if (model.cType == DemandTypeEnum.Part.type) {
      // The status is read again from the fragment's viewModel LiveData, and the value passed to
      // invoke is ignored; a null value counts as not true.
      if (fragment.viewModel.jzyStatusResponse.value?.status == true) {
        // If DialogManager.get() returns null, no dialog is shown.
        DialogManager
          .get()
          ?.showJZYTipDialog(
            fragment.requireActivity(),
            fragment.viewModel.mSourceType - 1,
          )
      }
    }
  }
}
