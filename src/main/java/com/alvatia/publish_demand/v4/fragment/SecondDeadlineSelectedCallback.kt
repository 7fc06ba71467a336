/*
 * Takes the same steps as the first deadline callback: keeps the chosen deadline, shows its name
 * in the last-time label, sets its id as the detail's end time and refreshes the description.
 */
package com.alvatia.publish_demand.v4.fragment

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse

public class SecondDeadlineSelectedCallback(private val fragment: StepFiveV4Fragment) : (FacilitatorConfigResponse.Deadline) -> Unit {
    override fun invoke(p1: FacilitatorConfigResponse.Deadline) {
        fragment.selectEndDate = p1
        fragment.view!!.findViewById<TextView>(R.id.tvLastTime).text = p1.name
        fragment.submitDetailDto?.endTime = p1.id
        fragment.setOtherDescript()
    }
}
