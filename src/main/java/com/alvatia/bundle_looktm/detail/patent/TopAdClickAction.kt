/*
 * Handles a tap on the top ad: logs a click element named right_ad with the item's link, then runs
 * the item's action through ButtonActionHelper.
 */
package com.alvatia.bundle_looktm.detail.patent

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper
import com.alvatia.config.ClickElement

internal class TopAdClickAction(private val dto: JTCmsDto.JTCmsItemDto, private val activity: PatentDetailActivity) :
    () -> Unit {
    override fun invoke() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("right_ad", dto.link))
        ButtonActionHelper.performAction(activity, dto)
    }
}
