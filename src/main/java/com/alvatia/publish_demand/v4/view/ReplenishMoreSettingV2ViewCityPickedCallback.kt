/*
 * Applies a picked city to ReplenishMoreSettingV2View: stores it in city, then swaps the highlight
 * between the whole-country chip and the specific-city chip, and finally notifies the listener
 * with code 2.
 */
package com.alvatia.publish_demand.v4.view

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.CityResponse

private class ReplenishMoreSettingV2ViewCityPickedCallback(
    private val owner: ReplenishMoreSettingV2View
) : Function1<CityResponse.City, Unit> {
    override fun invoke(it: CityResponse.City) {
        owner.city = it
        // Reads the just-stored field, so cityId 0 takes the whole-country branch; any other id,
        // for example 310, highlights tv_city_child instead.
        val isWhole = owner.city?.cityId == 0
        if (!isWhole) {
            // 非全国，显示具体城市
            owner.findViewById<TextView>(R.id.tv_city_whole).setBackgroundResource(R.drawable.bg_f5f5f5_4)
            owner.findViewById<TextView>(R.id.tv_city_whole).setTextColor(ContextCompat.getColor(owner.context, R.color._333333))
            owner.findViewById<TextView>(R.id.tv_city_child).setBackgroundResource(R.drawable.shape_fff2e8_4)
            owner.findViewById<TextView>(R.id.tv_city_child).setTextColor(ContextCompat.getColor(owner.context, R.color._ff6900))
            // Only this branch writes the picked name; in the whole-country branch tv_city_child
            // keeps whatever text it had before.
            owner.findViewById<TextView>(R.id.tv_city_child).text = it.cityName
        } else {
            // 全国
            owner.findViewById<TextView>(R.id.tv_city_whole).setBackgroundResource(R.drawable.shape_fff2e8_4)
            owner.findViewById<TextView>(R.id.tv_city_whole).setTextColor(ContextCompat.getColor(owner.context, R.color._ff6900))
            owner.findViewById<TextView>(R.id.tv_city_child).setBackgroundResource(R.drawable.bg_f5f5f5_4)
            owner.findViewById<TextView>(R.id.tv_city_child).setTextColor(ContextCompat.getColor(owner.context, R.color._333333))
        }
        // Runs in both branches, after the chips are restyled.
        owner.onItemClickListener?.onItemEditClick(2)
    }
}
