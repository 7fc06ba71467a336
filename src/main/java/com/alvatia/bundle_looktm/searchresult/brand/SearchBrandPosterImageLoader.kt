/*
 * Loads one CMS item's imgUrl, through the Glide helper, into whichever ImageView it is given.
 */
package com.alvatia.bundle_looktm.searchresult.brand

import android.widget.ImageView

import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.utils.GlideUtils

internal class SearchBrandPosterImageLoader(private val dto: JTCmsDto.JTCmsItemDto) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        GlideUtils.showImage(it, dto.imgUrl)
    }
}
