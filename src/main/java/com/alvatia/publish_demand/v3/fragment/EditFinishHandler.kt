/*
 * Handles a save-or-edit response by posting an EditSuccessEvent on the default EventBus and then
 * finishing the host activity. The response itself is never read.
 */
package com.alvatia.publish_demand.v3.fragment

import com.alvatia.bundle_public.model.EditSuccessEvent
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import org.greenrobot.eventbus.EventBus

/**
 * Announces a successful edit and closes the page.
 */
internal class EditFinishHandler(private val fragment: StepOneFragment) : (SaveOrEditDemandResponse) -> Unit {
    override fun invoke(it: SaveOrEditDemandResponse) {
        EventBus.getDefault().post(EditSuccessEvent())
        fragment.requireActivity().finish()
    }
}
