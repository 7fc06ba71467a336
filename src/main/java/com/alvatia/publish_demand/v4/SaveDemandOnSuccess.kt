package com.alvatia.publish_demand.v4

import android.os.Bundle

import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

/**
 * The boolean passed to invoke is ignored. Only wherefrom decides which branch runs.
 */
internal class SaveDemandOnSuccess(
    private val activity: ReplenishDemandActivity,
    private val onSuccess: Function1<SaveOrEditDemandResponse, Unit>,
    private val response: SaveOrEditDemandResponse
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        // Coming from source "1": open the configured success page with the demand id filled in
        if (activity.wherefrom == "1") {
            // Without successVO or h5Url no page opens. The literal text "demandId" is
            // swapped for the real id, e.g. "...?id=demandId" becomes "...?id=42".
            activity.allConfigData?.successVO?.h5Url?.let { h5Url -> ZbjContainer.getInstance().goBundle(activity, "web", Bundle().apply {
                this.putString(
                    "url",
                    h5Url.replace(
                        "demandId",
                        activity.submitData.demandId.toString()
                    )
                )
            }) }
            activity.finish()
        } else {
            // Any other source hands the response to the caller's callback instead.
            onSuccess.invoke(response)
        }
    }
}
