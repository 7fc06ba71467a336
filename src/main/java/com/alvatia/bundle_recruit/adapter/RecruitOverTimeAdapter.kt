/*
 * Shows overtime options as single-choice tabs. The selected position lives in checkIndex. convert
 * compares each row's adapter position with it to pick the checked or unchecked background and
 * text color. A tap or setChecked moves the selection and redraws every row. checkedItem reads the
 * current choice back out.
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
import com.alvatia.bundle_recruit.enums.OverTimeEnum

class RecruitOverTimeAdapter(data:List<OverTimeEnum>) : BaseQuickAdapter<OverTimeEnum,BaseViewHolder>(R.layout.item_recycler_worktime_item,data){
    /**
     * Position of the selected row. -1 means nothing is selected, and checkedItem then returns
     * null.
     */
    private var checkIndex = -1

    val checkedItem: OverTimeEnum?
        get() = if (checkIndex >= 0) {
            data[checkIndex]
        } else null

    /**
     * Selects the first option whose code equals id. If no option matches, the previous selection
     * is left unchanged and nothing is redrawn.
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
     * Registers a new tap handler on every bind. Each call styles the row from checkIndex, so the
     * highlight follows the stored position, not the item.
     */
    override fun convert(helper: BaseViewHolder, item: OverTimeEnum) {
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
            // The position is read when the tap happens, not when the row was bound. Tapping the
            // selected row keeps it selected rather than clearing it.
            checkIndex = helper.adapterPosition
            notifyDataSetChanged()
        }
    }
}
