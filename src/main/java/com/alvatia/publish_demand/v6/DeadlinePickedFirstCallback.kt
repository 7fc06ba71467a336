/*
 * Applies a picked deadline to the activity: records it as selectEndDate, shows its name in
 * tvLastTime, stores its id as the submit end time, then calls setOtherDescript.
 */
package com.alvatia.publish_demand.v6

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse

class DeadlinePickedFirstCallback(private val activity: ReplenishDemandV6Activity) :
    (FacilitatorConfigResponse.Deadline) -> Unit {
    override fun invoke(deadline: FacilitatorConfigResponse.Deadline) {
        activity.selectEndDate = deadline
        activity.findViewById<TextView>(R.id.tvLastTime).text = deadline.name
        // A null submitDetailDto skips only this write.
        activity.submitDetailDto?.endTime = deadline.id
        activity.setOtherDescript()
    }
}
