/*
 * Stores the picked deadline on the fragment, shows its name in tvLastTime and copies its id into
 * submitDetailDto.endTime, a step skipped while that DTO is null. It then refreshes the other
 * description.
 */
package com.alvatia.publish_demand.v5.fragment

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse

class SelectEndDateCallback(private val outer: StepFourV5Fragment) : (FacilitatorConfigResponse.Deadline) -> Unit {

    override fun invoke(it: FacilitatorConfigResponse.Deadline) {
        outer.selectEndDate = it
        outer.requireView().findViewById<TextView>(R.id.tvLastTime).text = it.name
        outer.submitDetailDto?.endTime = it.id
        outer.setOtherDescript()
    }
}
