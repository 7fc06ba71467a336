/*
 * Retry callback that flags a refresh on the detail view model, then dismisses the detail
 * activity's progress dialog if any.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.alvatia.bundle_parttime.activitys.PartTimeJobDemandsDetailActivity

class ShowEmptyRetryAction(
    private val fragment: PartTimeRecommendFragment
) : () -> Unit {
    override fun invoke() {
        fragment.detailVM.doRefresh.value = true
        (fragment.activity as? PartTimeJobDemandsDetailActivity)?.progressDialog?.dismiss()
    }
}
