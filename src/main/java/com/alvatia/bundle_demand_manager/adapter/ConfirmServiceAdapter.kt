/*
 * Shows selectable tag chips through BaseQuickAdapter, and each item's mark flag stores whether it
 * is selected. convert styles a row orange when marked and grey otherwise. Its tap handler flips
 * the flag on the item itself, restyles the row at once without a rebind, and then reports the
 * item and its position. The data list therefore holds the whole selection state.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_search.model.TalentFilterResponse

class ConfirmServiceAdapter(data: List<TalentFilterResponse.SearchItemTagVO>) : BaseQuickAdapter<TalentFilterResponse.SearchItemTagVO, BaseViewHolder>(
    R.layout.item_confirm_service, data
) {
    /**
     * Optional; when null, a tap still toggles and restyles the row but reports to no one.
     */
    var itemClickListener: OnMyItemClickListener? = null

    fun interface OnMyItemClickListener {
        fun onItemClick(item: TalentFilterResponse.SearchItemTagVO?, position: Int)
    }

    override fun convert(holder: BaseViewHolder, item: TalentFilterResponse.SearchItemTagVO?) {
        holder.getView<TextView>(R.id.rb_content).text = item?.itemName

        // A null item is styled as unselected.
        if (item != null && item.mark) {
            holder.getView<TextView>(R.id.rb_content).setTextColor(holder.itemView.resources.getColor(
                R.color._ff6900
            ))
            holder.getView<LinearLayout>(R.id.cl_type).setBackgroundResource(R.drawable.bg_fcefe6_20)
        } else {
            holder.getView<TextView>(R.id.rb_content).setTextColor(holder.itemView.resources.getColor(
                R.color._444860
            ))
            holder.getView<LinearLayout>(R.id.cl_type).setBackgroundResource(R.drawable.bg_f6f7fb_20)
        }

        holder.itemView.setOnClickListener {
            // A null item falls into the else branch: it is styled as unselected and still passed,
            // as null, to the listener.
            if (item != null && !item.mark) {
                holder.getView<TextView>(R.id.rb_content).setTextColor(holder.itemView.resources.getColor(
                    R.color._ff6900
                ))
                holder.getView<LinearLayout>(R.id.cl_type).setBackgroundResource(R.drawable.bg_fcefe6_20)
                item.mark = true
            } else {
                holder.getView<TextView>(R.id.rb_content).setTextColor(holder.itemView.resources.getColor(
                    R.color._444860
                ))
                holder.getView<LinearLayout>(R.id.cl_type).setBackgroundResource(R.drawable.bg_f6f7fb_20)
                if (item != null) {
                    item.mark = false
                }
            }
            // Called after mark has changed, so the listener sees the new state; layoutPosition is
            // the row's current place in the layout.
            itemClickListener?.onItemClick(item, holder.layoutPosition)
        }
    }
}
