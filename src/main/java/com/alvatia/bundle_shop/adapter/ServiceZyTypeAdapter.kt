/*
 * Binds service categories the same way as ServiceTypeAdapter but inflates item_service_zy_type,
 * so only the row layout differs.
 */
package com.alvatia.bundle_shop.adapter

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_shop.model.ShopServiceTypeResonse

class ServiceZyTypeAdapter : BaseQuickAdapter<ShopServiceTypeResonse.ServiceTypeContent, BaseViewHolder>(R.layout.item_service_zy_type) {


    /**
     * Taps reach the adapter's child-click listener through tcvType, and the handler must flip
     * isChecked and refresh the row.
     */
    override fun convert(helper: BaseViewHolder?, item: ShopServiceTypeResonse.ServiceTypeContent) {
        helper ?: return
        val tvType = helper.getView<CheckedTextView>(R.id.tcvType)
        tvType.text = item.category2Name
        tvType.isChecked = item.isChecked
        helper.addOnClickListener(R.id.tcvType)
    }
}
