/*
 * Handles a click on a brand search item. A URI with the "dialog" scheme opens the activity's
 * right-ad dialog, and any other scheme passes the item to the shared button-action helper.
 */
package com.alvatia.bundle_looktm.searchresult.brand

import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper

import java.net.URI

internal class SearchBrandItemClickAction(
    private val uri: URI,
    private val activity: SearchBrandActivity,
    private val dto: JTCmsDto.JTCmsItemDto
) : () -> Unit {
    override fun invoke() {
        if (uri.scheme == "dialog") {
            // If the activity has no dialog yet, the click does nothing.
            activity.dialogRightAd?.show()
        } else {
            ButtonActionHelper.performAction(activity, dto)
        }
    }
}
