/*
 * Binds CMS shortcut items into item_deal_search_shortcut rows as a numbered list, with an icon
 * shown only when the item has an icon URL.
 */
package com.alvatia.bundle_looktm.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemDealSearchShortcutBinding
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.ext.toShown
import com.alvatia.utils.GlideUtils

class ShortCutAdapter(data: MutableList<JTCmsDto.JTCmsItemDto>) :
    BaseQuickAdapter<JTCmsDto.JTCmsItemDto, BaseViewHolder>(R.layout.item_deal_search_shortcut, data) {
    override fun convert(helper: BaseViewHolder, item: JTCmsDto.JTCmsItemDto) {
        val binding = ItemDealSearchShortcutBinding.bind(helper.itemView)
        // The icon's visibility comes from toShown, based on whether iconUrl is non-empty.
        binding.ivHotShortcut.visibility = (!item.iconUrl.isNullOrEmpty()).toShown()
        // layoutPosition starts at zero, so the first row reads "1、" followed by its title.
        binding.tvShortcut.text = "${helper.layoutPosition + 1}、${item.title}"
        // GlideUtils is called only when there is a URL to load.
        if (!item.iconUrl.isNullOrEmpty()) {
            GlideUtils.showImage(binding.ivHotShortcut, item.iconUrl)
        }
    }
}
