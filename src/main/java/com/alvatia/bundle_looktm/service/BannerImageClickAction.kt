/*
 * Click handler for a banner image: logs a "banner" click with the item's link, then passes the
 * item to ButtonActionHelper.
 */
package com.alvatia.bundle_looktm.service

import android.content.Context
import android.widget.ImageView
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper
import com.alvatia.config.ClickElement

internal class BannerImageClickAction(val action: JTCmsDto.JTCmsItemDto, val fragment: DealFragment) :
    Function1<ImageView, Unit> {
    override fun invoke(p1: ImageView) {
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("banner", action.link))
        // The cast throws if the fragment is detached, because activity is then null.
        ButtonActionHelper.performAction(fragment.activity as Context, action)
    }
}
