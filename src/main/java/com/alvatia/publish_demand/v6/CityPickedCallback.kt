/*
 * Applies a picked city to the activity's state and city toggles, then saves it and refreshes the
 * other description.
 */
package com.alvatia.publish_demand.v6

import android.view.View
import android.widget.CheckedTextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.CityResponse

internal class CityPickedCallback(private val activity: NewReplenishDemandV6Activity) : (CityResponse.City) -> Unit {

    override fun invoke(city: CityResponse.City) {
        activity.city = city
        activity.findViewById<CheckedTextView>(R.id.ctvLocalCity).text = activity.city?.cityName
        // Id 0 hides the all-city toggle and any other id shows it; in both cases local is then
        // checked and all is unchecked.
        if (city.cityId != 0) {
            activity.findViewById<CheckedTextView>(R.id.ctvAllCity)?.visibility = View.VISIBLE
        } else {
            activity.findViewById<CheckedTextView>(R.id.ctvAllCity)?.visibility = View.GONE
        }
        activity.findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked = true
        activity.findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked = false
        activity.saveCity()
        activity.setOtherDescript()
    }
}
