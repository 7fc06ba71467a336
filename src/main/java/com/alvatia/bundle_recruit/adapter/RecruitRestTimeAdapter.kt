/*
 * Shows rest-time options as single-choice tabs. One selected position, checkIndex, drives the
 * styling in convert. Each row whose adapter position equals it gets the checked background and
 * orange text. setChecked or a tap changes that position and refreshes the whole list, and
 * checkedItem returns the option at it.
 */
package com.alvatia.bundle_recruit.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.click
import com.telnoren.base.ext.color
import com.telnoren.base.ext.drawable
import com.telnoren.lite.R
import com.alvatia.bundle_recruit.enums.RestTimeEnum

class RecruitRestTimeAdapter(data:List<RestTimeEnum>) : BaseQuickAdapter<RestTimeEnum, BaseViewHolder>(R.layout.item_recycler_worktime_item,data){
    /**
     * Selected row position. It starts at -1 for no selection, and checkedItem gives null while it
     * stays negative.
     */
    private var checkIndex = -1

    val checkedItem: RestTimeEnum?
        get() = if (checkIndex >= 0) {
            data[checkIndex]
        } else null

    /**
     * Looks the option up by code, not by position. The first match wins, and an unknown id leaves
     * the current selection as it was.
     */
    fun setChecked(id: Int) {
        for (i in data.indices) {
            if (data[i].code == id) {
                checkIndex = i
                notifyDataSetChanged()
                break
            }
        }
    }
    /**
     * Colors come only from comparing checkIndex with this row's position, so every row must be
     * rebound after checkIndex moves. Both setters do that with notifyDataSetChanged.
     */
    override fun convert(helper: BaseViewHolder, item: RestTimeEnum) {
        helper.itemView.findViewById<View>(com.telnoren.base.R.id.container).background = drawable(mContext
            , if (checkIndex == helper.adapterPosition) {
                R.drawable.search_tab_check_drawable
            } else {
                R.drawable.search_tab_uncheck_drawable
            }
        )
        helper.itemView.findViewById<TextView>(com.telnoren.base.R.id.name).apply {
            setTextColor(
                color(
                    mContext,
                    if (checkIndex == helper.adapterPosition) {
                        R.color._ff6900
                    } else {
                        R.color.text_black_151D22
                    }
                )
            )
            text = item.name
        }
        click(
            helper.itemView.findViewById(com.telnoren.base.R.id.container)
        ) {
            // Uses the row's position at tap time. Selecting an already selected row leaves it
            // selected, so there is no way to return to -1 by tapping.
            checkIndex = helper.adapterPosition
            notifyDataSetChanged()
        }
    }
}
