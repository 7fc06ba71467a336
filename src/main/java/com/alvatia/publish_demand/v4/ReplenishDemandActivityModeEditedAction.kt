/*
 * Reacts to an edit of the publish mode. Mode 2 only shows the agreement container. Any other mode
 * hides it and saves the demand, then, in the save callback, refreshes detail beans, the settings
 * summary and the version-specific more-setting view.
 */
package com.alvatia.publish_demand.v4

import android.view.View
import android.widget.LinearLayout

import com.telnoren.lite.R
import com.alvatia.publish_demand.v4.view.ReplenishMoreSettingV2View
import com.alvatia.publish_demand.v4.view.ReplenishMoreSettingV3View

internal class ReplenishDemandActivityModeEditedAction(private val activity: ReplenishDemandActivity) : Function0<Unit> {
    override fun invoke() {
        if (activity.submitBaseDto?.publishMode == 2) {
            activity.findViewById<LinearLayout>(R.id.ll_bigao_agreement_container).visibility =
                View.VISIBLE
        } else {
            activity.findViewById<LinearLayout>(R.id.ll_bigao_agreement_container).visibility =
                View.GONE

            // The step depends on version: "v5" uses 2, and every other version uses 1.
            activity.submitData.body?.tradeCoreData?.editReqDTO?.step = if(activity.version == "v5") 2 else 1
            activity.submitData.body?.tradeCoreData?.editReqDTO?.editType = 1

            activity.saveDemand({
                activity.fetchDetailBeans()
                activity.displaySimpleHightSettingInfo()
                // Only "v2" and "v3" have a more-setting view to refresh; other versions skip
                // this.
                if (activity.version == "v2") {
                    (activity.findViewById<View>(R.id.replenish_more_setting_v2) as ReplenishMoreSettingV2View).setData(
                        activity.submitData
                    )
                } else if (activity.version == "v3") {
                    (activity.findViewById<View>(R.id.replenish_more_setting_v3) as ReplenishMoreSettingV3View).setData(
                        activity.submitData
                    )
                }
                // Redraws the detail list after the data above has been refreshed.
                activity.demandDetailShowAdapter?.notifyDataSetChanged()
            })
        }
    }
}
