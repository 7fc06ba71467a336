/*
 * Handles a tap on the third activity image. It logs an "activity" click with the third item's
 * link, then runs that item's configured action in the host activity.
 */
package com.alvatia.bundle_looktm.service

import android.widget.ImageView
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper
import com.alvatia.config.ClickElement

internal class ThirdActivityClick(
    private val dto: ServiceDTO,
    private val fragment: DealFragment
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement(
                "activity",
                dto.activity!!.list?.get(
                    2
                )?.link)
        )
        // Assumes dto.activity is non-null. A null list falls back to an empty JTCmsItemDto. The
        // handler is attached only when the list has at least three items, so index 2 exists.
        ButtonActionHelper.performAction(
            fragment.requireActivity(),
            dto.activity!!.list?.get(2) ?: JTCmsDto.JTCmsItemDto()
        )
    }
}
