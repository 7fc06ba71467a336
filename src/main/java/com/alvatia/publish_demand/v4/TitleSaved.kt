/*
 * Success path of the title save: shows the stored title in the main title view and closes the
 * title dialog, which must be non-null.
 */
package com.alvatia.publish_demand.v4

import android.widget.TextView

import com.telnoren.lite.R
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

internal class TitleSaved(private val activity: ReplenishDemandActivity) :
    (SaveOrEditDemandResponse) -> Unit {

    override fun invoke(response: SaveOrEditDemandResponse) {
        activity.findViewById<TextView>(R.id.tv_main_title).text =
            activity.submitBaseDto?.demandTitle
        activity.pubDemandTitleDialog!!.dismiss()
    }
}
