package com.alvatia.publish_demand.v4.view

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.CityResponse

/**
 * Applies a picked city to the jianzhi city options. It writes into the same view.city field as
 * the other city callback but has no cityId branch: the child option always gets the city name and
 * the selected style, and the whole option always gets the plain style.
 */
private class ReplenishMoreSettingV3ViewJianzhiCityPickedCallback(
    private val view: ReplenishMoreSettingV3View,
) : (CityResponse.City) -> Unit {
    override fun invoke(city: CityResponse.City) {
        view.city = city

        view.findViewById<TextView>(R.id.tv_jianzhi_city_child).text = city.cityName
        view.findViewById<TextView>(R.id.tv_jianzhi_city_child).setBackgroundResource(R.drawable.shape_fff2e8_4)
        view.findViewById<TextView>(R.id.tv_jianzhi_city_child).setTextColor(ContextCompat.getColor(view.context, R.color._ff6900))

        view.findViewById<TextView>(R.id.tv_jianzhi_city_whole).setBackgroundResource(R.drawable.bg_f5f5f5_4)
        view.findViewById<TextView>(R.id.tv_jianzhi_city_whole).setTextColor(ContextCompat.getColor(view.context, R.color._333333))

        // Edit index 10 is reported only after both options are restyled.
        view.onItemClickListener?.onItemEditClick(10)
    }
}
