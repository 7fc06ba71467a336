/*
 * Binds the left column of a visit-time picker, where each row shows a date with its label and
 * tapping a row makes it the only marked one. The selection is stored in each bean's mark flag. A
 * click clears every flag in the adapter data, sets the tapped bean's flag, redraws all rows so
 * their colours follow the flags, and then passes the bean to the optional listener.
 */
package com.alvatia.bundle_server_new.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.model.ServiceTimeLeftBean

class VisitTimeLeftAdapter(data: List<ServiceTimeLeftBean>) : BaseQuickAdapter<ServiceTimeLeftBean, BaseViewHolder>(R.layout.item_visite_time_left, data) {
    var onItemClickListener: OnItemClickListener? = null
    override fun convert(helper: BaseViewHolder?, item: ServiceTimeLeftBean?) {
        if (null == helper) return
        if (null == item) return
        val tvWeek = helper.getView<TextView>(com.telnoren.parttime.R.id.tv_week)
        // For a serviceDate "A" and a serviceDateLabel "B", the row reads "A(B)".
        tvWeek.text = item.serviceDate + "(" + item.serviceDateLabel + ")"
        // A null mark counts as unmarked, so only an explicit true gets the highlight background
        // and text colour.
        if (item.mark == true) {
            tvWeek.setBackgroundResource(R.color._ffffff)
            tvWeek.setTextColor(Color.parseColor("#ff6900"))
        } else {
            tvWeek.setBackgroundResource(R.color._f4f4f4)
            tvWeek.setTextColor(Color.parseColor("#333333"))
        }
        tvWeek.setOnClickListener {
            if (mData != null) {
                for (bean in mData) {
                    bean.mark = false
                }
            }
            item.mark = true
            // Redrawing every row is what removes the highlight from the row that was marked
            // before.
            notifyDataSetChanged()
            onItemClickListener?.onItemClicked(item)
        }
    }

    fun setItemClickListener(itemClickListener: OnItemClickListener? = null) {
        this.onItemClickListener = itemClickListener
    }

    interface OnItemClickListener {
        fun onItemClicked(timeItem: ServiceTimeLeftBean)
    }
}
