/*
 * Finishes the host activity on any save response without reading it; requireActivity throws if
 * the fragment is detached.
 */
package com.alvatia.publish_demand.v5.fragment

import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

/** Save success -> finish the activity. */
internal class KeyDownSuccessFinish(private val fragment: StepOneV5Fragment) : Function1<SaveOrEditDemandResponse, Unit> {
    override fun invoke(msg: SaveOrEditDemandResponse) {
        fragment.requireActivity().finish()
    }
}
