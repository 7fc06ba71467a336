/*
 * On a successful save, the response is unused, and the activity runs setPubContentMode and then
 * isBiGaoView.
 */
package com.alvatia.publish_demand.v6

import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

class PubModeSavedSecondCallback(private val activity: NewReplenishDemandV6Activity) : (SaveOrEditDemandResponse) -> Unit{
    override fun invoke(p1: SaveOrEditDemandResponse) {
        activity.setPubContentMode()
        activity.isBiGaoView()
    }

}
