/*
 * Click handler for the consult banner's call button. It logs a "consult_call" click with the
 * item's comments, then builds a button URL and performs it against the fragment. The URL is made
 * from fixed arguments, the phone field and the item's data.
 */
package com.alvatia.bundle_looktm.service

import android.view.View
import com.telnoren.base.ext.string
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.ext.maskPhone
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper
import com.alvatia.config.ClickElement

internal class ConsultBannerCallClick(
    private val action: JTCmsDto.JTCmsItemDto,
    private val fragment: DealFragment,
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("consult_call", action.comments))
        // getButtonUrl takes its arguments by position, so the fixed strings and nulls must stay
        // in this order. The last two carry the item's comments and its type turned into a string.
        ButtonActionHelper.performAction(
            fragment,
            ButtonActionHelper.getButtonUrl(
                "1",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "1341",
                "1341",
                "44",
                // The number is only sent when it differs from the user's masked cached number
                if (fragment.binding.etMatchPhone.text.string() != UserCache.getInstance().user?.usermobile
                        .string().maskPhone()
                ) {
                    fragment.binding.etMatchPhone.text.string()
                } else {
                    null
                },
                action.comments,
                action.type.string()
            )
        )
    }
}
