/*
 * Moves the fragment's viewPager, when present, to index 2 without animating, whatever the
 * response holds.
 */
package com.alvatia.publish_demand.v5.fragment

import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

internal class StepTwoV5FragmentWaiBaoOfferPageSwitch(private val fragment: StepTwoV5Fragment,) : Function1<SaveOrEditDemandResponse, Unit> {
    override fun invoke(it: SaveOrEditDemandResponse) {
        fragment.viewPager?.setCurrentItem(2, false)
    }
}
