/*
 * Renders sort options as text rows in their own layout. The checked state changes only the text
 * color; there is no background.
 */
package com.alvatia.bundle_looktm.searchresult.common

import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemSearchFilterSortBinding

class FilterSortAdapter(data: List<CommonMapBean>?) :
    BaseQuickAdapter<CommonMapBean, BaseViewHolder>(R.layout.item_search_filter_sort, data){


    override fun convert(helper: BaseViewHolder, item: CommonMapBean) {
        val vb = ItemSearchFilterSortBinding.bind(helper.itemView)
        // Both branches set a color, so a recycled row always gets the right color for its current
        // item.
        vb.tvName.setTextColor(ResourcesCompat.getColor(mContext.resources, if (item.checked) R.color._ff6900 else R.color._333333, null))
        vb.tvName.text = item.name
    }
}
