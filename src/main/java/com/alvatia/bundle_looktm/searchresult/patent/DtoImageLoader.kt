/*
 * Loads the held CMS item's image URL into whichever ImageView it is called with, using the Glide
 * helper.
 */
package com.alvatia.bundle_looktm.searchresult.patent

import android.widget.ImageView
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.utils.GlideUtils

private class DtoImageLoader(private val dto: JTCmsDto.JTCmsItemDto) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        GlideUtils.showImage(it, dto.imgUrl)
    }
}
