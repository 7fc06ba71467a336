/*
 * After a step-three save, refreshes the owner's publish-mode and bigao views, then hides the
 * draft layout when publishMode is 2 and shows it otherwise.
 */
package com.alvatia.publish_demand.v4.fragment

import android.view.View
import android.widget.RelativeLayout
import com.telnoren.lite.R

internal class PubContentModeCallback(
    private val owner: StepFiveV4Fragment,
) : (com.alvatia.bundle_public.model.SaveOrEditDemandResponse) -> Unit {
    override fun invoke(it: com.alvatia.bundle_public.model.SaveOrEditDemandResponse) {
        owner.setPubContentMode()
        owner.isBiGaoView()

        // A null submitBaseDto or publishMode counts as not 2, so the draft layout is made
        // visible.
        if (owner.submitBaseDto?.publishMode == 2) {
            owner.view!!.findViewById<RelativeLayout>(R.id.rl_public_v4_draft).visibility = View.GONE
        } else {
            owner.view!!.findViewById<RelativeLayout>(R.id.rl_public_v4_draft).visibility = View.VISIBLE
        }
    }
}
