/*
 * Binds each DemandListBean as a one-line pickable row showing its title. The row is tinted orange
 * when the item's mark is true and dark grey otherwise. A divider appears under every row but the
 * last, and row taps go to the optional itemClickListener.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_demand_manager.model.response.DemandsResponse.DemandListBean

class PickDemandAdapter(data: MutableList<DemandListBean>) :
    BaseQuickAdapter<DemandListBean, BaseViewHolder>(
        R.layout.item_pickdemand, data
    ) {

    var itemClickListener: OnMyItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: DemandListBean?) {
        holder.getView<View>(com.telnoren.base.R.id.line).visibility =
            if (holder.adapterPosition < data.size - 1) View.VISIBLE else View.GONE
        holder.getView<TextView>(com.telnoren.parttime.R.id.tv_desc).apply {
            this.setTextColor(
                if (item == null || !item.mark){
                    ContextCompat.getColor(holder.itemView.context,(R.color._333333))
                } else {
                    ContextCompat.getColor(holder.itemView.context,(R.color._ff6900))
                }
            )
        }
        holder.getView<TextView>(com.telnoren.parttime.R.id.tv_desc).text = item?.title
        holder.itemView.setOnClickListener {
            // The item passed is the one captured at bind time and may be null.
            itemClickListener?.onItemClick(item, holder.layoutPosition)
        }
    }

    interface OnMyItemClickListener {
        fun onItemClick(item: DemandListBean?, position: Int)
    }
}
