/*
 * Shows facet items as tags and can fold a long list. When folding is on and more than nine items
 * arrive, only the first eight are shown, followed by a sentinel "more" tag. Tapping the sentinel
 * turns folding off for good and shows the saved full list. Other taps, and setDefaultClickItem,
 * go to itemClickListener.
 */
package com.alvatia.bundle_search.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_search.model.SearchFacets

class NewMoreCommonFilterAdapter (data: MutableList<SearchFacets.FacetItem>) : BaseQuickAdapter<SearchFacets.FacetItem, BaseViewHolder>(R.layout.item_starfilters, data) {

    var itemClickListener: OnMyItemClickListener? = null
    /**
     * Full list saved only when a fold happens, and restored when the sentinel is tapped.
     */
    var sourceData: MutableList<SearchFacets.FacetItem>? = null
    var tempData: MutableList<SearchFacets.FacetItem>? = null
    /**
     * Once cleared by a sentinel tap or setDefaultClickItem, it is never set back, so every later
     * setNewData shows the data unfolded.
     */
    var fold: Boolean = true

    override fun setNewData(data: MutableList<SearchFacets.FacetItem>?) {
        if (fold) {
            // For example, 12 items are shown as items 0 to 7 plus the sentinel, which makes 9
            // rows. A list of 9 or fewer items is shown unchanged.
            if (data != null && data.size > 9) {
                sourceData = data
                tempData = ArrayList()

                for (i in 0..7) {
                    tempData?.add(data[i])
                }

                // The sentinel is recognised by its id of -1 for clicks and by its name for
                // drawing the arrow.
                tempData?.add(SearchFacets.FacetItem().apply {
                    name = "查看更多 "
                    id = -1
                })


                super.setNewData(tempData)
            } else {
                super.setNewData(data)
            }
        } else {
            super.setNewData(data)
        }
    }

    override fun convert(holder: BaseViewHolder, item: SearchFacets.FacetItem?) {
        if (item == null)
            return

        holder.getView<TextView>(R.id.rb_content)?.text = item.name

        // Matches the sentinel name exactly, trailing space included, so the arrow is appended to
        // that label only.
        if (item.name == "查看更多 ") {
            val spanString = SpannableString(" ")
            val drawable = mContext.resources.getDrawable(R.drawable.icon_more_arrow)
            // ImageSpan draws using the drawable's bounds, so they are set to its intrinsic size
            // first.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight);
            val span = ImageSpan(drawable, ImageSpan.ALIGN_CENTER)
            spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.getView<TextView>(R.id.rb_content)?.append(spanString)
        }

        if (item.mark == true) {
            holder.getView<TextView>(R.id.rb_content)?.setTextColor(holder.itemView.resources.getColor(R.color._ff6900))
            holder.getView<FrameLayout>(R.id.cl_type)?.setBackgroundResource(R.drawable.bg_fcefe6_18)
        } else {
            holder.getView<TextView>(R.id.rb_content)?.setTextColor(holder.itemView.resources.getColor(R.color._444860))
            holder.getView<FrameLayout>(R.id.cl_type)?.setBackgroundResource(R.drawable.bg_f6f7fb_18)
        }
        holder.itemView.setOnClickListener {

            // A sentinel tap unfolds the list, and the listener only receives real items.
            if (item.id == -1) {
                fold = false
                setNewData(sourceData)
            } else {
                itemClickListener?.onItemClick(item, holder.layoutPosition)
            }

        }

    }

    /**
     * Acts as if the first row were tapped at position 0. When that row is the sentinel, it
     * unfolds the list instead of calling the listener, and an empty list does nothing.
     */
    fun setDefaultClickItem() {
        if (data != null && data!!.size > 0) {
            val item = data[0]
            if (item.id == -1) {
                fold = false
                setNewData(sourceData)
            } else {
                itemClickListener?.onItemClick(data[0], 0)
            }
        }
    }


    interface OnMyItemClickListener {
        fun onItemClick(item: SearchFacets.FacetItem, position: Int)
    }
}
