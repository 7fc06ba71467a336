/*
 * Binds each service category to a checkable text view whose checked state mirrors the item's
 * isChecked flag, and registers that view as a child click target.
 */
package com.alvatia.bundle_shop.adapter

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_shop.model.ShopServiceTypeResonse

class ServiceTypeAdapter : BaseQuickAdapter<ShopServiceTypeResonse.ServiceTypeContent, BaseViewHolder>(R.layout.item_service_type) {


    /**
     * The checked state is set on every bind, so toggling has to update item.isChecked and refresh
     * the row to show.
     */
    override fun convert(helper: BaseViewHolder?, item: ShopServiceTypeResonse.ServiceTypeContent) {
        helper ?: return
        val tvType = helper.getView<CheckedTextView>(R.id.tcvType)
        tvType.text = item.category2Name
        tvType.isChecked = item.isChecked
        helper.addOnClickListener(R.id.tcvType)
    }
}
