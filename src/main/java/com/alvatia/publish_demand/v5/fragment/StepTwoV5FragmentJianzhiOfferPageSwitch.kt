/*
 * Ignores the saved response and moves the fragment's viewPager, if one exists, to index 2 without
 * animation.
 */
package com.alvatia.publish_demand.v5.fragment

import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

internal class StepTwoV5FragmentJianzhiOfferPageSwitch(private val fragment: StepTwoV5Fragment,) : Function1<SaveOrEditDemandResponse, Unit> {
    override fun invoke(it: SaveOrEditDemandResponse) {
        fragment.viewPager?.setCurrentItem(2, false)
    }
}
