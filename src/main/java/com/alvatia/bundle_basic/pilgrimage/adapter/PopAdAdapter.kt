/*
 * Binds each ad config item to one row of the pilgrimage pop ad layout, loading its image through
 * GlideUtils into iv_ad and putting its title in tv_ad.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_basic.pilgrimage.http.response.AdConfigResponse
import com.alvatia.utils.GlideUtils

class PopAdAdapter(data: MutableList<AdConfigResponse.CommonItem>?) :
    BaseQuickAdapter<AdConfigResponse.CommonItem, BaseViewHolder>(
        R.layout.item_pilgrimage_pop_ad,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: AdConfigResponse.CommonItem?) {
        // A null item returns before any view is set, so a recycled row keeps whatever image and
        // title its last bind left.
        if (item == null) {
            return
        }
        GlideUtils.showImage(holder.getView<ImageView>(R.id.iv_ad), item.img)
        holder.getView<TextView>(R.id.tv_ad).text = item.title
    }
}
