/*
 * Turns the cities picked in step two into region records appended to the activity's regionsList,
 * remembers the first city, and shows all names, comma-joined, in the area text.
 */
package com.alvatia.bundle_parttime.activitys

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import java.util.ArrayList
import kotlin.jvm.functions.Function1

class CityHandler(val activity: PartTimeJobSetpTwoActivity) : Function1<List<CityResponse.City>, Unit> {
    override fun invoke(cities: List<CityResponse.City>) {
        val sb = StringBuffer()
        cities.forEach {
            val region = PublishReqDTOX.Region()
            region.cityId = it.cityId
            region.cityName = it.cityName
            // Province fields come from parentCity and stay null when a city has none.
            region.provinceId = it.parentCity?.cityId
            region.provinceName = it.parentCity?.cityName
            sb.append(it.cityName + ",")
            (activity.regionsList as ArrayList<PublishReqDTOX.Region>).add(region)
        }

        // Only set when cities is non-empty, because cities[0] throws otherwise.
        if (cities.isNotEmpty()) activity.city = cities[0]
        if (sb.isNotEmpty()) {
            // Each name was appended with a trailing comma, so cutting at the last one turns
            // "A,B," into "A,B".
            val lastIndex = sb.lastIndexOf(",")
            activity.findViewById<TextView>(R.id.step_view_3_area_text).text = sb.substring(0, lastIndex)
        }
    }
}
