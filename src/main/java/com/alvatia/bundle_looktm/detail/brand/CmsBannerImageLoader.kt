/*
 * Loads the CMS banner item's image URL into whichever ImageView it is handed, through GlideUtils.
 */
package com.alvatia.bundle_looktm.detail.brand

import android.widget.ImageView

import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.utils.GlideUtils

internal class CmsBannerImageLoader(
    private val item: JTCmsDto.JTCmsItemDto,
) : Function1<ImageView, Unit> {

    override fun invoke(it: ImageView) {
        GlideUtils.showImage(it, item.imgUrl)
    }
}
