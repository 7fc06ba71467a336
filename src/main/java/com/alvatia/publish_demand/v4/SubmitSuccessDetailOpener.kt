/*
 * After a successful save or edit, ignores the response body and opens the demand detail through
 * the activity.
 */
package com.alvatia.publish_demand.v4

import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

internal class SubmitSuccessDetailOpener(private val activity: ReplenishDemandActivity) :
    (SaveOrEditDemandResponse) -> Unit {

    override fun invoke(response: SaveOrEditDemandResponse) {
        activity.goDemandDetail()
    }
}
