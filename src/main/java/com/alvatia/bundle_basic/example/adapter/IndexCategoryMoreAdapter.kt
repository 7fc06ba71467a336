/*
 * Renders case categories as filter rows and tracks one selected row by its adapter position.
 * convert sets each row's title and styles the selected row with orange text and a checked
 * background. It also attaches a click handler that updates selectPos, redraws every row and then
 * tells the listener which item was tapped. clearSelect picks a position no row has, so every row
 * draws unselected.
 */
package com.alvatia.bundle_basic.example.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_basic.example.model.CaseCenterResponse.CaseCategoryV2VOS

class IndexCategoryMoreAdapter(data: MutableList<CaseCategoryV2VOS>?) :
    BaseQuickAdapter<CaseCategoryV2VOS, BaseViewHolder>(R.layout.view_filter_item_dynamic, data) {

    private var mItemClickListener: OnItemClickListener? = null
    /**
     * Layout position of the highlighted row; it starts at 0, so the first row shows as selected
     * before any tap.
     */
    var selectPos = 0
    /**
     * True only while convert is styling a row, so notifyDataSetChanged calls made during binding
     * are skipped.
     */
    private var onBind=false

    override fun convert(helper: BaseViewHolder, item: CaseCategoryV2VOS) {
        helper.setText(com.telnoren.base.R.id.tv_title, item.name)
            .itemView.setOnClickListener {
                // Tapping another row selects it, while tapping the selected row moves the
                // selection to 0; for example, with selectPos 3, tapping row 3 gives 0 and tapping
                // row 5 gives 5.
                selectPos = if (selectPos != helper.layoutPosition) helper.layoutPosition else 0
                if(!onBind){
                    notifyDataSetChanged()
                }
                // The listener runs after the redraw is requested and gets the tapped item with
                // its position, not the new selectPos.
                mItemClickListener?.onItemClick(item, helper.layoutPosition)
            }
        onBind=true
        if (helper.layoutPosition == selectPos) {
            helper.setTextColor(com.telnoren.base.R.id.tv_title,Color.parseColor("#ff6900"))
        } else {
            helper.setTextColor(com.telnoren.base.R.id.tv_title,Color.parseColor("#333333"))
        }
        helper.setGone(R.id.img_selected, helper.layoutPosition == selectPos)
        helper.setBackgroundRes(
            R.id.attr_lay,
            if (helper.layoutPosition == selectPos) R.drawable.button_checked_case else R.drawable.search_tab_uncheck_drawable
        )
        onBind=false
    }

    interface OnItemClickListener {
        fun onItemClick(item: CaseCategoryV2VOS, pos: Int)
    }

    fun clearSelect(){
        // -1 matches no layoutPosition, so every row falls into the unselected styling.
        selectPos=-1
        if(!onBind){
            notifyDataSetChanged()
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) : IndexCategoryMoreAdapter{
        mItemClickListener = listener
        return this
    }

}
