/*
 * Callback showing the host detail activity's progress dialog; does nothing if the activity is
 * another type or the dialog is null.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.alvatia.bundle_parttime.activitys.PartTimeJobDemandsDetailActivity

class ShowEmptyShowProgress(
    private val fragment: PartTimeRecommendFragment
) : () -> Unit {
    override fun invoke() {
        (fragment.activity as? PartTimeJobDemandsDetailActivity)?.progressDialog?.show()
    }
}
