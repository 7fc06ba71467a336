/*
 * Binds the left-hand category column. The checked item shows its indicator line and orange text.
 * Tapping a row always makes that item the only checked one, redraws the list and then notifies
 * the listener.
 */
package com.alvatia.bundle_recruit.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.click
import com.telnoren.base.ext.color
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitItemRecyclerCertificateLeftBinding
import com.alvatia.bundle_recruit.model.response.PositionCategoryResponse

class RecruitCertificateLeftAdapter : BaseQuickAdapter<PositionCategoryResponse.Data, BaseViewHolder>(
    R.layout.recruit_item_recycler_certificate_left, null
) {

    var onItemListener : OnItemListener? = null

    override fun convert(helper: BaseViewHolder, item: PositionCategoryResponse.Data) {
        val binding = RecruitItemRecyclerCertificateLeftBinding.bind(helper.itemView)


        binding.name.text = item.name
        // INVISIBLE keeps the line's space, so row content does not shift when the checked item
        // changes.
        binding.line.visibility = if (item.isChecked) View.VISIBLE else View.INVISIBLE
        binding.name.setTextColor(mContext.color(if (item.isChecked) R.color._ff6900 else R.color.text_black_151D22))

        binding.root.click {
            // Every click resets all items first, so exactly one item is checked after any tap.
            data.forEach {
                it.isChecked = false
            }
            item.isChecked = true
            notifyDataSetChanged()
            // Called after the state change, so the listener already sees item.isChecked as true.
            onItemListener?.onItemClick(item, helper.adapterPosition)
        }
    }

    interface OnItemListener {
        fun onItemClick(item: PositionCategoryResponse.Data, position: Int)
    }
}
