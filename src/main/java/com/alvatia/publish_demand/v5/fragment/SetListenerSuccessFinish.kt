/*
 * SetListenerSaveOrLogin passes this when a user is already cached; the response is ignored and
 * the activity is finished.
 */
package com.alvatia.publish_demand.v5.fragment

import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

/** Save success -> finish the activity. */
internal class SetListenerSuccessFinish(private val fragment: StepOneV5Fragment) : Function1<SaveOrEditDemandResponse, Unit> {
    override fun invoke(msg: SaveOrEditDemandResponse) {
        fragment.requireActivity().finish()
    }
}
