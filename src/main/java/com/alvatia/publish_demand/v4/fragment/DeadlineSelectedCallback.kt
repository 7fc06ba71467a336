/*
 * Applies a chosen deadline: keeps it on the fragment, shows its name in the last-time label,
 * copies its id into the detail's end time, then refreshes the description.
 */
package com.alvatia.publish_demand.v4.fragment

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse

public class DeadlineSelectedCallback(private val fragment: StepFiveV4Fragment) : (FacilitatorConfigResponse.Deadline) -> Unit {
    override fun invoke(p1: FacilitatorConfigResponse.Deadline) {
        fragment.selectEndDate = p1
        fragment.view!!.findViewById<TextView>(R.id.tvLastTime).text = p1.name
        // When submitDetailDto is null this step is skipped, but the label still updates.
        fragment.submitDetailDto?.endTime = p1.id
        fragment.setOtherDescript()
    }
}
