/*
 * After the skills step is saved, this calls demandTag on the fragment; the response is otherwise
 * unused.
 */
package com.alvatia.publish_demand.v5.fragment

import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

internal class StepFourV5FragmentSkillsSavedCallback(
    private val fragment: StepFourV5Fragment
) : Function1<SaveOrEditDemandResponse, Unit> {
    override fun invoke(it: SaveOrEditDemandResponse) {
        fragment.demandTag()
    }
}
