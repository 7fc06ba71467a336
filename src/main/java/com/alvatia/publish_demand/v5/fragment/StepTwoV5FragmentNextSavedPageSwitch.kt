/*
 * Ignores the save response and jumps a non-null viewPager straight to page index 2, with no
 * animation.
 */
package com.alvatia.publish_demand.v5.fragment

import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

internal class StepTwoV5FragmentNextSavedPageSwitch(private val fragment: StepTwoV5Fragment) : Function1<SaveOrEditDemandResponse, Unit> {
    override fun invoke(it: SaveOrEditDemandResponse) {
        fragment.viewPager?.setCurrentItem(2, false)
    }
}
