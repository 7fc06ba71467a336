/*
 * Renders each CommonMapBean as a checkbox labelled with its name. The box shows the bean's
 * checked flag each time the row binds, so after recycling the bean's value is what the box
 * displays.
 */
package com.alvatia.bundle_looktm.searchresult.brand.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemDealSearchBrandScanTagBinding
import com.alvatia.bundle_looktm.searchresult.common.CommonMapBean

class BrandDealScanTagAdapter(data: MutableList<CommonMapBean>) :
    BaseQuickAdapter<CommonMapBean, BaseViewHolder>(R.layout.item_deal_search_brand_scan_tag,data) {
    override fun convert(helper: BaseViewHolder, item: CommonMapBean) {
        with(ItemDealSearchBrandScanTagBinding.bind(helper.itemView)){
            checkbox.text = item.name
            // The box is set from the bean on every bind, so the recycled view's previous state is
            // overwritten.
            checkbox.isChecked = item.checked
        }
    }
}
