/*
 * Handles a tap on the right-side ad: a URI with the "dialog" scheme opens the activity's right-ad
 * dialog, if it exists, and any other scheme runs the item's action.
 */
package com.alvatia.bundle_looktm.detail.brand

import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper

import java.net.URI

internal class CmsRightAdClick(
    private val uri: URI,
    private val owner: BrandDetailActivity,
    private val item: JTCmsDto.JTCmsItemDto,
) : Function0<Unit> {

    override fun invoke() {
        if (uri.scheme == "dialog") {
            owner.dialogRightAd?.show()
        } else {
            ButtonActionHelper.performAction(
                context = owner,
                action = item
            )
        }
    }
}
