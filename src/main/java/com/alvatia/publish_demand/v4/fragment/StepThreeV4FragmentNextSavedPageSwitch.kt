/*
 * Switches the fragment's pager to page index 3 without animation once a save response arrives;
 * does nothing if the pager is null.
 */
package com.alvatia.publish_demand.v4.fragment

import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

internal class StepThreeV4FragmentNextSavedPageSwitch(private val fragment: StepThreeV4Fragment) :
    Function1<SaveOrEditDemandResponse, Unit> {
    override fun invoke(response: SaveOrEditDemandResponse) {
        fragment.viewPager?.setCurrentItem(3, false)
    }
}
