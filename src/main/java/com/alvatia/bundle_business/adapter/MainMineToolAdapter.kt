/*
 * Binds tool entries, showing each title and a cropped icon, plus a count row that shows the
 * item's data text.
 */
package com.alvatia.bundle_business.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.LayoutMineConfigChildBinding
import com.alvatia.bundle_business.model.response.ToolDetailResponse
import com.alvatia.utils.GlideUtils

class MainMineToolAdapter :
    BaseQuickAdapter<ToolDetailResponse, BaseViewHolder>(R.layout.layout_mine_config_child, null) {

    override fun convert(helper: BaseViewHolder, item: ToolDetailResponse?) {
        val binding = LayoutMineConfigChildBinding.bind(helper.itemView)
        binding.tvName.text = item?.title
        GlideUtils.showImageCrop(binding.ivName, item?.icon.string())

        // Visibility is set in both branches because views are recycled; null or empty data hides
        // the count row so an earlier value does not stay on screen.
        if ((item?.data.isNullOrEmpty())) {
            binding.llCount.visibility = View.GONE
        } else {
            binding.llCount.visibility = View.VISIBLE
            binding.tvDesc.text = item?.data
        }

    }
}
