/*
 * Turns one CMS item and the search activity into a no-argument callback. When invoked, it first
 * logs a "right_ad" click carrying the item's link, then passes the activity and item to
 * ButtonActionHelper.
 */
package com.alvatia.bundle_looktm.searchresult.patent

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper
import com.alvatia.config.ClickElement

internal class CmsItemClickAction(
    val item: JTCmsDto.JTCmsItemDto,
    val activity: SearchPatentActivity
) : () -> Unit {
    override fun invoke() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("right_ad", item.link))
        ButtonActionHelper.performAction(activity, item)
    }
}
