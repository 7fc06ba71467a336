/*
 * After a successful title save, copies the stored title into tvName and dismisses the title
 * dialog, which must be non-null at this point.
 */
package com.alvatia.publish_demand.v6

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

internal class TitleSaveSuccessCallback(
    private val activity: ReplenishDemandV6Activity,
) : (SaveOrEditDemandResponse) -> Unit {

    override fun invoke(it: SaveOrEditDemandResponse) {
        activity.findViewById<TextView>(R.id.tvName).text = activity.submitBaseDto?.demandTitle
        activity.pubDemandTitleDialog!!.dismiss()
    }
}
