/*
 * Status observer that shows the status tip dialog only for Part type demands, when selectPosition
 * is 0 and the view model's status is true.
 */
package com.alvatia.bundle_business.fragment

import com.alvatia.bundle_business.enum_.DemandTypeEnum
import com.alvatia.bundle_business.model.response.JZYStatusResponse
import com.alvatia.bundle_business.vm.DemandViewModel
import com.alvatia.utils.DialogManager

private class StatusObserver(
        private val model: DemandViewModel,
        private val fragment: ListFragment
): Function1<JZYStatusResponse, Unit> {

    override fun invoke(it: JZYStatusResponse) {
        if (model.cType == DemandTypeEnum.Part.type) {
            if (fragment.selectPosition == 0) {
                // The passed response is ignored; the flag comes from the view model's stored
                // value.
                if (fragment.viewModel.jzyStatusResponse.value?.status == true) {
                    // The dialog gets the source type minus one, so a source type of 1 is passed
                    // as 0.
                    DialogManager.get()?.showJZYTipDialog(fragment.requireActivity(),
                            fragment.viewModel.mSourceType - 1)
                }
            }
        }
    }

}
