package com.alvatia.publish_demand.v4.fragment

import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

internal class StepThreeV4FragmentWaiBaoOfferPageSwitch(private val fragment: StepThreeV4Fragment) : Function1<SaveOrEditDemandResponse, Unit> {
    override fun invoke(response: SaveOrEditDemandResponse) {
        // Same as StepThreeV4FragmentNextSavedPageSwitch: jumps to page 3, ignoring the response.
        fragment.viewPager?.setCurrentItem(3, false)
    }
}
