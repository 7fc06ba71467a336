/*
 * Failure callback that returns early for codes 502, 503 and 504; for any other code it shows the
 * message tip first, and then the demand's version decides which publish screen opens with the
 * arguments 1 and APP_DEMAND_INDEX.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.zallevik.client.tina.TinaException
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_public.newprocess.NewPublicActivity
import kotlin.text.equals

/** Shows the error and opens the publish page matching the demand's version; gateway errors are ignored. */
internal class InviteErrorHandler(
    private val fragment: InviteFragment
) : (TinaException) -> Unit {
    override fun invoke(err: TinaException) {
        when (err.code) {
            502, 503, 504 -> return
            else -> {}
        }

        (fragment.activity as? BaseActivity)?.showTip(err.errorMsg)

        val baseView = fragment.detailVM.detailBean.value
            ?.data?.baseView
        // A null detail, data, baseView or version makes this false and opens PublicActivity; only
        // an exact v2 opens NewPublicActivity.
        if (baseView?.version.equals("v2")) {
            NewPublicActivity.open(
                fragment.requireContext(),
                fragment.detailVM.demandId?.toLong(),
                1,
                "APP_DEMAND_INDEX"
            )
        } else {
            PublicActivity.open(
                fragment.requireContext(),
                fragment.detailVM.demandId?.toLong(),
                1,
                "APP_DEMAND_INDEX"
            )
        }
    }
}
