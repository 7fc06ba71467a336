/*
 * Handles a tap on the right ad. A URI with scheme "dialog" shows the activity's right-ad dialog
 * if it exists, and any other URI hands the item to ButtonActionHelper.
 */
package com.alvatia.bundle_looktm.detail.patent

import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper
import java.net.URI

internal class RightAdClickAction(
    private val uri: URI,
    private val activity: PatentDetailActivity,
    private val dto: JTCmsDto.JTCmsItemDto
) : () -> Unit {
    override fun invoke() {
        if (uri.scheme == "dialog") {
            activity.dialogRightAd?.show()
        } else {
            ButtonActionHelper.performAction(activity, dto)
        }
    }
}
