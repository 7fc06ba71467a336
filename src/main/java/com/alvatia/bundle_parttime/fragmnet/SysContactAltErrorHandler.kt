/*
 * Shows an error's message as a tip on the fragment's host activity, except for codes 502, 503 and
 * 504.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.zallevik.client.tina.TinaException
import com.alvatia.af.BaseActivity

internal class SysContactAltErrorHandler(private val fragment: PartTimeRecommendFragment) : ((TinaException) -> Unit){
    override fun invoke(err: TinaException) {
        if (err.code != 502 && err.code != 503 && err.code != 504){
            (fragment.activity as? BaseActivity)?.showTip(err.errorMsg)
        }
    }
}
