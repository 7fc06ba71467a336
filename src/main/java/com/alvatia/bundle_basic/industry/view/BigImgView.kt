/*
 * Builds a standalone image entry view from one CMS sub-item. The image is requested at a square
 * size of the app width, and a tap logs an "activityEntry" click carrying the link URL, then opens
 * the "web" bundle at that URL.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.config.ClickElement

class BigImgView {
    fun createView(context: Context, data: FindConfigResponse.IndexCmsSubItemV2VO): View {
        // Inflated with a null parent, so whoever adds the returned view supplies its layout
        // params.
        val view = View.inflate(context, R.layout.item_bigview, null)
        val imageView =  view.findViewById<ImageView>(R.id.iv_bg)
        ZbjImageCache.getInstance().downloadImageBySize(imageView,
            data.imgUrl, BaseApplication.WIDTH, BaseApplication.WIDTH, -1
        )
        imageView.setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("activityEntry", data.imgLinkUrl) as ZbjClickElement)
            val bundle = Bundle()
            bundle.putString("url",data.imgLinkUrl)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }

        return view
    }
}
