/*
 * Handles a tap on an item's answer control. It builds a web address by replacing "uuid" in a
 * config template with the item's uuid. It logs the click with that address and opens the "web"
 * bundle with the address under the "url" key.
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

class AnswerClickAction(
    private val item: PlInfoDataResponse.PlInfoDataVO?,
    private val adapter: RecommendListAdapter
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Every literal "uuid" in the template is replaced, and the one resulting address is used
        // for both the click log and the navigation.
        val key = Config.PILGRIMAGE_ANSWER_URL.replace("uuid", item?.uuid.string())
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("recommend_item_answer", key))
        val bundle = Bundle()
        bundle.putString("url", key)
        ZbjContainer.getInstance().goBundle(adapter.context, "web", bundle)
    }
}
