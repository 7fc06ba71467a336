/*
 * Binds category items into rows showing a name, with orange text when an item is checked or
 * selected and a 1dp orange outline only when it is selected. On a click, when handleCheck is
 * true, the clicked item becomes the single checked item and every row is redrawn. The listener is
 * then told in either case.
 */
package com.alvatia.bundle_recruit.adapter

import android.content.res.ColorStateList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.click
import com.telnoren.base.ext.color
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitItemRecyclerCertificateBinding
import com.alvatia.bundle_recruit.model.response.PositionCategoryResponse

class RecruitCertificateAdapter : BaseQuickAdapter<PositionCategoryResponse.Data, BaseViewHolder>(
    R.layout.recruit_item_recycler_certificate, null
) {

    // when true, a click makes the clicked item the only checked one
    var handleCheck = true

    /**
     * Receives the clicked item and its adapter position; while null, clicks only update the check
     * state.
     */
    var onItemListener : OnItemListener? = null

    override fun convert(helper: BaseViewHolder, item: PositionCategoryResponse.Data) {
        val binding = RecruitItemRecyclerCertificateBinding.bind(helper.itemView)


        binding.name.text = item.name
        // Colour is first chosen from isChecked, and the selected branch below can override it, so
        // a selected but unchecked item still shows orange text.
        binding.name.setTextColor(mContext.color(if (item.isChecked) R.color._ff6900 else R.color.text_black_151D22))

        // The layout background must already be a QMUIRoundButtonDrawable or this cast throws;
        // that same drawable is changed in place.
        val drawable = binding.layout.background as QMUIRoundButtonDrawable
        if (item.isSelected) {
            val  strokeWidth = DensityUtils.dp2px(1).toInt()
            drawable.setStrokeData(strokeWidth, ColorStateList.valueOf(mContext.color(R.color.theme_orange)))
            binding.name.setTextColor(mContext.color(R.color._ff6900))
        } else {
            // Width 0 removes the outline, so a recycled row that last showed a selected item does
            // not keep its border.
            drawable.setStrokeData(0, null)
        }
        QMUIViewHelper.setBackgroundKeepingPadding(binding.layout, drawable)

        binding.root.click {
            if (handleCheck) {
                // Clearing every item before checking the clicked one keeps at most one checked;
                // the full refresh repaints the old checked row in black.
                data.forEach {
                    it.isChecked = false
                }
                item.isChecked = true
                notifyDataSetChanged()
            }
            // Runs even when handleCheck is false, using the position as it stands at click time.
            onItemListener?.onItemClick(item, helper.adapterPosition)
        }
    }

    interface OnItemListener {
        fun onItemClick(item: PositionCategoryResponse.Data, position: Int)
    }
}
