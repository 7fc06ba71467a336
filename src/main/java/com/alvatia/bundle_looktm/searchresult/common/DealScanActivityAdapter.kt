package com.alvatia.bundle_looktm.searchresult.common

import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemDealSearchScanActivityBinding
import com.alvatia.bundle_looktm.ext.toDrawable
import com.alvatia.bundle_looktm.ext.toVisibility

/**
 * The activity filter chips on the search result pages: one chip per item, the checked one in
 * red on a light background. Taps are handed to the listener with the row position; the page
 * decides what is checked.
 */
class DealScanActivityAdapter(data: MutableList<CommonMapBean>?) :
    BaseQuickAdapter<CommonMapBean, BaseViewHolder>(R.layout.item_deal_search_scan_activity, data) {

    interface OnClickListener {
        fun onclick(position: Int)
    }

    private var listener: OnClickListener? = null

    fun setOnMyClickListener(listener: OnClickListener) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, item: CommonMapBean) {
        val vb = ItemDealSearchScanActivityBinding.bind(helper.itemView)
        vb.tvName.text = item.name
        vb.tvName.setTextColor(ResourcesCompat.getColor(mContext.resources, if (item.checked) R.color._e1251b else R.color._3D3D3D, null))
        vb.rlBg.background = (if (item.checked) R.drawable.shape_fff5f4_200 else R.drawable.shape_corner_solid_eeeeee_200).toDrawable(mContext)
        vb.imageView.visibility = item.checked.toVisibility()
        helper.itemView.setOnClickListener {
            val position = helper.adapterPosition
            if (position >= 0) {
                listener?.onclick(position)
            }
        }
    }
}
