/*
 * On failure, first closes the detail activity's progress dialog. It then shows the error message
 * as a tip unless the code is 502, 503 or 504.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.zallevik.client.tina.TinaException
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_parttime.activitys.PartTimeJobDemandsDetailActivity

internal class ShowEmptyErrorHandler(
    private val fragment: PartTimeRecommendFragment
) : (TinaException) -> Unit {
    override fun invoke(err: TinaException) {
        // The dialog is dismissed for every code, so loading ends even when no tip is shown.
        if (fragment.activity is PartTimeJobDemandsDetailActivity) {
            (fragment.activity as? PartTimeJobDemandsDetailActivity)?.progressDialog?.dismiss()
        }
        if (err.code == 502 || err.code == 503 || err.code == 504) {
            //网络错误，无状态码，不提示msg
        } else {
            (fragment.activity as? BaseActivity)?.showTip(err.errorMsg)
        }
    }
}
