/*
 * Handles a tap on a card's user info area: it fills the placeholders in
 * Config.PILGRIMAGE_USER_URL, logs the finished URL as the click value, and opens it in the "web"
 * bundle.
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

internal class ShowCooperateHeaderClick(val item: PlInfoDataResponse.PlInfoDataVO?, private val adapter: RecommendListAdapter): (View) -> Unit {
    override fun invoke(view: View) {
        //点击 事件 点击用户信息，进入个人用户主页；
        val url = Config.PILGRIMAGE_USER_URL
            .replace("creatorId", item?.creatorFormat?.creatorId.string())
            .replace("userId", item?.id.string())
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("recommend_item_header", url))
        val bundle = Bundle()
        bundle.putString("url", url)
        ZbjContainer.getInstance().goBundle(adapter.context, "web", bundle)
    }
}
