/*
 * After a save succeeds, this callback ignores the response and calls demandContent on the
 * activity.
 */
package com.alvatia.publish_demand.v6

import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

class DemandContentSavedCallback(private val activity: NewReplenishDemandV6Activity):(SaveOrEditDemandResponse) -> Unit{
    override fun invoke(p1: SaveOrEditDemandResponse) {
        activity.demandContent()
    }

}
