/*
 * Turns a save-or-edit demand response listener into a call to owner.demandTag(); the response
 * itself is ignored.
 */
package com.alvatia.publish_demand.v4.fragment

internal class DemandTagCallback(private val owner: StepFiveV4Fragment) : (com.alvatia.bundle_public.model.SaveOrEditDemandResponse) -> Unit {
    override fun invoke(it: com.alvatia.bundle_public.model.SaveOrEditDemandResponse) {
        owner.demandTag()
    }
}
