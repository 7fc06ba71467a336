/*
 * Renders plain selectable options as chips using the shared filter item layout. The label and
 * highlight follow name and checked, and the icon slot in that layout is always hidden.
 */
package com.alvatia.bundle_looktm.searchresult.common

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemSearchFilterItemBinding
import com.alvatia.bundle_looktm.ext.toDrawable

class FilterSelectAdapter(data: List<CommonMapBean>?) :
    BaseQuickAdapter<CommonMapBean, BaseViewHolder>(R.layout.item_search_filter_item, data){


    override fun convert(helper: BaseViewHolder, item: CommonMapBean) {
        val vb = ItemSearchFilterItemBinding.bind(helper.itemView)
        vb.tvName.setTextColor(ResourcesCompat.getColor(mContext.resources, if (item.checked) R.color._e1251b else R.color._3D3D3D, null))
        vb.tvName.text = item.name
        vb.rlBg.background = (if (item.checked) R.drawable.shape_fff5f4_200 else R.drawable.shape_corner_solid_eeeeee_200).toDrawable(mContext)
        // Set on every bind, so the icon stays hidden for these items whatever the layout's own
        // setting is.
        vb.tvIcon.visibility=View.GONE
    }
}
