/*
 * On a save response, marks the submit data as step 2 with editType 2 and jumps the pager to page
 * 1 without scrolling. Null parts of the chain are skipped.
 */
package com.alvatia.publish_demand.v3.fragment

import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

/**
 * Moves on to step two after saving.
 */
internal class EditStepJumpHandler(private val fragment: StepOneFragment) : (SaveOrEditDemandResponse) -> Unit {
    override fun invoke(it: SaveOrEditDemandResponse) {
        fragment.submitData?.header?.step = 2
        fragment.submitData?.body?.tradeCoreData?.editReqDTO?.editType = 2
        fragment.viewPager?.setCurrentItem(1, /*smoothScroll = */false)
    }
}
