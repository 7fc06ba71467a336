/*
 * Handles a click on a CMS item by looking at the scheme of the held URI.
 */
package com.alvatia.bundle_looktm.searchresult.patent

import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper
import java.net.URI

internal class ChanceClickAction(
    private val uri: URI,
    private val activity: SearchPatentActivity,
    private val dto: JTCmsDto.JTCmsItemDto,
) : () -> Unit {
    override fun invoke() {
        // A dialog scheme opens the activity's right-side ad dialog, and nothing happens if that
        // dialog is null; any other scheme passes the item to the button action helper.
        if (uri.scheme == "dialog") {
            activity.dialogRightAd?.show()
        } else {
            ButtonActionHelper.performAction(activity, dto)
        }
    }
}
