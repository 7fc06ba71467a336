/*
 * Applies a picked city to the view and toggles the two city options so that one gets the
 * shape_fff2e8_4 background with _ff6900 text and the other gets bg_f5f5f5_4 with _333333. The
 * city is stored first. The branch is chosen by cityId, and the listener is told edit index 2
 * last.
 */
package com.alvatia.publish_demand.v4.view

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.CityResponse

private class ReplenishMoreSettingV3ViewCityPickedCallback(
    private val view: ReplenishMoreSettingV3View,
) : (CityResponse.City) -> Unit {
    override fun invoke(city: CityResponse.City) {
        // This must run first because the branch below reads view.city, not the city parameter.
        view.city = city

        // cityId 0 selects the "whole" option, anything else a specific city
        if (view.city?.cityId == 0) {
            // Whole option takes the selected style and the child option the plain style; the
            // child's text is left unchanged here.
            view.findViewById<TextView>(R.id.tv_city_whole).setBackgroundResource(R.drawable.shape_fff2e8_4)
            view.findViewById<TextView>(R.id.tv_city_whole).setTextColor(ContextCompat.getColor(view.context, R.color._ff6900))

            view.findViewById<TextView>(R.id.tv_city_child).setBackgroundResource(R.drawable.bg_f5f5f5_4)
            view.findViewById<TextView>(R.id.tv_city_child).setTextColor(ContextCompat.getColor(view.context, R.color._333333))
        } else {
            view.findViewById<TextView>(R.id.tv_city_whole).setBackgroundResource(R.drawable.bg_f5f5f5_4)
            view.findViewById<TextView>(R.id.tv_city_whole).setTextColor(ContextCompat.getColor(view.context, R.color._333333))

            // Child option takes the selected style, and only in this branch does it get the
            // picked city's name.
            view.findViewById<TextView>(R.id.tv_city_child).setBackgroundResource(R.drawable.shape_fff2e8_4)
            view.findViewById<TextView>(R.id.tv_city_child).setTextColor(ContextCompat.getColor(view.context, R.color._ff6900))
            view.findViewById<TextView>(R.id.tv_city_child).text = city.cityName
        }

        // Runs in both branches, after all views are updated.
        view.onItemClickListener?.onItemEditClick(2)
    }
}
