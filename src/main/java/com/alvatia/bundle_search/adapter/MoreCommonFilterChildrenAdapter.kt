/*
 * Renders one filter tag per row, styled by its mark flag, and reports taps with the item and its
 * position to an optional listener.
 */
package com.alvatia.bundle_search.adapter

import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_search.model.SearchNavigationTagsBean

class MoreCommonFilterChildrenAdapter(data: MutableList<SearchNavigationTagsBean.TagsItem>,val itemClick: OnMyItemClickListener? = null): BaseQuickAdapter<SearchNavigationTagsBean.TagsItem,BaseViewHolder>(R.layout.item_morefilters_child, data){

    override fun convert(holder: BaseViewHolder, item: SearchNavigationTagsBean.TagsItem?) {

        holder.getView<TextView>(R.id.rb_content)?.text = item?.name
        // A mark of true gives the orange text and highlighted background. A mark of false or null
        // resets both, so recycled rows don't keep a selected look.
        if (item?.mark==true){
            holder.getView<TextView>(R.id.rb_content)?.setTextColor(holder.itemView.resources.getColor(R.color._ff6900))
            holder.getView<FrameLayout>(R.id.cl_type)?.setBackgroundResource(R.drawable.bg_fcefe6_18)
        }else{
            holder.getView<TextView>(R.id.rb_content)?.setTextColor(holder.itemView.resources.getColor(R.color._444860))
            holder.getView<FrameLayout>(R.id.cl_type)?.setBackgroundResource(R.drawable.bg_f6f7fb_18)
        }
        // layoutPosition is read at tap time, not at bind time. With no listener the tap is
        // ignored.
        holder.itemView.setOnClickListener {
            itemClick?.onItemClick(item, holder.layoutPosition)
        }

    }

    interface OnMyItemClickListener {
        fun onItemClick(item:SearchNavigationTagsBean.TagsItem?, position: Int)
    }

}
