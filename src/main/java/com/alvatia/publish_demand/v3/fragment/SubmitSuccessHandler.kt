package com.alvatia.publish_demand.v3.fragment

import com.github.mzule.activityrouter.router.Routers
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

/**
 * With a mark set, opens the demand detail and closes the page; otherwise moves on to step two.
 */
internal class SubmitSuccessHandler(private val fragment: StepOneFragment) : (SaveOrEditDemandResponse) -> Unit {
    override fun invoke(it: SaveOrEditDemandResponse) {
        // The response itself is unused. Only the mark on submitBaseDto picks the branch.
        if (fragment.submitBaseDto?.mark != null) {
            Routers.open(fragment.requireContext(), "zbj://telnoren.com/me/requirementsdetail?demandId=" + fragment.submitData?.demandId)
            fragment.requireActivity().finish()
        } else {
            // If submitData is null these assignments are skipped, but the pager still moves to
            // page index 1.
            fragment.submitData?.header?.step = 2
            fragment.submitData?.body?.tradeCoreData?.editReqDTO?.editType = 2
            fragment.viewPager?.setCurrentItem(1, /*smoothScroll = */false)
        }
    }

}
