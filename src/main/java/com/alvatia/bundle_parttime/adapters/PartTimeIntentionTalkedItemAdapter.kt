/*
 * Binds each RecommendTalentBean to a row: the avatar, a row of star icons whose count is
 * starRank, the resume name, and a styled description from getSpecailStr. The contact button and
 * the whole row each pass the item and its current holder position to itemClickListener; while it
 * is null, taps do nothing.
 */
package com.alvatia.bundle_parttime.adapters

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

class PartTimeIntentionTalkedItemAdapter(data: List<RecommendTalentBean>?) :BaseQuickAdapter<RecommendTalentBean,BaseViewHolder>(R.layout.item_demanddetail_intentiontalked, data) {

    var itemClickListener: OnMyItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: RecommendTalentBean?) {
        if(item == null){
            return
        }

        //头像
        val avatar = item.avatar
        avatar?.let {
            // Loads the avatar at 100×100 with a placeholder drawable; nothing is loaded when the
            // avatar is null.
            ZbjImageCache.getInstance().downloadImageBySize(
                holder.getView(com.telnoren.parttime.R.id.iv_img), avatar, 100,
                100, R.drawable.icon_index_tab_bg
            )
        }

        //服务星级
        val ll_stars = holder.getView<LinearLayout>(R.id.ll_stars)
        if (item.starRank != 0) {
            ll_stars.visibility= View.VISIBLE
            // Clears stars left from a recycled row before adding new ones; each star is a 14 dp
            // square.
            ll_stars.removeAllViews()
            for (i in 0 until  item.starRank) {
                val img = ImageView(holder.itemView.context)
                img.layoutParams = LinearLayout.LayoutParams(
                    ScreenUtil.getPxByDp(14f), ScreenUtil.getPxByDp(14f)
                )
                img.setBackgroundResource(R.drawable.icon_star)
                // Each star is inserted at index 0; since all stars are the same, the order does
                // not change what is shown.
                ll_stars.addView(img,0)
            }
        } else {
            ll_stars.visibility = View.GONE
        }

        // A null resume name shows empty text.
        holder.getView<TextView>(R.id.tv_shopName).text = item.resumeName ?: ""

        // The description uses an empty string and an ideographic space as the two arguments to
        // getSpecailStr.
        SpanTextUtils.setText(
            holder.getView<View>(R.id.tv_shopDesc) as TextView,
            item.getSpecailStr(holder.itemView.context.resources, "", "\u3000")
        )

        //联系TA
        holder.getView<TextView>(com.telnoren.parttime.R.id.tv_contact).setOnClickListener {
            // Uses the position at tap time, so the position is still correct after items above
            // this row are inserted or removed.
            itemClickListener?.onContact(item, holder.getLayoutPosition())
        }

        //普通item点击
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(item, holder.getLayoutPosition())
        }
    }

    interface OnMyItemClickListener {
        fun onItemClick(item: RecommendTalentBean, position: Int)
        /**
         * Has an empty default body, so an implementer only has to write onItemClick.
         */
        fun onContact(item: RecommendTalentBean, position: Int){}
    }
}
