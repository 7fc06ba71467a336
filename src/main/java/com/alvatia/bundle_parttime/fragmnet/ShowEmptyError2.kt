/*
 * Error handler for a fragment request. It hides the host activity's loading indicator, then shows
 * the error message as a tip unless the code is 502, 503 or 504.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.zallevik.client.tina.TinaException
import com.alvatia.af.BaseActivity

class ShowEmptyError2(private val partTimeIntentionFragment: PartTimeIntentionFragment) :
    (TinaException) -> Unit {
    override fun invoke(err: TinaException) {
        // A null activity fails the is check, as does one that is not a BaseActivity. Either way,
        // both steps do nothing.
        if (partTimeIntentionFragment.activity is BaseActivity) {
            (partTimeIntentionFragment.activity as BaseActivity).hideLoading()
        }
        // gateway errors (502/503/504) are not shown to the user
        if (err.getCode() != 502 && err.getCode() != 503 && err.getCode() != 504) {
            if (partTimeIntentionFragment.activity is BaseActivity) {
                (partTimeIntentionFragment.activity as BaseActivity).showTip(err.errorMsg)
            }
        }

    }
}
