/*
 * Binds each CMS item into one shortcut cell of a list. convert sizes the cell, loads the badge
 * icon and main image, sets the title, and attaches a click handler. A click first logs a
 * "shortcut" event carrying the item's title, then passes the item to ButtonActionHelper to carry
 * out its action.
 */
package com.alvatia.bundle_looktm.service

import com.android.hydra.doraemon.dp2px
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemDealHomeShortcutBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.dto.JTCmsDto.JTCmsItemDto
import com.alvatia.bundle_looktm.ext.toVisibility
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils

class HomeShortCutAdapter(data: MutableList<JTCmsItemDto>) :
    BaseQuickAdapter<JTCmsItemDto, BaseViewHolder>(R.layout.item_deal_home_shortcut, data) {
    /**
     * Runs on every bind, so the width is recomputed each time; for example, a 1080px-wide screen
     * at 3x density gives (1080 - 90) / 5 = 198px.
     */
    override fun convert(helper: BaseViewHolder, item: JTCmsItemDto) {
        val binding = ItemDealHomeShortcutBinding.bind(helper.itemView)
        // five shortcuts per row
        helper.itemView.layoutParams.width =
            ((ScreenUtil.getScreenWidth(mContext) - dp2px(30f)) / 5).toInt()
        binding.apply {
            // The badge is shown only when iconUrl is non-null and non-empty.
            ivHotShortcut.visibility = (!item.iconUrl.isNullOrEmpty()).toVisibility()
            GlideUtils.showImage(ivHotShortcut, item.iconUrl)
            GlideUtils.showImage(ivShortcut, item.imgUrl)
            tvShortcut.text = item.title.string()
            helper.itemView.clickWithTrigger {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("shortcut", item.title))
                ButtonActionHelper.performAction(
                    mContext,
                    item
                )
            }
        }
    }
}
