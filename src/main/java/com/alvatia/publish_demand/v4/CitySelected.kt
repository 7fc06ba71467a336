/*
 * Applies a picked city to the activity: it stores the city, writes it into the detail DTO as one
 * region according to the base DTO's publish mode, then updates the city label and selection
 * state. Mode 1 sets the single region field, mode 5 replaces the regions list with one entry, and
 * any other mode leaves the DTO untouched.
 */
package com.alvatia.publish_demand.v4

import android.widget.TextView

import com.telnoren.lite.R
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.bundle_public.model.PublishReqDTOX

internal class CitySelected(private val activity: ReplenishDemandActivity) :
    (CityResponse.City) -> Unit {

    override fun invoke(selectedCity: CityResponse.City) {
        activity.city = selectedCity

        // Province id and name fall back to 0 and the default name when the city has no parent.
        val isThird = activity.submitBaseDto?.publishMode == 1
        if (isThird) {
            activity.submitDetailDto?.apply {
                region = PublishReqDTOX.Region(
                    cityId = activity.city?.cityId ?: 0,
                    cityName = activity.city?.cityName ?: "全国",
                    provinceId = activity.city?.parentCity?.cityId ?: 0,
                    provinceName = activity.city?.parentCity?.cityName ?: "全国",
                )
            }
        } else if (activity.submitBaseDto?.publishMode == 5) {
            // A null list is created first so the cast and clear below have something to work on,
            // and clearing keeps exactly one region.
            if (activity.submitDetailDto?.regions == null) {
                activity.submitDetailDto?.regions = arrayListOf()
            }
            (activity.submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).apply {
                clear()
                add(
                    PublishReqDTOX.Region(
                        cityId = activity.city?.cityId ?: 0,
                        cityName = activity.city?.cityName ?: "全国",
                        provinceId = activity.city?.parentCity?.cityId ?: 0,
                        provinceName = activity.city?.parentCity?.cityName ?: "全国",
                    )
                )
            }
        }
        // A cityId of 0 counts as nationwide, so the child label keeps its old text and the UI
        // gets false.
        val isNationWide = activity.city != null && activity.city?.cityId == 0
        if (isNationWide) {
            activity.cityChoicedUI(false)
        } else {
            activity.findViewById<TextView>(R.id.tv_city_child).text = activity.city?.cityName
            activity.cityChoicedUI(true)
        }
    }
}
