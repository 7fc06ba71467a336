/*
 * Error callback that, for any code other than 502–504, shows the error message as a tip and then
 * opens the publish screen for the current demand. A "v2" version in the loaded detail opens
 * NewPublicActivity, while any other value opens PublicActivity, as does a missing detail. Before
 * opening, it sets the chosen class's static fromDetail to true and showSolveType to false.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.zallevik.client.tina.TinaException
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_public.newprocess.NewPublicActivity

internal class SysInviteOpenError(
    private val fragment: RecommendFragment
) : (TinaException) -> Unit {
    override fun invoke(err: TinaException) {
        // Gateway errors (502-504) are ignored
        if (err.code != 502 && err.code != 503 && err.code != 504) {
            (fragment.activity as? BaseActivity)?.showTip(err.errorMsg)
            if (fragment.detailVM.detailBean.value?.data?.baseView?.version != null && fragment.detailVM.detailBean.value?.data?.baseView?.version == "v2") {
                NewPublicActivity.fromDetail = true
                // The static flags are set before open is called, so they are already in place
                // when the screen is started.
                NewPublicActivity.showSolveType = false
                NewPublicActivity.open(
                    fragment.requireContext(),
                    fragment.detailVM.demandId?.toLong(),
                    1,
                    "APP_DEMAND_INDEX"
                )
            } else {
                PublicActivity.fromDetail = true
                PublicActivity.showSolveType = false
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
