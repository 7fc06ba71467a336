/*
 * Shows a list of title and content pairs in a RecyclerView, one row per bean inflated from
 * demand_detail_show_item. Each holder looks up its two text views once when it is created, so
 * binding only assigns text from the bean at that position.
 */
package com.alvatia.publish_demand.v3.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.alvatia.publish_demand.v3.model.DemandDetailBean

class DemandDetailShowAdapter(val mContext: Context, val detailBeans:ArrayList<DemandDetailBean>): RecyclerView.Adapter<DemandDetailShowAdapter.DemandDetailHolder>() {
    inner class DemandDetailHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle:TextView
        var tvContent:TextView
        init {
            // The title and content ids come from two different resource classes, so the inflated
            // row layout must contain a view with each of these ids.
            tvTitle = itemView.findViewById(com.telnoren.base.R.id.tv_title)
            tvContent = itemView.findViewById(com.telnoren.parttime.R.id.tv_content)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DemandDetailHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.demand_detail_show_item,parent,false)
        return DemandDetailHolder(view)
    }

    override fun onBindViewHolder(holder: DemandDetailHolder, position: Int) {
        // Indexes the adapter's list directly, and getItemCount reports its size, so any change to
        // detailBeans has to be followed by a notify call before the next bind.
        val bean  = detailBeans[position]
        holder.tvTitle.text = bean.title
        holder.tvContent.text = bean.content
    }

    override fun getItemCount(): Int {
        return detailBeans.size
    }

}
