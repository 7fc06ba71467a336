/*
 * Binds each SYT rights item into a grid or list cell, showing its title and loading its image
 * with GlideUtils.
 */
package com.alvatia.bundle_business.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemMineSytBinding
import com.alvatia.bundle_business.model.response.SYTConfigResponse
import com.alvatia.utils.GlideUtils

class MainMineSYTAdapter :
    BaseQuickAdapter<SYTConfigResponse.SytRightsItem, BaseViewHolder>(R.layout.item_mine_syt, null) {
    override fun convert(helper: BaseViewHolder, item: SYTConfigResponse.SytRightsItem?) {
        val binding = ItemMineSytBinding.bind(helper.itemView)
        // A null item sets the title to null, which shows as empty text.
        binding.tvName.text = item?.title
        GlideUtils.showImage(binding.imageView, item?.img.string())
    }
}
