/*
 * Handles a tap on an info item. It logs the click with the item's uuid and opens the "web" bundle
 * at the info detail address with that uuid appended.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import android.os.Bundle
import android.view.View

import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config

class InfoDetailClickAction(
    private val item: PlInfoDataResponse.PlInfoDataVO?,
    private val adapter: RecommendListAdapter
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("recommend_item_info", item?.uuid))
        val bundle = Bundle()
        // Because this is plain string templating, a null item or uuid makes the address end in
        // the text "null".
        bundle.putString("url", "${Config.PILGRIMAGE_INFO_DETAIL_URL}${item?.uuid}")
        ZbjContainer.getInstance().goBundle(adapter.context, "web", bundle)
    }
}
