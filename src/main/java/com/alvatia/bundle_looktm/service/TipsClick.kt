/*
 * Handles a tap on the tip image. It logs a "tips" click with no extra value, then runs the action
 * configured in dto.dealTips.
 */
package com.alvatia.bundle_looktm.service

import android.widget.ImageView
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper
import com.alvatia.config.ClickElement

internal class TipsClick(
    private val fragment: DealFragment,
    private val dto: ServiceDTO
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("tips", null))
        // Requires dto.dealTips to be non-null at tap time.
        ButtonActionHelper.performAction(
            fragment.requireActivity(),
            dto.dealTips!!
        )
    }
}
