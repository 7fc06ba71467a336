/*
 * Binds user-type options to item_usertypefilters rows. Each row shows its name in orange on a
 * light background when mark is true, and in dark text on grey otherwise. Taps go to
 * itemClickListener with the item and its layout position. The adapter never changes mark itself.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_search.model.SearchFiltersBean

class UserTypeFilterAdapter(data: MutableList<SearchFiltersBean.UserTypesBean>) :
    BaseQuickAdapter<SearchFiltersBean.UserTypesBean, BaseViewHolder>(
        R.layout.item_usertypefilters, data
    ) {

    var itemClickListener: OnMyItemClickListener? = null

    override fun convert(helper: BaseViewHolder, item: SearchFiltersBean.UserTypesBean?) {
        // A null or empty name hides the tag container, but the row is still bound and keeps its
        // click handler. Otherwise the container is made visible again, because a reused row may
        // arrive hidden.
        if (item?.name.isNullOrEmpty()) {
            helper.getView<FrameLayout>(R.id.cl_type).setVisibility(View.GONE)
        } else {
            helper.getView<FrameLayout>(R.id.cl_type).setVisibility(View.VISIBLE)
        }
        helper.setText(R.id.rb_content, item?.name)
        if (item?.mark == true) {
            helper.getView<TextView>(R.id.rb_content)
                .setTextColor(helper.itemView.resources.getColor(R.color._ff6900))
            helper.getView<FrameLayout>(R.id.cl_type).setBackgroundResource(R.drawable.bg_fcefe6_18)
        } else {
            helper.getView<TextView>(R.id.rb_content)
                .setTextColor(helper.itemView.resources.getColor(R.color._444860))
            helper.getView<FrameLayout>(R.id.cl_type).setBackgroundResource(R.drawable.bg_f6f7fb_18)

        }


        // With no listener set, the tap is ignored.
        helper.itemView.setOnClickListener {
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(item, helper.layoutPosition)
            }
        }

    }

    interface OnMyItemClickListener {
        fun onItemClick(item: SearchFiltersBean.UserTypesBean?, position: Int)
    }
}
