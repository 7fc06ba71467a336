/*
 * Runs after the mode step is saved. It refreshes the fragment's content mode and the
 * comparison-pitch view, then sets the draft row's visibility from the chosen publishing mode.
 */
package com.alvatia.publish_demand.v5.fragment

import android.view.View
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import android.widget.RelativeLayout

internal class StepFourV5FragmentModeSavedCallback(
    private val fragment: StepFourV5Fragment
) : Function1<SaveOrEditDemandResponse, Unit> {
    override fun invoke(it: SaveOrEditDemandResponse) {
        fragment?.setPubContentMode()
        fragment?.isBiGaoView()
        // Only publishMode 2 hides the draft layout; any other mode, or a null submitBaseDto,
        // shows it.
        if (fragment.submitBaseDto?.publishMode == 2) {//比稿
            fragment.view!!.findViewById<RelativeLayout>(R.id.rl_public_v4_draft).visibility = View.GONE
        } else {
            fragment.view!!.findViewById<RelativeLayout>(R.id.rl_public_v4_draft).visibility = View.VISIBLE
        }
    }
}
