/*
 * Renders tag chips on item_starfilters whose look follows each item's mark flag: orange on a
 * tinted background when mark is true, grey on a light background otherwise. Unlike the toggling
 * tag adapters, a tap here changes nothing by itself. It only hands the item and its position to
 * itemClickListener.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.widget.FrameLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_search.model.TalentFilterResponse

class EduAdapter(data: List<TalentFilterResponse.SearchItemTagVO>) :
    BaseQuickAdapter<TalentFilterResponse.SearchItemTagVO, BaseViewHolder>(
        R.layout.item_starfilters, data
    ) {
    var itemClickListener: OnMyItemClickListener? = null

    interface OnMyItemClickListener {
        /**
         * item is non-null here, unlike in the callbacks of the toggling tag adapters.
         */
        fun onItemClick(item: TalentFilterResponse.SearchItemTagVO, position: Int)
    }

    override fun convert(holder: BaseViewHolder, item: TalentFilterResponse.SearchItemTagVO) {
        holder.getView<TextView>(R.id.rb_content).text = item.itemName
        if (item.mark) {
            holder.getView<TextView>(R.id.rb_content)
                .setTextColor(holder.itemView.resources.getColor(R.color._ff6900))
            holder.getView<FrameLayout>(R.id.cl_type).setBackgroundResource(R.drawable.bg_fcefe6_18)
        } else {
            holder.getView<TextView>(R.id.rb_content)
                .setTextColor(holder.itemView.resources.getColor(R.color._444860))
            holder.getView<FrameLayout>(R.id.cl_type).setBackgroundResource(R.drawable.bg_f6f7fb_18)
        }

        // To show a new selection, the listener must change mark and refresh the item, since only
        // convert reads mark.
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(item, holder.layoutPosition)
        }
    }
}
