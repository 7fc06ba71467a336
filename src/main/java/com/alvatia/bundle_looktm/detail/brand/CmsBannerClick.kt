/*
 * Handles a tap on a CMS banner by logging a "right_ad" click with the item's link and then
 * running the item's configured action through ButtonActionHelper.
 */
package com.alvatia.bundle_looktm.detail.brand

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper
import com.alvatia.config.ClickElement

internal class CmsBannerClick(
    private val item: JTCmsDto.JTCmsItemDto,
    private val owner: BrandDetailActivity,
) : Function0<Unit> {

    override fun invoke() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("right_ad", item.link))
        ButtonActionHelper.performAction(owner, item)
    }
}
