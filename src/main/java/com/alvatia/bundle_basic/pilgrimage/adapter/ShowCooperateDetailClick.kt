/*
 * Handles a tap on a recommended cooperation card: it logs a click event keyed by the item's uuid,
 * then opens the "web" bundle with a URL made by appending that uuid to
 * Config.PILGRIMAGE_COOPERATE_DETAIL_URL.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import android.os.Bundle
import android.view.View
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config

internal class ShowCooperateDetailClick(val item: PlInfoDataResponse.PlInfoDataVO?,val adapter: RecommendListAdapter): (View) -> Unit{
    override fun invoke(view: View) {
        //点击 事件 点击卡片，进入意向合作详情页；
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("recommend_item_cooperate", item?.uuid))
        val bundle = Bundle()
        // This is plain string concatenation, so Kotlin appends the text "null" when item or its
        // uuid is null.
        val url = Config.PILGRIMAGE_COOPERATE_DETAIL_URL + item?.uuid
        bundle.putString("url", url)
        ZbjContainer.getInstance().goBundle(adapter.context, "web", bundle)
    }
}
