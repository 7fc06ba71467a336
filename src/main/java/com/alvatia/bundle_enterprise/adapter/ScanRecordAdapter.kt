/*
 * Lists recently viewed companies with logo, name and a relative view time, and opens a company's
 * info page on tap after logging the click. The adapter owns its list and replaces the whole
 * content through setCurrentScanList. Each bind formats the time against the current clock, so
 * labels only update when rows are rebound.
 */
package com.alvatia.bundle_enterprise.adapter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_enterprise.company_main.view.LogoView
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.DealTimeStamp

class ScanRecordAdapter(val mContext: Context) :
    RecyclerView.Adapter<ScanRecordAdapter.ScanRecordViewHolder>() {

    /**
     * Kept as the adapter's own list: setCurrentScanList copies entries into it instead of holding
     * the caller's list.
     */
    var enterpriseList = ArrayList<EnterpriseSearchResponse.EnterpriseInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScanRecordViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.scan_history_item, parent, false)
        val viewHolder = ScanRecordViewHolder(view)
        return viewHolder
    }

    override fun onBindViewHolder(holder: ScanRecordViewHolder, position: Int) {
        val scanHistoryBean = enterpriseList[position]
        if (scanHistoryBean != null) {
            holder.tvTitle.text = scanHistoryBean.companyName
            holder.mLogoView.bindView(
                scanHistoryBean.companyLogo ?: "企",
                scanHistoryBean.companyLogoColor,
                floatArrayOf(14f, 12f, 8f, 10f)
            )

            // Within a day: time of day; within two days: "yesterday"; older: month and day
            if (!TextUtils.isEmpty(scanHistoryBean.viewTime)) {
                // viewTime must be a numeric millisecond timestamp, and the limits count elapsed
                // time rather than calendar days. For example, a view 30 hours ago is 108,000,000
                // ms, which is above 86,400,000 and not above 172,800,000, so the middle label is
                // shown.
                if (System.currentTimeMillis() - scanHistoryBean.viewTime!!.toLong() <= 24 * 60 * 60 * 1000) {
                    holder.tvTime.text =
                        (DealTimeStamp.timeStamp2Date(scanHistoryBean.viewTime, "HH:mm"))
                } else if (System.currentTimeMillis() - scanHistoryBean.viewTime!!.toLong() > 24 * 60 * 60 * 1000 * 2) {
                    holder.tvTime.text =
                        (DealTimeStamp.timeStamp2Date(scanHistoryBean.viewTime, "MM-dd"))
                } else {
                    holder.tvTime.text = ("昨天")
                }

            } else {
                // Clears any time text left on a recycled row.
                holder.tvTime.text = ("")
            }

            holder.itemView.setOnClickListener {
                // The click is logged with the company id before navigation, so it is recorded
                // even if opening the page fails later.
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement("viewed_company", "${scanHistoryBean.id}")
                )
                val bundle = Bundle()
                bundle.putString("companyId", scanHistoryBean.id)
                bundle.putString("companyName", scanHistoryBean.companyName)
                // Opens the company_info bundle, with the company id and name as the only extras.
                ZbjContainer.getInstance().goBundle(
                    mContext,
                    "company_info",
                    bundle
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return enterpriseList.size
    }

    fun setCurrentScanList(list: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>) {
        // An empty list is ignored, so the previous records stay on screen instead of being
        // cleared.
        if (list.size > 0) {
            enterpriseList.clear()
            enterpriseList.addAll(list)
            notifyDataSetChanged()
        }
    }

    inner class ScanRecordViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var mLogoView: LogoView
        var tvTitle: TextView
        var tvTime: TextView
        init {
            mLogoView = itemView.findViewById(com.telnoren.parttime.R.id.mLogoView)
            tvTitle = itemView.findViewById(com.telnoren.base.R.id.tv_title)
            tvTime = itemView.findViewById(com.telnoren.base.R.id.tv_time)
        }
    }
}
