/*
 * Callback that stores the detail response, even when it is null, on the activity, replacing any
 * earlier value.
 */
package com.alvatia.bundle_parttime.activitys

import com.alvatia.bundle_public.model.DemandDetailResponse

internal class PartDetailedResponseHandler(
        private val activity: PartTimeJobDemandsDetailActivity
) : (DemandDetailResponse?) -> Unit {

    override fun invoke(response: DemandDetailResponse?) {
        activity.demandDetailResponse = response
    }
}
