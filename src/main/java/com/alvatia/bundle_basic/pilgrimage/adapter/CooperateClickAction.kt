/*
 * Handles a tap on an item's favorite control. It logs the click and reads the current favorite
 * state. A signed-out user gets the login dialog with a LoginFavoriteAction that finishes the
 * toggle afterwards. A signed-in user's request is sent at once, and FavoriteCallback handles the
 * reply.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import android.view.View

import com.zallevik.client.tina.Tina
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.pilgrimage.http.request.FavoriteRequest
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.DemandLoginDialogUtil

class CooperateClickAction(
    private val item: PlInfoDataResponse.PlInfoDataVO?,
    private val adapter: RecommendListAdapter,
    private val position: Int
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("recommend_item_collection", item?.id))

        // A null item or missing status object counts as not favorited, so the request then
        // carries operation "1".
        val status = item?.optStatusResDTO?.favoriteStatus ?: false

        if (UserCache.getInstance().user == null) {
            DemandLoginDialogUtil.showDemandLoginDialog(
                adapter.mContext,
                LoginFavoriteAction(item, status, adapter, position)
            )
        } else {
            Tina.build().call(FavoriteRequest().apply {
                dataId = item?.id
                dataType = "3"
                // The operation comes from the state before the tap: "2" when already favorited,
                // "1" otherwise. The same captured status goes to the callback so the reply can
                // flip it.
                operateType = (if (status) "2" else "1")
            }).callBack(FavoriteCallback(adapter, item, status, position)).request()
        }

    }
}
