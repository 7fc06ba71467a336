/*
 * After a save response, sets the submit header step and editType both to 2, then shows pager page
 * 1 without animation. A null link in either chain skips that step.
 */
package com.alvatia.publish_demand.v3.fragment

import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

/**
 * Moves on to step two after saving.
 */
internal class EditStepJumpAltHandler(private val fragment: StepOneFragment) : (SaveOrEditDemandResponse) -> Unit {
    override fun invoke(it: SaveOrEditDemandResponse) {
        fragment.submitData?.header?.step = 2
        fragment.submitData?.body?.tradeCoreData?.editReqDTO?.editType = 2
        fragment.viewPager?.setCurrentItem(1, /*smoothScroll = */false)
    }
}
