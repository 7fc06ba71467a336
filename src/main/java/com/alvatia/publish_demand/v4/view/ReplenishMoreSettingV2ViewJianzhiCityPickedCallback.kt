/*
 * Stores a picked city on the owner, writes its name into tv_jianzhi_city_child, notifies the
 * listener with code 9, then highlights that chip and greys out tv_jianzhi_city_whole.
 */
package com.alvatia.publish_demand.v4.view

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.CityResponse

private class ReplenishMoreSettingV2ViewJianzhiCityPickedCallback(
    private val owner: ReplenishMoreSettingV2View
) : Function1<CityResponse.City, Unit> {
    override fun invoke(it: CityResponse.City) {
        // Writes the same city field as the tv_city_child callback, so whichever picker ran last
        // decides the stored city.
        owner.city = it
        owner.findViewById<TextView>(R.id.tv_jianzhi_city_child).text = it.cityName
        // Unlike that callback, no cityId 0 check is made, and the listener runs before the chips
        // are restyled.
        owner.onItemClickListener?.onItemEditClick(9)
        // 切换UI
        owner.findViewById<TextView>(R.id.tv_jianzhi_city_whole).setBackgroundResource(R.drawable.bg_f5f5f5_4)
        owner.findViewById<TextView>(R.id.tv_jianzhi_city_whole).setTextColor(ContextCompat.getColor(owner.context, R.color._333333))
        owner.findViewById<TextView>(R.id.tv_jianzhi_city_child).setBackgroundResource(R.drawable.shape_fff2e8_4)
        owner.findViewById<TextView>(R.id.tv_jianzhi_city_child).setTextColor(ContextCompat.getColor(owner.context, R.color._ff6900))
    }
}
