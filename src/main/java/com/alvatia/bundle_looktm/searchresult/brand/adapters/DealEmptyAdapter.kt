/*
 * Binds CMS items into rows of an image and a description. A tap first logs an empty_ad click
 * carrying the item's link, then hands the whole item to ButtonActionHelper, which decides what
 * the tap does.
 */
package com.alvatia.bundle_looktm.searchresult.brand.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemDealSearchEmptyBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils

class DealEmptyAdapter(data: MutableList<JTCmsDto.JTCmsItemDto>) :
    BaseQuickAdapter<JTCmsDto.JTCmsItemDto, BaseViewHolder>(R.layout.item_deal_search_empty,data) {
    override fun convert(helper: BaseViewHolder, item: JTCmsDto.JTCmsItemDto) {
        with(ItemDealSearchEmptyBinding.bind(helper.itemView)){
            GlideUtils.showImage(img, item.imgUrl)
            tvContent.text = item.desc

            // The listener is set on every bind so it captures this row's current item. The log
            // entry is written before performAction runs.
            helper.itemView.clickWithTrigger {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("empty_ad", item.link))
                ButtonActionHelper.performAction(mContext, item)
            }
        }
    }
}
