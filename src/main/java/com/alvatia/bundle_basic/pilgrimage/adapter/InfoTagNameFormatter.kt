/*
 * Turns a tag into its name followed by one space, so tags joined together read as separate words.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import com.telnoren.base.ext.string
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse

object InfoTagNameFormatter : Function1<PlInfoDataResponse.InfoDataTag, CharSequence> {
    override fun invoke(tag: PlInfoDataResponse.InfoDataTag): CharSequence =
        "${tag.name.string()} "
}
