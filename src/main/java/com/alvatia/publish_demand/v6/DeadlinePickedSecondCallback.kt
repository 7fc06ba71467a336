/*
 * Performs the same steps as DeadlinePickedFirstCallback: stores the deadline as selectEndDate,
 * shows its name, writes its id to submitDetailDto.endTime if present, then calls
 * setOtherDescript.
 */
package com.alvatia.publish_demand.v6

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse

class DeadlinePickedSecondCallback(private val activity: ReplenishDemandV6Activity) :
    (FacilitatorConfigResponse.Deadline) -> Unit {
    override fun invoke(deadline: FacilitatorConfigResponse.Deadline) {
        activity.selectEndDate = deadline
        activity.findViewById<TextView>(R.id.tvLastTime).text = deadline.name
        activity.submitDetailDto?.endTime = deadline.id
        activity.setOtherDescript()
    }

}
