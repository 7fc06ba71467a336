/*
 * Renders selectable tag chips on item_guarantee and lets each tap toggle the tag's mark flag.
 * convert paints a chip orange on a tinted background when mark is true, and grey on a light
 * background otherwise. The click handler flips mark and repaints that same chip right away
 * without notifying the adapter. It then passes the item and its current position to
 * itemClickListener.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_search.model.TalentFilterResponse

class DeliveryTimeAdapter(data: List<TalentFilterResponse.SearchItemTagVO>) :
    BaseQuickAdapter<TalentFilterResponse.SearchItemTagVO, BaseViewHolder>(
        R.layout.item_guarantee, data
    ) {
    /**
     * Optional; when it is null, taps still toggle mark but nothing else is told.
     */
    var itemClickListener: OnMyItemClickListener? = null

    interface OnMyItemClickListener {
        fun onItemClick(item: TalentFilterResponse.SearchItemTagVO?, position: Int)
    }

    override fun convert(holder: BaseViewHolder, item: TalentFilterResponse.SearchItemTagVO?) {
        holder.getView<TextView>(R.id.rb_content).text = item?.itemName
        // A null item is painted as unselected.
        if (item != null && item.mark) {
            holder.getView<TextView>(R.id.rb_content)
                .setTextColor(holder.itemView.resources.getColor(R.color._ff6900))
            holder.getView<LinearLayout>(R.id.cl_type).setBackgroundResource(R.drawable.bg_fcefe6_20)
        } else {
            holder.getView<TextView>(R.id.rb_content)
                .setTextColor(holder.itemView.resources.getColor(R.color._444860))
            holder.getView<LinearLayout>(R.id.cl_type).setBackgroundResource(R.drawable.bg_f6f7fb_20)
        }

        // Only this chip is repainted, and mark on the other items is left as it is, so several
        // chips can be selected at the same time.
        holder.itemView.setOnClickListener {
            if (item != null && !item.mark) {
                holder.getView<TextView>(R.id.rb_content)
                    .setTextColor(holder.itemView.resources.getColor(R.color._ff6900))
                holder.getView<LinearLayout>(R.id.cl_type)
                    .setBackgroundResource(R.drawable.bg_fcefe6_20)
                item.mark = true
            } else {
                holder.getView<TextView>(R.id.rb_content)
                    .setTextColor(holder.itemView.resources.getColor(R.color._444860))
                holder.getView<LinearLayout>(R.id.cl_type)
                    .setBackgroundResource(R.drawable.bg_f6f7fb_20)
                if (item != null) {
                    item.mark = false
                }
            }
            // layoutPosition is read at tap time, so it gives the chip's current place in the
            // list.
            itemClickListener?.onItemClick(item, holder.layoutPosition)
        }
    }
}
