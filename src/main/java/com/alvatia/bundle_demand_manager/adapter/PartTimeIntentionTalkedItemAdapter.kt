/*
 * Binds each RecommendTalentBean into the same intention-talked row layout, reading the avatar,
 * star rank, resume name and description straight from the item rather than from a nested shop
 * object. The star strip is rebuilt as 14dp icons on each bind. Taps on the contact view and the
 * row are sent to the optional itemClickListener, which is looked up at tap time.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean
import com.alvatia.utils.span.SpanTextUtils

class PartTimeIntentionTalkedItemAdapter(data: MutableList<RecommendTalentBean>?) :
    BaseQuickAdapter<RecommendTalentBean, BaseViewHolder>(
        R.layout.item_demanddetail_intentiontalked, data
    ) {

    var itemClickListener: OnMyItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: RecommendTalentBean?) {
        // A null item leaves the recycled row unchanged from its last bind.
        if (item == null) return

        // With a null avatar no load is made, so the view can keep a previous row's image.
        item.avatar?.apply {
            ZbjImageCache.getInstance().downloadImageBySize(
                holder.getView(com.telnoren.parttime.R.id.iv_img),
                this,
                100,
                100,
                R.drawable.icon_index_tab_bg
            )
        }

        val ll_stars = holder.getView<LinearLayout>(R.id.ll_stars)
        item.apply {
            if (starRank != 0) {
                ll_stars.visibility = View.VISIBLE
                // Clearing first stops stars from earlier binds of this recycled view from adding
                // up. A starRank of 4 yields exactly four icons.
                ll_stars.removeAllViews()
                // A negative starRank makes an empty range, so the strip shows with no stars.
                for (index in 0 until starRank) {
                    val starView = ImageView(holder.itemView.context)
                    val params = LinearLayout.LayoutParams(
                        ScreenUtil.getPxByDp(14f),
                        ScreenUtil.getPxByDp(14f)
                    )
                    starView.layoutParams = params
                    starView.setBackgroundResource(R.drawable.icon_star)
                    ll_stars.addView(starView, 0)
                }
            } else {
                ll_stars.visibility = View.GONE
            }
        }

        holder.getView<TextView>(R.id.tv_shopName).text = item.resumeName
        SpanTextUtils.setText(
            holder.getView<TextView>(R.id.tv_shopDesc),
            item.getSpecailStr(
                holder.itemView.context.resources,
                "",
                "\u3000"
            )
        )
        holder.getView<TextView>(com.telnoren.parttime.R.id.tv_contact).setOnClickListener {
            // The position comes from layoutPosition at the moment of the tap, not from the bind.
            itemClickListener?.onContact(item, holder.layoutPosition)
        }

        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(item, holder.layoutPosition)
        }
    }

    interface OnMyItemClickListener {
        fun onItemClick(item: RecommendTalentBean?, position: Int)
        /**
         * onContact has an empty default, so only onItemClick must be implemented.
         */
        fun onContact(item: RecommendTalentBean?, position: Int) {}
    }
}
