/*
 * Builds a site banner: createView inflates a layout and binds an item's background image, and a
 * tap on that image logs a click and opens the item's link in the container's "web" bundle.
 * rootView is set only by createView.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.config.ClickElement

class IndexSiteView {
    var context: Context? = null
    lateinit var rootView: RelativeLayout

    fun createView(context: Context, item: FindConfigResponse.IndexCmsItemV2VO) : View {
        this.context = context
        rootView = View.inflate(context, R.layout.layout_index_site, null) as RelativeLayout
        initData(item)

        return rootView
    }

    private fun initData(item: FindConfigResponse.IndexCmsItemV2VO?) {
        if (item == null) {
            rootView.visibility = View.GONE
            return
        }

        // Logs a "mySite" show event on every bind, before the image loads.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("mySite", "show"))
        ZbjImageCache.getInstance().downloadImage(
            rootView.findViewById<ImageView>(R.id.iv_bg),
            item.imgUrl, -1
        )
        rootView.findViewById<ImageView>(R.id.iv_bg).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("mySite", "click"))
            val bundle = Bundle()
            bundle.putString("url", item.imgLinkUrl)
            // Uses the container's top activity, not the stored context, as the launch context.
            ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().topActivity, "web", bundle)
        }
    }
}
