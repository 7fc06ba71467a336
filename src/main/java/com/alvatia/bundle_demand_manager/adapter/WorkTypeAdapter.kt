/*
 * Binds each talent filter tag into an item_starfilters row, styles it by its mark flag, and
 * passes row taps to an optional listener. The adapter never changes mark itself. A listener that
 * toggles selection must update the item and refresh the adapter before the style changes.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_search.model.TalentFilterResponse

class WorkTypeAdapter(data: MutableList<TalentFilterResponse.SearchItemTagVO>) :
    BaseQuickAdapter<TalentFilterResponse.SearchItemTagVO, BaseViewHolder>(R.layout.item_starfilters, data) {

    /**
     * 事件回调监听
     */
    var itemClickListener: OnMyItemClickListener? = null

    interface OnMyItemClickListener {
        fun onItemClick(item: TalentFilterResponse.SearchItemTagVO,position:Int)
    }
    /**
     * Text and style are set on every bind, in both branches, because recycled rows keep whatever
     * style they last had.
     */
    override fun convert(holder: BaseViewHolder, item: TalentFilterResponse.SearchItemTagVO) {
        holder.getView<TextView>(R.id.rb_content).setText(item.itemName)
        if(item.mark){
            holder.getView<TextView>(R.id.rb_content).setTextColor(holder.itemView.resources.getColor(R.color._ff6900))
            holder.getView<FrameLayout>(R.id.cl_type).setBackgroundResource(R.drawable.bg_fcefe6_18)
        }else{
            holder.getView<TextView>(R.id.rb_content).setTextColor(holder.itemView.resources.getColor(R.color._444860))
            holder.getView<FrameLayout>(R.id.cl_type).setBackgroundResource(R.drawable.bg_f6f7fb_18)
        }

        holder.itemView.setOnClickListener {
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(item,holder.layoutPosition)
            }
        }
    }
}
