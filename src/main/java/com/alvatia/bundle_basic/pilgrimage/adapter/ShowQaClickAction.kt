/*
 * Handles a click on a recommend list item's guanzhu control. It first logs a click event with the
 * creator id, then either shows a login dialog or sends a FansRequest at once. The item's current
 * careStatus picks the request's operateType, and the adapter and position are handed to the login
 * and response handlers so they can act on that row afterwards.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import android.view.View

import com.zallevik.client.tina.Tina
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.pilgrimage.http.request.FansRequest
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.DemandLoginDialogUtil

/**
 * Implements (View) -> Unit so an instance can be passed directly wherever a click lambda is
 * expected; a null item is allowed and leads to null ids in the log and the request.
 */
internal class ShowQaClickAction(
    private val item: PlInfoDataResponse.PlInfoDataVO?,
    private val adapter: RecommendListAdapter,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // click event
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("recommend_item_guanzhu", item?.answerDTO?.creatorFormat?.creatorId))
        // A missing item, status DTO or flag counts as false, which makes operateType "1" below.
        val careStatus = item?.optStatusResDTO?.careStatus ?: false
        if (UserCache.getInstance().getUser() == null) {
            // not logged in: ask for login first, then follow/unfollow in the callback
            DemandLoginDialogUtil.showDemandLoginDialog(view.context,
                FansLoginResultHandler(item, careStatus, adapter, position))
        } else {
            // With a logged-in user the request is sent right away, and FansResponseCallback
            // receives the same careStatus and position used to build it.
            Tina.build().call(
                FansRequest().also {
                    it.dataId = item?.answerDTO?.creatorFormat?.creatorId
                    it.dataType = "4"
                    it.linkId = item?.id
                    it.operateType = if (careStatus) "2" else "1"
                }
            ).callBack(FansResponseCallback(adapter, item, careStatus, position))
                .request()
        }
    }
}
