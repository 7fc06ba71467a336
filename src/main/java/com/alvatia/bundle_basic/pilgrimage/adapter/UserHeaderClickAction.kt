/*
 * Handles a tap on an item's author header. It fills the user page template by replacing
 * "creatorId" with the creator id and "userId" with the item's id. It then logs the click with
 * that address and opens it in the "web" bundle.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import android.os.Bundle
import android.view.View

import com.telnoren.base.ext.string
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config

class UserHeaderClickAction(
    private val item: PlInfoDataResponse.PlInfoDataVO?,
    private val adapter: RecommendListAdapter
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // The replacements run in order, so any "userId" text brought in by the creator id is also
        // replaced by the second step.
        val key = Config.PILGRIMAGE_USER_URL
            .replace("creatorId", item?.creatorFormat?.creatorId.string())
            .replace("userId", item?.id.string())
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("recommend_item_header", key))
        val bundle = Bundle()
        bundle.putString("url", key)
        ZbjContainer.getInstance().goBundle(adapter.context, "web", bundle)
    }
}
