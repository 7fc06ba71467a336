/*
 * Binds classification channel floors into fixed-width tabs that show each floor's title and
 * description. Both text views switch between a highlighted and a plain style based on the floor's
 * checked flag, so changing the selected tab means updating those flags and refreshing the
 * adapter.
 */
package com.alvatia.bundle_channel.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.android.hydra.doraemon.dp2px
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.model.GetClassifyChannelResponse

class ChannelTabAdapter(data: MutableList<GetClassifyChannelResponse.ClassifyChannelFloor>?) : BaseQuickAdapter<GetClassifyChannelResponse.ClassifyChannelFloor, BaseViewHolder>(R.layout.item_official_recommend_tab, data) {
    override fun convert(holder: BaseViewHolder, item: GetClassifyChannelResponse.ClassifyChannelFloor?) {
        // A null floor leaves the recycled view showing whatever it was last bound to.
        item ?: return
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvSubTitle = holder.getView<TextView>(R.id.tv_subtitle)

        tvTitle.text = item.title
        tvSubTitle.text = item.desc

        // four tabs share the screen width
        holder.itemView.layoutParams.width = ((BaseApplication.WIDTH - dp2px(4f)) / 4).toInt()

        // selected tab style
        if (item.checked) {
            tvTitle.textSize = 14f
            tvTitle.typeface = Typeface.DEFAULT_BOLD
            tvTitle.setTextColor(mContext.getColor(R.color._ff6900))
            tvSubTitle.background = mContext.getDrawable(R.drawable.bg_ff6900_25)
            tvSubTitle.setTextColor(mContext.getColor(R.color.white))
        } else {
            // Every property set in the selected branch is reset here, so a recycled view never
            // keeps the highlight of the floor it showed before.
            tvTitle.textSize = 13f
            tvTitle.typeface = Typeface.DEFAULT
            tvTitle.setTextColor(mContext.getColor(R.color._444860))
            tvSubTitle.background = null
            tvSubTitle.setTextColor(Color.parseColor("#999999"))
        }
    }
}
