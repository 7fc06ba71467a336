/*
 * Renders sort choices in the sort-select layout. The checked state changes only the text color,
 * with a different unchecked color from the chip adapters.
 */
package com.alvatia.bundle_looktm.searchresult.common

import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemFilterSortSelectBinding

class FilterSortSelectAdapter(data: MutableList<CommonMapBean>?) :
    BaseQuickAdapter<CommonMapBean, BaseViewHolder>(R.layout.item_filter_sort_select, data){


    override fun convert(helper: BaseViewHolder, item: CommonMapBean) {
        val vb = ItemFilterSortSelectBinding.bind(helper.itemView)
        vb.tvName.setTextColor(ResourcesCompat.getColor(mContext.resources, if (item.checked) R.color._e1251b else R.color._333333, null))
        vb.tvName.text = item.name
    }
}
