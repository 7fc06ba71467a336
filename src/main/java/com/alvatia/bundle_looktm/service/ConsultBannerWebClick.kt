/*
 * Click handler for the consult banner's online button: logs a "consult_online" click with the
 * item's comments, then opens the "web" bundle, passing the item's link under the "url" key.
 */
package com.alvatia.bundle_looktm.service

import android.os.Bundle
import android.view.View
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.config.ClickElement
import kotlin.Unit

internal class ConsultBannerWebClick(val action: JTCmsDto.JTCmsItemDto, val fragment: DealFragment) :
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("consult_online", action.comments))
        // requireActivity throws IllegalStateException when the fragment is not attached.
        ZbjContainer.getInstance().goBundle(
            fragment.requireActivity(),
            "web",
            Bundle().apply {
                putString("url", action.link)
            })
    }
}
