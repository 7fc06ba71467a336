/*
 * After a successful save, refreshes the activity's demand tags through demandTag(); the response
 * itself is not read.
 */
package com.alvatia.publish_demand.v6

import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

internal class TagSavedCallback(private val activity: NewReplenishDemandV6Activity) : (SaveOrEditDemandResponse) -> Unit {

    override fun invoke(response: SaveOrEditDemandResponse) {
        activity.demandTag()
    }
}
