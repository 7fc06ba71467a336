/*
 * Binds the right column of the visit-time picker: each row is a named period group that holds a
 * list of time ranges. One child view is inflated per range. Selection works like a radio group
 * across all groups, so exactly one PeriodVO ends up marked after a tap. The listener receives the
 * tapped PeriodVO, and its finlishLoad is called each time the last row is bound.
 */
package com.alvatia.bundle_server_new.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.model.ServiceTimeRightBean
import com.alvatia.bundle_server_new.model.ZuoMuNiaoServiceTimeResponse

class VisitTimeRightAdapter(data: List<ServiceTimeRightBean>) : BaseQuickAdapter<ServiceTimeRightBean, BaseViewHolder>(R.layout.item_visite_time_right, data) {
    var onItemClickListener: OnItemClickListener? = null
    override fun convert(helper: BaseViewHolder?, item: ServiceTimeRightBean?) {
        if (null == helper) return
        if (null == item) return
        val tvTimeLabel = helper.getView<TextView>(R.id.tv_time_label)
        tvTimeLabel.text = item.periodName
        val llServicetimeContainer = helper.getView<LinearLayout>(R.id.ll_servicetime_container)
        // Holders are recycled, so the children from a previous bind must be removed first;
        // otherwise time ranges would pile up on each rebind.
        llServicetimeContainer.removeAllViews()
        // An empty or null periodList hides the container instead of leaving a blank block under
        // the label.
        if (null != item.periodList && item.periodList!!.isNotEmpty()) {
            llServicetimeContainer?.visibility = View.VISIBLE
            item.periodList?.forEach { vo ->
                val itemChild = LayoutInflater.from(mContext).inflate(R.layout.childitem_detail_time, llServicetimeContainer, false)
                val tvDetailTime = itemChild.findViewById<TextView>(R.id.tv_detail_time)
                tvDetailTime.text = vo.timeRange
                if (vo.mark == true) {
                    tvDetailTime.setTextColor(Color.parseColor("#ff6900"))
                } else {
                    tvDetailTime.setTextColor(Color.parseColor("#333333"))
                }
                // The click clears the marks in every group, not just this row's group. It then
                // marks this range, redraws the list and reports the range, so only one range
                // stays highlighted across the whole column.
                tvDetailTime?.setOnClickListener {
                    for (childBean in mData) {
                        val list = childBean.periodList
                        if (null != list) {
                            for (childVO in list) {
                                childVO.mark = false
                            }
                        }
                    }
                    vo.mark = true
                    notifyDataSetChanged()
                    onItemClickListener?.onItemClicked(vo)
                }
                llServicetimeContainer.addView(itemChild);
            }
        } else {
            llServicetimeContainer?.visibility = View.GONE
        }
        // This fires on every bind of the final row, including the rebind that
        // notifyDataSetChanged causes after a click, so it can run more than once.
        if (helper.position + 1 == mData.size) {
            onItemClickListener?.finlishLoad()
        }
    }

    fun setItemClickListener(itemClickListener: OnItemClickListener? = null) {
        this.onItemClickListener = itemClickListener
    }

    interface OnItemClickListener {
        fun onItemClicked(timeItem: ZuoMuNiaoServiceTimeResponse.PeriodVO)
        fun finlishLoad()
    }
}
