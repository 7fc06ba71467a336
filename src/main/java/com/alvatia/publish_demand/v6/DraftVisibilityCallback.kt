/*
 * After a successful save, refreshes the activity's publish content mode and isBiGaoView state,
 * then shows or hides the draft row based on the publish mode.
 */
package com.alvatia.publish_demand.v6

import android.view.View
import android.widget.RelativeLayout
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

internal class DraftVisibilityCallback(
    private val activity: ReplenishDemandV6Activity,
) : (SaveOrEditDemandResponse) -> Unit {

    override fun invoke(it: SaveOrEditDemandResponse) {
        activity.setPubContentMode()
        activity.isBiGaoView()
        // Publish mode 2 hides the draft row. Any other value, including a null submitBaseDto,
        // shows it.
        if (activity.submitBaseDto?.publishMode == 2) {
            activity.findViewById<RelativeLayout>(R.id.rl_public_v4_draft).visibility = View.GONE
        } else {
            activity.findViewById<RelativeLayout>(R.id.rl_public_v4_draft).visibility = View.VISIBLE
        }
    }
}
