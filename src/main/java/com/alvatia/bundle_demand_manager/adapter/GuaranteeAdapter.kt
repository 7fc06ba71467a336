/*
 * Renders selectable guarantee tag chips on item_guarantee, where each tap toggles the tag's mark
 * flag. convert chooses orange text on a tinted background for a marked tag and grey text on a
 * light background for an unmarked or null one. On a tap the handler repaints the chip in place,
 * inverts mark, and then reports the item and position to itemClickListener. The adapter itself is
 * never notified of the change.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_search.model.TalentFilterResponse

class GuaranteeAdapter(data: List<TalentFilterResponse.SearchItemTagVO>) :
    BaseQuickAdapter<TalentFilterResponse.SearchItemTagVO, BaseViewHolder>(
        R.layout.item_guarantee, data
    ) {
    /**
     * May stay null; toggling still happens, only the report is skipped.
     */
    var itemClickListener: OnMyItemClickListener? = null

    interface OnMyItemClickListener {
        fun onItemClick(item: TalentFilterResponse.SearchItemTagVO?, position: Int)
    }

    override fun convert(holder: BaseViewHolder, item: TalentFilterResponse.SearchItemTagVO?) {
        holder.getView<TextView>(R.id.rb_content).text = item?.itemName
        // A null item falls into the unselected look.
        if (item != null && item.mark) {
            holder.getView<TextView>(R.id.rb_content)
                .setTextColor(holder.itemView.resources.getColor(R.color._ff6900))
            holder.getView<LinearLayout>(R.id.cl_type).setBackgroundResource(R.drawable.bg_fcefe6_20)
        } else {
            holder.getView<TextView>(R.id.rb_content)
                .setTextColor(holder.itemView.resources.getColor(R.color._444860))
            holder.getView<LinearLayout>(R.id.cl_type).setBackgroundResource(R.drawable.bg_f6f7fb_20)
        }

        // The other chips are not touched, so any number of tags can be marked together, and the
        // caller must read mark from the data list to learn the full selection.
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
            // The item may be null here, and the position is taken when the tap happens rather
            // than at bind time.
            itemClickListener?.onItemClick(item, holder.layoutPosition)
        }
    }
}
