/*
 * Renders multi-select filter tags in item_new_starfilters rows, each with a main name, an
 * optional subName label, and colors and background taken from mark. A tap flips that item's mark
 * and restyles the tapped row in place, without telling the adapter the data changed. Other items
 * are left untouched, and the item and its position are then passed to itemClickListener.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_search.model.TalentFilterResponse

class StarFilterAdapter(data: MutableList<TalentFilterResponse.SearchItemTagVO>) : BaseQuickAdapter<TalentFilterResponse.SearchItemTagVO, BaseViewHolder>(R.layout.item_new_starfilters, data) {

    var itemClickListener: OnMyItemClickListener? = null
    override fun convert(helper: BaseViewHolder, item: TalentFilterResponse.SearchItemTagVO?) {
        helper.setText(R.id.rb_content, item?.itemName)
        // A null or empty subName hides the label. Its text is set only when it is shown, so a
        // hidden label may still hold an earlier item's text.
        if(TextUtils.isEmpty(item?.subName)){
            helper.getView<TextView>(R.id.rb_content_lable).visibility=View.GONE
        }else{
            helper.getView<TextView>(R.id.rb_content_lable).visibility=View.VISIBLE
            helper.setText(R.id.rb_content_lable,item?.subName)
        }

        // When marked, the label uses the same orange as the main name. When unmarked, it takes
        // its own lighter grey instead of the main name's color.
        if (item?.mark==true){
            helper.getView<TextView>(R.id.rb_content).setTextColor(helper.itemView.resources.getColor(R.color._ff6900))
            helper.getView<TextView>(R.id.rb_content_lable).setTextColor(helper.itemView.resources.getColor(R.color._ff6900))
            helper.getView<LinearLayout>(R.id.cl_type).setBackgroundResource(R.drawable.bg_fcefe6_20)
        }else{
            helper.getView<TextView>(R.id.rb_content).setTextColor(helper.itemView.resources.getColor(R.color._444860))
            helper.getView<TextView>(R.id.rb_content_lable).setTextColor(helper.itemView.resources.getColor(R.color._979bb3))
            helper.getView<LinearLayout>(R.id.cl_type).setBackgroundResource(R.drawable.bg_f6f7fb_20)

        }


        helper.itemView.setOnClickListener {
            // These styles repeat the ones set during binding so the row changes at once. A null
            // item falls into the else branch, is drawn unmarked and still reaches the listener as
            // null.
            if (item != null && !item.mark){
                helper.getView<TextView>(R.id.rb_content).setTextColor(helper.itemView.resources.getColor(R.color._ff6900))
                helper.getView<TextView>(R.id.rb_content_lable).setTextColor(helper.itemView.resources.getColor(R.color._ff6900))
                helper.getView<LinearLayout>(R.id.cl_type).setBackgroundResource(R.drawable.bg_fcefe6_20)
                item.mark=true
            }else{
                helper.getView<TextView>(R.id.rb_content).setTextColor(helper.itemView.resources.getColor(R.color._444860))
                helper.getView<TextView>(R.id.rb_content_lable).setTextColor(helper.itemView.resources.getColor(R.color._979bb3))
                helper.getView<LinearLayout>(R.id.cl_type).setBackgroundResource(R.drawable.bg_f6f7fb_20)
                item?.mark=false
            }
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(item, helper.layoutPosition)
            }
        }

    }
    interface OnMyItemClickListener {
        fun onItemClick(item: TalentFilterResponse.SearchItemTagVO?, position: Int)
    }
}
