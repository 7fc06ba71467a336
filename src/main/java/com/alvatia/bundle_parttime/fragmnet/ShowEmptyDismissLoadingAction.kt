/*
 * Triggers a detail refresh through doRefresh and closes the detail activity's progress dialog
 * when that activity is the host.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.alvatia.bundle_parttime.activitys.PartTimeJobDemandsDetailActivity

internal class ShowEmptyDismissLoadingAction(
    private val fragment: PartTimeRecommendFragment
) : () -> Unit {
    override fun invoke() {
        fragment.detailVM.doRefresh.value = true
        (fragment.activity as? PartTimeJobDemandsDetailActivity)?.progressDialog?.dismiss()
    }
}
