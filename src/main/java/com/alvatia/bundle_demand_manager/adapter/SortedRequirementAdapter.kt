/*
 * Shows a single-choice list of tags in item_pickdemand rows, each with a divider, a check icon
 * and text that turns orange for a marked item. Tapping a row rewrites mark across the whole data
 * list, so only items sharing the tapped itemId can stay marked. It then redraws the list and
 * reports the tap to itemClickListener.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_search.model.TalentFilterResponse

class SortedRequirementAdapter(data: MutableList<TalentFilterResponse.SearchItemTagVO>) :
    BaseQuickAdapter<TalentFilterResponse.SearchItemTagVO, BaseViewHolder>(
        R.layout.item_pickdemand, data) {


    var itemClickListener: OnMyItemClickListener? = null

    override fun convert(helper: BaseViewHolder, item: TalentFilterResponse.SearchItemTagVO?) {

        // Only the last row hides the divider. With four items, positions 0 to 2 show it and
        // position 3 does not.
        helper.getView<View>(com.telnoren.base.R.id.line).visibility =
            if (helper.adapterPosition < data.size - 1) View.VISIBLE else View.GONE
        // Mark drives both the check icon and the text color below. Each is set in both directions
        // because rows are reused.
        if (item?.mark==true){
            helper.getView<ImageView>(R.id.iv_gou).visibility =  View.VISIBLE
        }else{
            helper.getView<ImageView>(R.id.iv_gou).visibility =  View.GONE

        }

        helper.getView<TextView>(com.telnoren.parttime.R.id.tv_desc).apply {
            text = item?.itemName
            setTextColor(
                if (item?.mark == true) ContextCompat.getColor(
                    helper.itemView.context,
                    R.color._ff6900
                )
                else
                    ContextCompat.getColor(helper.itemView.context, R.color._333333)
            )
        }


        helper.itemView.setOnClickListener {
            // toggle the clicked item and clear the mark on all others
            val wasMarked = item!!.mark
            for (starBean in data) {
                if (starBean.itemId == item.itemId) {
                    if (wasMarked) {
                        starBean?.mark = false
                        ContextCompat.getColor(helper.itemView.context, R.color._333333)
                    } else {
                        starBean?.mark = true
                        ContextCompat.getColor(helper.itemView.context, R.color._ff6900)
                    }
                } else {
                    starBean?.mark = false
                }
                notifyDataSetChanged()
            }
            // The listener runs after the marks are updated, so it sees the new selection state.
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(item, helper.layoutPosition)
            }
        }

    }

    interface OnMyItemClickListener {
        fun onItemClick(item: TalentFilterResponse.SearchItemTagVO?, position: Int)
    }


}
