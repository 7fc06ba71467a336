/*
 * After the description step is saved, this calls demandContent on the fragment; the save response
 * itself goes unused.
 */
package com.alvatia.publish_demand.v5.fragment

import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

internal class StepFourV5FragmentDescriptionSavedCallback(
    private val fragment: StepFourV5Fragment
) : Function1<SaveOrEditDemandResponse, Unit> {
    override fun invoke(it: SaveOrEditDemandResponse) {
        fragment.demandContent()
    }
}
