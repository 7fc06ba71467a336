/*
 * Renders search condition values as chips styled by checked, like the guarantee chips. It also
 * shows an extra icon for items flagged hot. The label comes from value rather than a name field.
 */
package com.alvatia.bundle_looktm.searchresult.common

import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemSearchFilterItemBinding
import com.alvatia.bundle_looktm.ext.toDrawable
import com.alvatia.bundle_looktm.ext.toVisibility
import com.alvatia.bundle_looktm.searchresult.brand.bean.SearchConRep

class FilterItemAdapter(data: List<SearchConRep.SearchResultItemBean>?) :
    BaseQuickAdapter<SearchConRep.SearchResultItemBean, BaseViewHolder>(R.layout.item_search_filter_item, data){


    override fun convert(helper: BaseViewHolder, item: SearchConRep.SearchResultItemBean) {
        val vb = ItemSearchFilterItemBinding.bind(helper.itemView)
        vb.tvName.setTextColor(ResourcesCompat.getColor(mContext.resources, if (item.checked) R.color._e1251b else R.color._3D3D3D, null))
        vb.rlBg.background = (if (item.checked) R.drawable.shape_fff5f4_200 else R.drawable.shape_corner_solid_eeeeee_200).toDrawable(mContext)
        vb.tvName.text = item.value
        // isHot is nullable, so only an explicit true passes true to toVisibility; null and false
        // both pass false.
        vb.tvIcon.visibility = (item.isHot==true).toVisibility()
    }
}
