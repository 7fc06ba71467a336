/*
 * Lists SearchFiltersBean.StarBean entries in item_pickdemand rows, showing name in orange when
 * mark is true and a divider under every row but the last. It reads mark but never writes it, so
 * selection changes come from itemClickListener, which receives each tapped item with its layout
 * position.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_search.model.SearchFiltersBean

class StarRequirementAdapter(data: MutableList<SearchFiltersBean.StarBean>) :
    BaseQuickAdapter<SearchFiltersBean.StarBean, BaseViewHolder>(
        R.layout.item_pickdemand, data
    ) {

    var itemClickListener: OnMyItemClickListener? = null

    override fun convert(helper: BaseViewHolder, item: SearchFiltersBean.StarBean?) {
        // The position is compared against data.size - 1, so a list with a single item shows no
        // divider at all.
        helper.getView<View>(com.telnoren.base.R.id.line).visibility = if(helper.adapterPosition<data.size-1)
            View.VISIBLE else View.GONE
        helper.getView<TextView>(com.telnoren.parttime.R.id.tv_desc).apply {
            text = item?.name
            setTextColor(
                if (item?.mark == true) ContextCompat.getColor(
                    helper.itemView.context,
                    R.color._ff6900
                )
                else
                    ContextCompat.getColor(helper.itemView.context, R.color._333333)
            )
        }


        // Taps are dropped while no listener is set.
        helper.itemView.setOnClickListener {
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(item, helper.layoutPosition)
            }
        }

    }

    interface OnMyItemClickListener {
        fun onItemClick(item: SearchFiltersBean.StarBean?, position: Int)
    }


}
