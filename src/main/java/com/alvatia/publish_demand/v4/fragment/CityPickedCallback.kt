/*
 * Applies a picked city to the fragment: stores it, shows its name on the local-city option,
 * checks that option and unchecks the all-city one, then calls the fragment's save-city and
 * description refresh.
 */
package com.alvatia.publish_demand.v4.fragment

import android.widget.CheckedTextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.CityResponse

class CityPickedCallback(private val fragment: StepFiveV4Fragment) :  (CityResponse.City) -> Unit {
    override fun invoke(p1: CityResponse.City) {
        fragment.city = p1
        fragment.view!!.findViewById<CheckedTextView>(R.id.ctvLocalCity).text = fragment.city?.cityName
        fragment.view!!.findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked = true
        fragment.view!!.findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked = false

        fragment.saveCity()
        fragment.setOtherDescript()
    }
}
