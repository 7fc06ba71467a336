/*
 * Shows the detail activity's progress dialog. With any other host, or no dialog, nothing happens.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.alvatia.bundle_parttime.activitys.PartTimeJobDemandsDetailActivity

internal class ShowEmptyShowLoadingAction(
    private val fragment: PartTimeRecommendFragment
) : () -> Unit {
    override fun invoke() {
        (fragment.activity as? PartTimeJobDemandsDetailActivity)?.progressDialog?.show()
    }
}
