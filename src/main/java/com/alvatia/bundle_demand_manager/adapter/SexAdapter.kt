/*
 * Lists options given as Int codes, drawing the selected one with highlight text color and
 * background and the rest with plain ones.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.widget.FrameLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R

class SexAdapter(data: List<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_starfilters, data) {
    var itemClickListener: OnMyItemClickListener? = null
    /**
     * This is compared with the item value, not its position; -1 matches no option, so nothing is
     * highlighted.
     */
    var selectIndex: Int = -1

    override fun convert(holder: BaseViewHolder, item: Int) {
        // Code 1 gets one label, and every other value gets the other.
        holder.getView<TextView>(R.id.rb_content).text = if (item == 1) "男" else "女"
        if (item == this.selectIndex) {
            holder.getView<TextView>(R.id.rb_content).setTextColor(
                holder.itemView.resources.getColor(
                    R.color._ff6900
                )
            )
            holder.getView<FrameLayout>(R.id.cl_type)
                .setBackgroundResource(R.drawable.bg_fcefe6_18)
        } else {
            holder.getView<TextView>(R.id.rb_content).setTextColor(
                holder.itemView.resources.getColor(
                    R.color._444860
                )
            )
            holder.getView<FrameLayout>(R.id.cl_type)
                .setBackgroundResource(R.drawable.bg_f6f7fb_18)
        }
        // The click only reports the tap. The highlight changes only if the caller updates
        // selectIndex and refreshes the list.
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(item, holder.layoutPosition)
        }
    }

    interface OnMyItemClickListener {
        fun onItemClick(item: Int, position: Int)
    }
}
