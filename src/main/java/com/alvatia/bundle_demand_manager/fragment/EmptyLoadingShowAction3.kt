/*
 * Shows the activity's loading indicator; a null or non-BaseActivity host makes this do nothing.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.alvatia.af.BaseActivity

internal class EmptyLoadingShowAction3(private val fragment: IntentionFragment) :
    (() -> Unit) {
    override fun invoke() {
        ((fragment.activity as? BaseActivity))?.showLoading()
    }
}
