/*
 * After a title save succeeds, shows the submit base's title in the name label and dismisses the
 * title dialog, which must be non-null or the call throws.
 */
package com.alvatia.publish_demand.v4.fragment

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

internal class SaveDemandSuccessCallback(private val fragment: StepFiveV4Fragment) : (SaveOrEditDemandResponse) -> Unit {
    override fun invoke(p1: SaveOrEditDemandResponse) {
        fragment.view!!.findViewById<TextView>(R.id.tvName).text = fragment.submitBaseDto?.demandTitle
        fragment.pubDemandTitleDialog!!.dismiss()
    }
}
