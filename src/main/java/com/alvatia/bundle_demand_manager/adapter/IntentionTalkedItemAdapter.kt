/*
 * Binds each RecommendBidUserBean into an intention-talked row, reading the avatar, star count,
 * name and description from the item's shopVO. The avatar is fetched at 100x100 with a placeholder
 * drawable, and the star strip is rebuilt as 14dp icons on every bind. Taps on the contact view
 * and on the whole row go to the optional itemClickListener. The listener is read when the tap
 * happens, not when the row is bound, so it can be set or replaced after the list is shown.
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
import com.alvatia.bundle_demand_manager.model.detail.RecommendBidUserBean
import com.alvatia.utils.span.SpanTextUtils

class IntentionTalkedItemAdapter(data: MutableList<RecommendBidUserBean>?) :
    BaseQuickAdapter<RecommendBidUserBean, BaseViewHolder>(
        R.layout.item_demanddetail_intentiontalked, data
    ) {

    var itemClickListener: OnMyItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: RecommendBidUserBean?) {
        // A null item returns at once, so a recycled row keeps whatever the previous bind put
        // there.
        if (item == null) return

        item.shopVO?.apply {
            // When shopVO or avatar is null no load is started, so the image view may still show
            // an earlier row's picture.
            avatar?.let {
                ZbjImageCache.getInstance().downloadImageBySize(
                    holder.getView(com.telnoren.parttime.R.id.iv_img),
                    it,
                    100,
                    100,
                    R.drawable.icon_index_tab_bg
                )
            }
        }

        val ll_stars = holder.getView<LinearLayout>(R.id.ll_stars)
        item.shopVO?.apply {
            // If shopVO is null this block is skipped and the star strip keeps its previous
            // visibility and children.
            if (starNum != 0) {
                ll_stars.visibility = View.VISIBLE
                // Rows are recycled, so old stars must be cleared before new ones are added or
                // they would pile up. For example, a starNum of 3 bound after 2 would otherwise
                // show 5 stars.
                ll_stars.removeAllViews()
                // A negative starNum gives an empty range, so the strip stays visible with no
                // stars.
                for (index in 0 until starNum) {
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

        holder.getView<TextView>(R.id.tv_shopName).text = item.shopVO?.name
        SpanTextUtils.setText(
            holder.getView<TextView>(R.id.tv_shopDesc),
            item.shopVO?.getSpecailStr(
                holder.itemView.context.resources,
                "",
                "\u3000"
            )
        )
        holder.getView<TextView>(com.telnoren.parttime.R.id.tv_contact).setOnClickListener {
            // layoutPosition is read at tap time, so it reflects the row's current place after
            // inserts or moves.
            itemClickListener?.onContact(item, holder.layoutPosition)
        }

        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(item, holder.layoutPosition)
        }
    }

    interface OnMyItemClickListener {
        fun onItemClick(item: RecommendBidUserBean, position: Int)
        /**
         * The default empty body means implementers only have to provide onItemClick.
         */
        fun onContact(item: RecommendBidUserBean?, position: Int) {}
    }
}
