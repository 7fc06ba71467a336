/*
 * Holds one CMS item as an ImageView callback that loads that item's imgUrl into whichever view it
 * is given, through GlideUtils.
 */
package com.alvatia.bundle_looktm.searchresult.patent

import android.widget.ImageView
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.utils.GlideUtils

internal class CmsImageLoader(
    val item: JTCmsDto.JTCmsItemDto,
) : (ImageView) -> Unit {
    override fun invoke(imageView: ImageView) {
        GlideUtils.showImage(imageView, item.imgUrl)
    }

}
