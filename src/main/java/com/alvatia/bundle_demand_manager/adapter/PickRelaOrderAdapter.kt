/*
 * Binds each DemandOrderVO as a radio-style row: the order title plus a radio icon that shows
 * selected only when mark is true. A divider is shown under every row except the last. Row taps go
 * to the optional itemClickListener along with the current layout position.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_demand_manager.model.detail.DemandOrderVO

class PickRelaOrderAdapter(data: MutableList<DemandOrderVO>) :
    BaseQuickAdapter<DemandOrderVO, BaseViewHolder>(
        R.layout.item_pickrelaorder, data
    ) {

    var itemClickListener: OnMyItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: DemandOrderVO?) {
        holder.getView<View>(com.telnoren.base.R.id.line).visibility =
            if (holder.adapterPosition < data.size - 1) View.VISIBLE else View.GONE
        holder.getView<TextView>(com.telnoren.parttime.R.id.tv_desc).text = item?.orderTitle
        holder.getView<ImageView>(com.telnoren.parttime.R.id.iv_icon).apply {
            // mark is nullable, so null and false both show the unselected icon. The !! is reached
            // only after the null check has passed.
            if (item?.mark == null || !item.mark!!){
                this.setBackgroundResource(R.drawable.radio_button_normal)
            } else {
                this.setBackgroundResource(R.drawable.radio_button_selected)
            }
        }
        holder.itemView.setOnClickListener {
            // The item captured at bind time, possibly null, is passed with the position read when
            // the tap happens.
            itemClickListener?.onItemClick(item, holder.layoutPosition)
        }
    }

    interface OnMyItemClickListener {
        fun onItemClick(item: DemandOrderVO?, position: Int)
    }
}
