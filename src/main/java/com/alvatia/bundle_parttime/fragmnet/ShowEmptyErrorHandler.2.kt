package com.alvatia.bundle_parttime.fragmnet

import com.zallevik.client.tina.TinaException
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_parttime.activitys.PartTimeJobDemandsDetailActivity

class ShowEmptyErrorHandler(
    private val fragment: PartTimeRecommendFragment
) : (TinaException) -> Unit {
    /**
     * The dialog is dismissed for every error, including 502–504; only the tip is skipped for
     * those.
     */
    override fun invoke(err: TinaException) {
        (fragment.activity as? PartTimeJobDemandsDetailActivity)?.progressDialog?.dismiss()
        // gateway / server-unavailable errors get no tip
        if (err.code != 502
            && err.code != 503
            && err.code != 504) {
            (fragment.activity as? BaseActivity)?.showTip(err.errorMsg)
        }
    }
}
