/*
 * Shows channel categories as a list with one selected position, giving the selected row a checked
 * background and toggling the img_selected view. A row click updates selectPos, redraws every row
 * unless a bind is running, then passes the item and its position to the registered listener.
 */
package com.alvatia.bundle_channel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_channel.modle.ChannelConfigResponse

class CategoryMoreAdapterV3(data: MutableList<ChannelConfigResponse.ChannelCategory>?) :
    BaseQuickAdapter<ChannelConfigResponse.ChannelCategory, BaseViewHolder>(
        R.layout.view_filter_item_category, data
    ) {

    private var mItemClickListener: OnItemClickListener? = null
    var selectPos: Int = 0
    private var onBind = false

    override fun convert(holder: BaseViewHolder, item: ChannelConfigResponse.ChannelCategory) {
        holder.apply {
            setText(com.telnoren.base.R.id.tv_title, item.categoryName)
            itemView.setOnClickListener {
                // Clicking the selected item again falls back to the first position
                selectPos = if (selectPos == layoutPosition) 0 else layoutPosition
                // onBind is true only while convert sets row views, so a refresh never starts in
                // the middle of a bind.
                if (!onBind) {
                    notifyDataSetChanged()
                }
                // The listener gets the clicked position, not selectPos: with selectPos 3,
                // clicking row 3 sets selectPos to 0 but still reports 3.
                mItemClickListener?.onItemClick(item, layoutPosition)
            }
        }
        onBind = true
        holder.setGone(R.id.img_selected, holder.layoutPosition == selectPos)
        holder.setBackgroundRes(
            R.id.attr_lay, if (holder.layoutPosition == selectPos) R.drawable.button_checked_drawable2
            else R.drawable.search_tab_uncheck_drawable
        )
        onBind = false
    }

    fun clearSelect() {
        // No row has position -1, so after the refresh every row shows the unchecked background.
        selectPos = -1
        if (!onBind) {
            notifyDataSetChanged()
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener): CategoryMoreAdapterV3 {
        this.mItemClickListener = listener
        return this
    }

    interface OnItemClickListener {
        fun onItemClick(item: ChannelConfigResponse.ChannelCategory, pos: Int)
    }
}
