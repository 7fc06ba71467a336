/*
 * Performs the same steps as SelectEndDateCallback: it remembers the deadline, shows its name in
 * tvLastTime, sets its id as the detail end time and refreshes the other description.
 */
package com.alvatia.publish_demand.v5.fragment

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse

class SelectEndDateCallback2(private val outer: StepFourV5Fragment) : (FacilitatorConfigResponse.Deadline) -> Unit {

    override operator fun invoke(it: FacilitatorConfigResponse.Deadline) {
        outer.selectEndDate = it
        outer.requireView().findViewById<TextView>(R.id.tvLastTime).text = it.name
        outer.submitDetailDto?.endTime = it.id
        outer.setOtherDescript()
    }
}
