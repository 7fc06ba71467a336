/*
 * SetListenerLoginCheck passes this to saveDemand as the success callback after login; the
 * response is never read, and the activity is simply finished.
 */
package com.alvatia.publish_demand.v5.fragment

import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

/** Save success -> finish the activity. */
internal class SetListenerSaveSuccessFinish(private val fragment: StepOneV5Fragment) : Function1<SaveOrEditDemandResponse, Unit> {
    override fun invoke(msg: SaveOrEditDemandResponse) {
        fragment.requireActivity().finish()
    }
}
