/*
 * Draws a vertical timeline of HistoryFlowViewBean entries, each row showing value and timeStr
 * beside a dot joined to the next by a line. The first row gets a distinct icon pushed 30dp down,
 * and the last row drops the line so the timeline ends there. setHistoryFlowViewBean swaps the
 * whole list through replaceData, and taps are reported to itemClickListener.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.telnoren.lite.R
import com.alvatia.bundle_demand_manager.model.detail.HistoryFlowViewBean

class TrendsItemAdapter(
        data: MutableList<HistoryFlowViewBean>?,
        var flowTimeList: List<Long>? = null
) : BaseQuickAdapter<HistoryFlowViewBean, BaseViewHolder>(R.layout.item_demanddetail_trends, data) {

    var itemClickListener: OnMyItemClickListener? = null

    override fun convert(helper: BaseViewHolder, item: HistoryFlowViewBean?) {
        // The line is made visible first because rows are reused; only the last position hides it
        // again below.
        helper.getView<View>(com.telnoren.parttime.R.id.ver_line).visibility = View.VISIBLE
        val ivDot = helper.getView<ImageView>(R.id.iv_dot)

        if (helper.adapterPosition == 0) {
            val layoutParams = ivDot.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(0, ScreenUtil.getPxByDp(30f), 0, 0)
            ivDot.setImageResource(R.drawable.icon_require_trend_gift)
        }else {
            val layoutParams = ivDot.layoutParams as ConstraintLayout.LayoutParams
            // Margins go back to zero so a reused first-row view does not keep its 30dp offset.
            // With three items, position 0 shows the gift icon, positions 1 and 2 show plain dots,
            // and position 2 has no line.
            layoutParams.setMargins(0, 0, 0, 0)
            ivDot.setImageResource(R.drawable.icon_require_trend_dot)
        }
        if (helper.adapterPosition == data.size - 1) {
            helper.getView<View>(com.telnoren.parttime.R.id.ver_line).visibility = View.GONE
        }
        // A null value is shown as empty text.
        helper.setText(com.telnoren.parttime.R.id.tv_desc, item?.value ?: "")
        helper.setText(com.telnoren.parttime.R.id.tv_date, item?.timeStr)
        helper.itemView.setOnClickListener {
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(item, helper.layoutPosition)
            }
        }
    }

    fun setHistoryFlowViewBean(historyFlowViewBeans: MutableList<HistoryFlowViewBean>) {
        this.replaceData(historyFlowViewBeans)
    }


    interface OnMyItemClickListener {
        fun onItemClick(item: HistoryFlowViewBean?, position: Int)
    }
}
