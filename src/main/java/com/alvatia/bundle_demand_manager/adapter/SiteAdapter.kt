/*
 * Binds each filter tag to a row of item_starfilters. The row shows the tag's itemName, in orange
 * on a light background when mark is true and in dark grey on grey otherwise. The adapter never
 * changes mark itself. A tap only reports the item and its position to itemClickListener, so the
 * row's look changes only after the listener updates mark and refreshes.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_search.model.TalentFilterResponse

class SiteAdapter(data: MutableList<TalentFilterResponse.SearchItemTagVO>) : BaseQuickAdapter<TalentFilterResponse.SearchItemTagVO, BaseViewHolder>(R.layout.item_starfilters, data) {

    /**
     * Optional; while it is null, taps are ignored.
     */
    var itemClickListener: OnMyItemClickListener? = null
    override fun convert(helper: BaseViewHolder, item: TalentFilterResponse.SearchItemTagVO?) {
        helper.setText(R.id.rb_content, item?.itemName)
        // Both branches set the text color and background, since a reused row would otherwise keep
        // the styling of the item it showed before.
        if (item?.mark==true){
            helper.getView<TextView>(R.id.rb_content).setTextColor(helper.itemView.resources.getColor(R.color._ff6900))
            helper.getView<FrameLayout>(R.id.cl_type).setBackgroundResource(R.drawable.bg_fcefe6_18)
        }else{
            helper.getView<TextView>(R.id.rb_content).setTextColor(helper.itemView.resources.getColor(R.color._333333))
            helper.getView<FrameLayout>(R.id.cl_type).setBackgroundResource(R.drawable.bg_f7f7f7_18)

        }


        helper.itemView.setOnClickListener {
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(item, helper.layoutPosition)
            }
        }

    }
    interface OnMyItemClickListener {
        fun onItemClick(item: TalentFilterResponse.SearchItemTagVO?, position: Int)
    }
}
