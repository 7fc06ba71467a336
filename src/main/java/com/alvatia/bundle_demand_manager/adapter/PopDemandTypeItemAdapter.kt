/*
 * Binds each DemandTypeVO into a type chip in a popup list. The chip's background, text colour and
 * check mark follow the item's isSelect flag. Its name is shown on the round button. Only taps on
 * that button, not on the whole row, go to the optional itemClickListener.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.alvatia.bundle_demand_manager.model.response.DemandTypeConfigResponse.DemandTypeVO

class PopDemandTypeItemAdapter(data: MutableList<DemandTypeVO>?) :
    BaseQuickAdapter<DemandTypeVO, BaseViewHolder>(
        R.layout.item_popdemandtype, data
    ) {

    var itemClickListener: OnMyItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: DemandTypeVO?) {
        // Only a non-null, unselected item gets the plain style. A null item falls to the else
        // branch and is drawn like a selected one, with the mark visible.
        if (item != null && !item.isSelect) {
            holder.getView<ConstraintLayout>(R.id.cl_type).setBackgroundResource(R.drawable.bg_f7f7f7_2)
            holder.getView<QMUIRoundButton>(R.id.rb_type).setTextColor(holder.itemView.context.resources.getColor(R.color._333333))
            holder.getView<ImageView>(R.id.iv_mark).visibility = View.GONE
        } else {
            // All three views are set in both branches, so a recycled chip never keeps styling
            // from its previous item.
            holder.getView<ConstraintLayout>(R.id.cl_type).setBackgroundResource(R.drawable.bg_fcefe6_2)
            holder.getView<QMUIRoundButton>(R.id.rb_type).setTextColor(holder.itemView.context.resources.getColor(R.color._ff6900))
            holder.getView<ImageView>(R.id.iv_mark).visibility = View.VISIBLE
        }
        holder.getView<QMUIRoundButton>(R.id.rb_type).text = item?.itemName
        // The listener is on the button, so taps elsewhere in the row's layout do not report a
        // click.
        holder.getView<QMUIRoundButton>(R.id.rb_type).setOnClickListener {
            itemClickListener?.onItemClick(item, holder.layoutPosition)
        }
    }

    interface OnMyItemClickListener {
        fun onItemClick(item: DemandTypeVO?, position: Int)
    }
}
