/*
 * Draws filter choices whose text color and background follow each item's mark flag.
 */
package com.alvatia.bundle_enterprise.adapter

import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_demand_manager.model.FilterItem

class DynamicTypeAdapter(data: List<FilterItem>) : BaseQuickAdapter<FilterItem, BaseViewHolder>(
    R.layout.item_dynamic_filter,data
) {


    override fun convert(holder: BaseViewHolder, item: FilterItem?) {
        holder.getView<TextView>(R.id.rb_content).text=item?.content
        // Marked items get the _ff6900 text color and the bg_fcefe6_20_no background. Unmarked or
        // null items get the other pair. Because each bind sets both, a reused row never keeps the
        // previous style.
        if (item!=null&&item.mark){
            holder.getView<TextView>(R.id.rb_content).setTextColor(holder.itemView.resources.getColor(R.color._ff6900))
            holder.getView<LinearLayout>(R.id.cl_type).setBackgroundResource(R.drawable.bg_fcefe6_20_no)
        }else{
            holder.getView<TextView>(R.id.rb_content).setTextColor(holder.itemView.resources.getColor(R.color._444860))
            holder.getView<LinearLayout>(R.id.cl_type).setBackgroundResource(R.drawable.bg_f6f7fb_20)
        }
    }
}
