/*
 * Handles a tap on a CMS item: it records a "right_ad" click log tagged with the item's link, then
 * runs the item's configured action against the brand search activity.
 */
package com.alvatia.bundle_looktm.searchresult.brand

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper
import com.alvatia.config.ClickElement

class CmsItemClickAction(private val item: JTCmsDto.JTCmsItemDto, private val activity: SearchBrandActivity) :
    () -> Unit {
    override fun invoke() {
        // The click is logged before the action runs, so it is recorded even if the action opens
        // another screen.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("right_ad", item.link))
        ButtonActionHelper.performAction(activity, item)
    }
}
