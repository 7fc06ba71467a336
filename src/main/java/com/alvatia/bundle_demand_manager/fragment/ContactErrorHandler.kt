/*
 * Failure callback for a TinaException: codes 502, 503 and 504 do nothing, while any other code
 * shows its message as a tip (only if the host is a BaseActivity) and then opens a publish screen
 * for the demand with the arguments 1 and APP_DEMAND_INDEX.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.zallevik.client.tina.TinaException
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_public.newprocess.NewPublicActivity
import kotlin.text.equals

/** Shows the error and opens the publish page matching the demand's version; gateway errors are ignored. */
internal class ContactErrorHandler(
    private val fragment: InviteFragment
) : (TinaException) -> Unit {
    override fun invoke(err: TinaException) {
        when (err.code) {
            502, 503, 504 -> {}
            else -> {
                (fragment.activity as? BaseActivity)?.showTip(err.errorMsg)
                val baseView = fragment.detailVM.detailBean.value
                    ?.data?.baseView
                // The nullable equals is false when the detail, its data, baseView or version is
                // null, so those cases open PublicActivity; only an exact, case-sensitive v2 opens
                // NewPublicActivity.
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
    }
}
