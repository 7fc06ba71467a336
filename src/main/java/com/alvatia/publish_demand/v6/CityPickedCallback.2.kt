package com.alvatia.publish_demand.v6

import android.widget.CheckedTextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.CityResponse

class CityPickedCallback(private val activity: ReplenishDemandV6Activity) : (CityResponse.City) -> Unit {
    override fun invoke(it: CityResponse.City) {
        // Store the city first, because the label reads it back from the activity. The local and
        // all-city checks stay exclusive.
        activity.city = it
        activity.findViewById<CheckedTextView>(R.id.ctvLocalCity).text = activity.city?.cityName
        activity.findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked = true
        activity.findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked = false

        activity.saveCity()
        activity.setOtherDescript()
    }
}
