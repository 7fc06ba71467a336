/*
 * Reacts to a successful demand save by calling the activity's demandContent method and ignores
 * the response.
 */
package com.alvatia.publish_demand.v6

import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

internal class DemandContentSaveCallback(
    private val activity: ReplenishDemandV6Activity,
) : (SaveOrEditDemandResponse) -> Unit {

    override fun invoke(it: SaveOrEditDemandResponse) {
        activity.demandContent()
    }
}
