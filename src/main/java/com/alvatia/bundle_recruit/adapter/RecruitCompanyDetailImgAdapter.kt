/*
 * Shows company images, one per row, from a list of image path strings. It reports taps to an
 * optional listener with the tapped string and its position.
 */
package com.alvatia.bundle_recruit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitItemCompanyDetailImgBinding
import com.alvatia.utils.GlideUtils

class RecruitCompanyDetailImgAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.recruit_item_company_detail_img, null
) {
    var onItemListener: OnItemListener? = null

    override fun convert(helper: BaseViewHolder, item: String) {
        val binding = RecruitItemCompanyDetailImgBinding.bind(helper.itemView)

        GlideUtils.showImage(binding.ivImg, item.string())

        // The reported index is layoutPosition, which RecyclerView can report differently from
        // adapterPosition while an update is still pending.
        binding.root.clickWithTrigger {
            onItemListener?.onItemClick(item, helper.layoutPosition)
        }
    }

    interface OnItemListener {
        /**
         * The parameter is nullable, though this adapter always passes the bound non-null string.
         */
        fun onItemClick(item: String?, position : Int)
    }
}
