/*
 * Records a chosen deadline on the activity, copies its id into the detail DTO's end time and
 * shows its name in the deadline label.
 */
package com.alvatia.publish_demand.v4

import android.widget.TextView

import com.telnoren.lite.R
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse

internal class DeadlineSelected(private val activity: ReplenishDemandActivity) :
    (FacilitatorConfigResponse.Deadline) -> Unit {

    override fun invoke(deadline: FacilitatorConfigResponse.Deadline) {
        activity.selectEndDate = deadline
        activity.submitDetailDto?.endTime = deadline.id
        activity.findViewById<TextView>(R.id.tv_deline_time).text = deadline.name
    }
}
