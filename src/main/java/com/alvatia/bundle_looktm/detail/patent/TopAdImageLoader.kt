/*
 * Loads the top ad item's imgUrl into the ImageView it is invoked with, through GlideUtils.
 */
package com.alvatia.bundle_looktm.detail.patent

import android.widget.ImageView
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.utils.GlideUtils

internal class TopAdImageLoader(private val dto: JTCmsDto.JTCmsItemDto) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        GlideUtils.showImage(it, dto.imgUrl)
    }
}
