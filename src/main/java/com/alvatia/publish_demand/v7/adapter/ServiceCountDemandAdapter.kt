/*
 * Shows service-count options as single-select chips labelled with each item's format, keeping the
 * choice in the item's mark field. A tap logs the format, clears every mark in the adapter's data,
 * marks the tapped item, rebinds all rows and then notifies the optional listener.
 */
package com.alvatia.publish_demand.v7.adapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v7.model.StepDemandResponse

class ServiceCountDemandAdapter(data: MutableList<StepDemandResponse.IntegerFormat>?) :
    BaseQuickAdapter<StepDemandResponse.IntegerFormat, BaseViewHolder>(
        R.layout.item_attitude_v7_view,
        data
    ) {
    var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClicked(integerFormat: StepDemandResponse.IntegerFormat)
    }

    override fun convert(helper: BaseViewHolder, entity: StepDemandResponse.IntegerFormat?) {

        entity ?: return

        // For an item whose origin is null, this bind sets no style, no label and no click
        // handler.
        entity.origin ?: return

        val root = helper.getView<LinearLayout>(R.id.root)
        val tvLabelName = helper.getView<TextView>(R.id.tv_label_name)
        // A null mark counts as unchecked.
        val isCheck = entity.mark == true
        if (isCheck) {
            root.setBackgroundResource(R.drawable.bg_fffcfa_fff8f3_gradient)
            tvLabelName.setTextColor(ContextCompat.getColor(mContext, R.color._ff6900))
        } else {
            root.setBackgroundResource(R.drawable.bg_f6f7fb_8)
            tvLabelName.setTextColor(ContextCompat.getColor(mContext, R.color._444860))
        }
        root.setOnClickListener {

            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("edit_sellerNum", entity.format))

            // Clearing every mark before setting this one keeps the selection to a single item.
            if (mData != null) {
                for (skillAttr in mData!!) {
                    skillAttr.mark = false
                }
            }
            entity.mark = true
            // Rebinding all rows lets the previously chosen chip redraw as unchecked. The listener
            // below then runs with mark already true.
            notifyDataSetChanged()

            if (itemClickListener != null) {
                itemClickListener!!.onItemClicked(entity)
            }
        }

        tvLabelName.text = entity.format

    }

}
