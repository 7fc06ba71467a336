/*
 * Loads the image URL of one CMS item into whatever ImageView it is applied to, using Glide.
 */
package com.alvatia.bundle_looktm.searchresult.brand

import android.widget.ImageView

import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.utils.GlideUtils

class CmsImageBinder(private val item: JTCmsDto.JTCmsItemDto) : (ImageView) -> Unit {
    override fun invoke(iv: ImageView) {
        GlideUtils.showImage(iv, item.imgUrl)
    }
}
