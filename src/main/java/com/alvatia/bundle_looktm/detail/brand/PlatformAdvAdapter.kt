/*
 * Binds each CMS item to a platform advert row, loading its image and setting its title and
 * subtitle text.
 */
package com.alvatia.bundle_looktm.detail.brand

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemBrandDetailPlatformAdvBinding
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.utils.GlideUtils

class PlatformAdvAdapter(data: MutableList<JTCmsDto.JTCmsItemDto> ): BaseQuickAdapter<JTCmsDto.JTCmsItemDto, BaseViewHolder>(R.layout.item_brand_detail_platform_adv, data) {


    override fun convert(helper: BaseViewHolder, item: JTCmsDto.JTCmsItemDto) {
        // Binds the view the adapter already inflated from its layout rather than inflating a new
        // one.
        val binding = ItemBrandDetailPlatformAdvBinding.bind(helper.itemView)
        // Skips loading when the URL is null or empty, which keeps the non-null assertion below
        // valid.
        if (!(item.imgUrl.isNullOrEmpty())) {
            GlideUtils.showImageCrop(binding.ivPlatformHead, item.imgUrl!!)
        }
        binding.tvPlatformTitle.text = item.title.string()
        binding.tvPlatformContent.text = item.subTitle.string()
    }
}
