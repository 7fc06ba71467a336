/*
 * Shows a fixed list of RecommendHotList entries as image-and-title cells. onBindViewHolder loads
 * each entry's icon with Glide, sets its mainTile text, and wires a click handler only when the
 * entry has a url. A click writes a "clickitem" log carrying that url and then opens the "web"
 * bundle with the url in its arguments. The list reference is kept as passed in, and getItemCount
 * reads its size directly.
 */
package com.alvatia.bundle_search.adapter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_search_tab.model.RecommendHotList
import com.alvatia.config.ClickElement

class TopicHotSearchAdapter(val mContext: Context, val recommendHotList: List<RecommendHotList>) : RecyclerView.Adapter<TopicHotSearchAdapter.TopicHotSearchViewHolder>() {
    class TopicHotSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img: ImageView = itemView.findViewById(com.telnoren.face.R.id.iv)
        var textView: TextView = itemView.findViewById(R.id.tv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicHotSearchViewHolder {
        // Passing parent with attachToRoot false lets the layout params come from the RecyclerView
        // while leaving the attaching to the RecyclerView.
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_topic_search_gride, parent, false)
        return TopicHotSearchViewHolder(itemView)

    }

    override fun onBindViewHolder(holder: TopicHotSearchViewHolder, position: Int) {
        val itemData = recommendHotList[position]
        itemData?.let {
            // An empty or null icon clears the image instead of loading one.
            if (!TextUtils.isEmpty(it.icon)) {
                Glide.with(mContext)
                        .load(it.icon)
                        .into(holder.img)
            } else {
                // Cancelling the Glide request before clearing the drawable stops an earlier load
                // on this recycled holder from arriving later and showing another entry's icon.
                Glide.with(mContext).clear(holder.img)
                holder.img.setImageDrawable(null)
            }
            if (!TextUtils.isEmpty(it.url)) {
                // The log is written before navigation, so each click is logged even when the
                // bundle opens a new screen.
                holder.itemView.setOnClickListener { v ->
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickitem", it.url))
                    ZbjContainer.getInstance().goBundle(mContext, "web", Bundle().apply {
                        putString("url", it.url)
                    })
                }
            } else {
                // Removing the listener keeps a recycled view from opening the url of the entry it
                // showed before.
                holder.itemView.setOnClickListener(null)
            }
            holder.textView.text = it.mainTile ?: ""
        }
    }

    override fun getItemCount(): Int {
        return recommendHotList.size
    }
}
