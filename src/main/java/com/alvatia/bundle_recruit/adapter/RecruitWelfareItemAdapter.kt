/*
 * Draws one selectable welfare option, with background and text colour chosen by isChecked. A tap
 * flips isChecked on the item object itself and then redraws the whole list. These objects are
 * shared with the parent's subList, so RecruitWelfareAdapter.getCheckedItems sees the change.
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
import com.alvatia.bundle_recruit.model.response.RecruitWelfareResponse

/**
 * 岗位详情页 - 福利筛选 - item
 *
 */
class RecruitWelfareItemAdapter(data: List<RecruitWelfareResponse.Data>?) : BaseQuickAdapter<RecruitWelfareResponse.Data, BaseViewHolder>(R.layout.item_recycler_welfare_item, data) {

    override fun convert(helper: BaseViewHolder, item: RecruitWelfareResponse.Data) {
        val container =  helper.itemView.findViewById<View>(R.id.container)

        container.background = mContext.drawable(
            if (item.isChecked) R.drawable.search_tab_check_drawable else R.drawable.search_tab_uncheck_drawable
        )
        val name =  helper.itemView.findViewById<TextView>(R.id.name).apply {
            setTextColor(mContext.color(if (item.isChecked) R.color._ff6900 else R.color.text_black_151D22))
        }
        name.text = item.welfareName


        container.click {
            item.isChecked = !item.isChecked
            // A full refresh re-runs convert for every row, so the tapped row's background and
            // text colour switch to match its new state.
            notifyDataSetChanged()
        }
    }
}
