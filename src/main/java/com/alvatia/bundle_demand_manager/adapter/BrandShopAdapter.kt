/*
 * Renders brand filter tags through BaseQuickAdapter, each showing the brand name and an optional
 * icon loaded with Glide. A tag's mark flag selects the highlighted or the plain text colour and
 * background. A tap flips that flag and restyles only the tapped row's views directly, without
 * notifying the adapter. It then reports the item and its position to itemClickListener. Because a
 * tap touches only its own item, several tags can be marked at the same time.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_search.model.SearchBrandFilterResponse.SearchItemTagVO

class BrandShopAdapter(data: MutableList<SearchItemTagVO>) :
        BaseQuickAdapter<SearchItemTagVO, BaseViewHolder>(R.layout.item_brandshop_service, data) {

    /**
     * Optional: when null, taps still toggle the mark and restyle the row.
     */
    var itemClickListener: OnMyItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: SearchItemTagVO?) {
        holder.getView<TextView>(R.id.rb_content)?.text = item?.brandName
        val ivIcon = holder.getView<ImageView>(R.id.iv_shop_icon)
        // A null or empty icon hides the image view, so a recycled row shows no stale image.
        val showIcon = !TextUtils.isEmpty(item?.icon)
        if (showIcon) {
            Glide.with(mContext)
                    .load(item?.icon)
                    .placeholder(R.drawable.favorite_place_image)
                    .into(ivIcon)
            ivIcon.visibility = View.VISIBLE
        } else {
            ivIcon.visibility = View.GONE
        }

        // A null item counts as unmarked and gets the plain style.
        if (item?.mark == true) {
            holder.getView<TextView>(R.id.rb_content)
                    .setTextColor(holder.itemView.resources.getColor(R.color._ff6900))

            holder.getView<LinearLayout>(R.id.cl_type)
                    .setBackgroundResource(R.drawable.bg_fcefe6_20)

        } else {
            holder.getView<TextView>(R.id.rb_content).setTextColor(holder.itemView.resources.getColor(R.color._444860))

            holder.getView<LinearLayout>(R.id.cl_type)
                    .setBackgroundResource(R.drawable.bg_f6f7fb_20)
        }

        holder.itemView.setOnClickListener {

            // A tap on an unmarked tag highlights it and sets mark true; a second tap takes the
            // else branch, restores the plain style and sets mark false. A null item also takes
            // the else branch, where the assignment does nothing and the listener receives null.
            if (item != null && !item.mark) {
                holder.getView<TextView>(R.id.rb_content)
                        .setTextColor(holder.itemView.resources.getColor(R.color._ff6900))

                holder.getView<LinearLayout>(R.id.cl_type)
                        .setBackgroundResource(R.drawable.bg_fcefe6_20)

                item.mark = true
            } else {
                holder.getView<TextView>(R.id.rb_content)
                        .setTextColor(holder.itemView.resources.getColor(R.color._444860))

                holder.getView<LinearLayout>(R.id.cl_type)
                        .setBackgroundResource(R.drawable.bg_f6f7fb_20)
                item?.mark = false
            }
            // layoutPosition is the position in the current layout, which the listener receives
            // together with the item.
            itemClickListener?.onItemClick(item, holder.layoutPosition)
        }
    }

    interface OnMyItemClickListener {
        fun onItemClick(item: SearchItemTagVO?, position: Int)
    }


}
