/*
 * After the title save succeeds, updates the shown title text and then dismisses the title dialog,
 * which must not be null here.
 */
package com.alvatia.publish_demand.v6

import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

internal class TitleSavedCallback(private val activity: NewReplenishDemandV6Activity) : (SaveOrEditDemandResponse) -> Unit {

    override fun invoke(response: SaveOrEditDemandResponse) {
        activity.upDataTitleText()
        activity.pubDemandTitleDialog!!.dismiss()
    }
}
