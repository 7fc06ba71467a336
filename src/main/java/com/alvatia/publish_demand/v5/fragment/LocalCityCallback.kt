/*
 * Records the picked city on the fragment and shows its name on the local-city option. It checks
 * that option, unchecks the all-city one, then saves the city and refreshes the other description.
 */
package com.alvatia.publish_demand.v5.fragment

import android.widget.CheckedTextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.CityResponse

class LocalCityCallback (private val outer: StepFourV5Fragment) : (CityResponse.City) -> Unit {

    override fun invoke(it: CityResponse.City) {
        outer.city = it
        outer.requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity).text = outer.city?.cityName
        outer.requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked = true
        outer.requireView().findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked = false
        outer.saveCity()
        outer.setOtherDescript()
    }
}
