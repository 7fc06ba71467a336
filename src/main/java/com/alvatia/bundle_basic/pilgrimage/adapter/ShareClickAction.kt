/*
 * Starts sharing an item once the click is logged. With no first image address it shares at once
 * without a file. Otherwise Glide downloads the image and ShareDownloadTarget passes the file on
 * for sharing.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse
import com.alvatia.config.ClickElement

class ShareClickAction(
    private val item: PlInfoDataResponse.PlInfoDataVO?,
    private val adapter: RecommendListAdapter
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("recommend_item_share", item?.uuid))

        // takeIf guards get(0), so an empty image list gives null instead of throwing.
        val imgUrl = item?.imgList?.takeIf { it.isNotEmpty() }?.get(0)
        if (imgUrl.isNullOrEmpty()) {
            adapter.share(null, item)
        } else {
            Glide.with(adapter.context)
                .load(imgUrl)
                .downloadOnly(ShareDownloadTarget(adapter, item))
        }

    }
}
