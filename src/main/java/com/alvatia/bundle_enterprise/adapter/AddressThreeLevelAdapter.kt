/*
 * Shows one city name per row, coloured _ff6900 when the item's mark is true and _333333
 * otherwise. A null mark counts as unmarked, and a null name shows as empty text.
 */
package com.alvatia.bundle_enterprise.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.CityResponse

class AddressThreeLevelAdapter : BaseQuickAdapter<CityResponse.City, BaseViewHolder>(R.layout.item_address_three_level) {

    override fun convert(helper: BaseViewHolder?, item: CityResponse.City?) {
        helper ?: return
        item ?: return
        var view = helper.getView<TextView>(R.id.tvCity)
        // Both branches set a colour, so a recycled row never keeps the highlight of the item it
        // showed before.
        if (item.mark == true) {
            view.setTextColor(ContextCompat.getColor(mContext, R.color._ff6900))
        } else {
            view.setTextColor(ContextCompat.getColor(mContext, R.color._333333))
        }
        view.text = item.cityName ?: ""
    }
}
