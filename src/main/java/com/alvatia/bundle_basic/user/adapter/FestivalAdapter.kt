/*
 * Shows user-center entries as rows with a name and an icon. Tapping a row logs a click event
 * carrying the entry's link, then opens that link in the web bundle if the link is not empty. The
 * adapter keeps the mutable list it was given, and the row count follows that list's size.
 */
package com.alvatia.bundle_basic.user.adapter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse.UserCenterItem
import com.alvatia.config.ClickElement

class FestivalAdapter(val mContext: Context, var items: MutableList<UserCenterItem>) : RecyclerView.Adapter<FestivalAdapter.FestivalViewHolder>() {
    override fun onBindViewHolder(holder: FestivalViewHolder, position: Int) {
        items[position]?.let {
            // A null name becomes an empty string, so a recycled row never keeps the previous
            // entry's label.
            holder.tvLable.text = if (it?.itemName == null) "" else it?.itemName
            ZbjImageCache.getInstance().downloadImage(holder.ivIcon, it.icon, R.drawable.icon_default_pig)
            // The listener captures this bind's item, and each rebind replaces it, so a tap always
            // acts on the entry currently shown.
            holder.itemView.setOnClickListener { view: View? ->
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("activity_item_click", it.linkUrl))
                if (!TextUtils.isEmpty(it.linkUrl)) {
                    // Links without a scheme are opened over https
                    var oFlowUrl: String = if (!it.linkUrl!!.startsWith("http://") && !it.linkUrl!!.startsWith("https://")) {
                        "https://${it.linkUrl}"
                    } else it.linkUrl!!
                    // The final address is handed to the "web" bundle under the key "url".
                    var bundle = Bundle()
                    bundle.putString("url", oFlowUrl)
                    ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                }
            }

        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FestivalViewHolder {
        var view = LayoutInflater.from(mContext).inflate(R.layout.user_festival_item, parent, false)
        return FestivalViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Views are looked up once when the row is inflated, so binding reuses them instead of
     * searching the layout again.
     */
    class FestivalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivIcon: ImageView = itemView.findViewById(com.telnoren.parttime.R.id.iv_icon)
        var tvLable: TextView = itemView.findViewById(R.id.tv_lable)
        var qrbCoutFestival: QMUIRoundButton = itemView.findViewById(R.id.qrb_cout_festival)
    }


}
