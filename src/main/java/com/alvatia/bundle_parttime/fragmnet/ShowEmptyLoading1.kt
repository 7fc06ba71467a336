/*
 * Shows the loading indicator on the fragment's host activity when that activity is a
 * BaseActivity. Otherwise it does nothing, including when the activity is null.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.alvatia.af.BaseActivity

class ShowEmptyLoading1(private val partTimeIntentionFragment: PartTimeIntentionFragment) :
    () -> Unit {
    override fun invoke() {
        if (partTimeIntentionFragment.activity is BaseActivity) {
            (partTimeIntentionFragment.activity as BaseActivity).showLoading()
        }
    }
}
