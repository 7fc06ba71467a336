/*
 * Applies a picked deadline the same way DeadlinePickedCallback does: stores it, shows its name in
 * the last-time field, sets the end time to its id, then refreshes the other description.
 */
package com.alvatia.publish_demand.v6

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse

internal class SecondDeadlinePickedCallback(private val activity: NewReplenishDemandV6Activity) : (FacilitatorConfigResponse.Deadline) -> Unit {

    override fun invoke(deadline: FacilitatorConfigResponse.Deadline) {
        activity.selectEndDate = deadline
        activity.findViewById<TextView>(R.id.tvLastTime).text = deadline.name
        activity.submitDetailDto?.endTime = deadline.id
        activity.setOtherDescript()
    }
}
