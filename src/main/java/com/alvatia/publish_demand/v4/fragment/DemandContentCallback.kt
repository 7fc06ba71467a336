/*
 * Turns a save-or-edit demand response listener into a call to owner.demandContent(); the response
 * itself is ignored.
 */
package com.alvatia.publish_demand.v4.fragment

internal class DemandContentCallback(private val owner: StepFiveV4Fragment) : (com.alvatia.bundle_public.model.SaveOrEditDemandResponse) -> Unit {
    override fun invoke(it: com.alvatia.bundle_public.model.SaveOrEditDemandResponse) {
        owner.demandContent()
    }
}
