/*
 * Retry action that sets detailVM's doRefresh value to true and then hides the host activity's
 * loading indicator.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.alvatia.af.BaseActivity

class ShowEmptyRetry2(private val partTimeIntentionFragment: PartTimeIntentionFragment) :
    () -> Unit {
    override fun invoke() {
        // The flag is set before the activity check, so it is raised even when no BaseActivity is
        // attached.
        partTimeIntentionFragment.detailVM.doRefresh.value = true
        if (partTimeIntentionFragment.activity is BaseActivity) {
            (partTimeIntentionFragment.activity as BaseActivity).hideLoading()
        }
    }
}
