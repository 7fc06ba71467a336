/*
 * Shows a list of cooperation records in a RecyclerView, one row per
 * CooperationResponse.Cooperator. The caller fills the adapter through setCooperaterList, which
 * replaces the held entries and redraws every row. The caller may also register a listener that
 * receives the tapped record. onBindViewHolder turns each record into text, formatting createTime
 * as a date and showing empty text for absent fields.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_demand_manager.model.response.CooperationResponse

import java.text.SimpleDateFormat
import java.util.Date

class CooperationAdapter(
    val mContext: Context
) : RecyclerView.Adapter<CooperationAdapter.CooperationtViewHolder>() {
    /**
     * The adapter owns this list. setCooperaterList copies entries into it, so later additions or
     * removals on the caller's list are not seen until the next call.
     */
    private val cooperatorList = mutableListOf<CooperationResponse.Cooperator>()
    private var itemClickListener: OnItemClickListener? = null

    class CooperationtViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCooperatorName: TextView = itemView.findViewById(R.id.tv_cooperator_name)
        var tvCreateTime: TextView = itemView.findViewById(R.id.tv_create_time)
        var tvOrderID: TextView = itemView.findViewById(R.id.tv_order_id)
        var tvMandateMomey: TextView = itemView.findViewById(R.id.tv_mandate_momey)
        var tvCommunicationMomey: TextView = itemView.findViewById(R.id.tv_communication_momey)
        /**
         * This id is looked up through the com.telnoren.parttime R class rather than
         * com.telnoren.lite, so item_demand_cooperation must contain it or this non-null field
         * cannot be set.
         */
        var tvLabel: TextView = itemView.findViewById(com.telnoren.parttime.R.id.tv_label)
    }

    interface OnItemClickListener {
        fun callBack(item: CooperationResponse.Cooperator)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CooperationtViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_demand_cooperation, parent, false)
        return CooperationtViewHolder(view)
    }


    override fun onBindViewHolder(holder: CooperationtViewHolder, position: Int) {
        val cooperator = cooperatorList[position]
        if (cooperator != null) {
            holder.tvCooperatorName.text = cooperator.sellerName ?: ""
            if (!TextUtils.isEmpty(cooperator.createTime)) {
                // createTime is read as epoch milliseconds and formatted in the device time zone;
                // for example "0" gives 1970-01-01 00:00:00 in UTC.
                val date = Date(ZbjStringUtils.parseLong(cooperator.createTime))
                val dateFormat =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)

                // The formatted time is followed by a fixed label. An empty or null createTime
                // clears the text instead, because recycled rows would otherwise keep the previous
                // record's time.
                holder.tvCreateTime.text = "${dateFormat} 创建订单"
            } else {
                holder.tvCreateTime.text = ""
            }
            holder.tvOrderID.text = cooperator.orderId ?: ""
            holder.tvMandateMomey.text = cooperator.hostedAmount ?: ""
            holder.tvCommunicationMomey.text = cooperator.inspectionAmount ?: ""
            holder.tvLabel.text = cooperator.stateName ?: ""
            // The listener is read at tap time, so one registered after binding still receives
            // taps.
            holder.itemView.setOnClickListener {
                itemClickListener?.callBack(cooperator)
            }
        }

    }

    override fun getItemCount(): Int {
        return cooperatorList.size
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    fun setCooperaterList(cooperatorList: List<CooperationResponse.Cooperator>) {
        // Clearing then adding replaces the whole content; passing an empty list leaves the
        // adapter empty.
        if (this.cooperatorList.size > 0) {
            this.cooperatorList.clear()
        }
        this.cooperatorList.addAll(cooperatorList)
        // Redraws every row at once, with no per-item change animation.
        notifyDataSetChanged()
    }
}
