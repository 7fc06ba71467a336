/*
 * Handles a tap on an item's like control. It first records a click log keyed by the answer id. It
 * then reads the like state and checks whether UserCache holds a user. With no user, it shows the
 * login dialog, and LikeLoginResultHandler sends the request after a successful login. With a
 * user, it sends the LikesRequest at once and passes the reply to LikeResponseCallback.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import android.view.View
import com.zallevik.client.tina.Tina
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.pilgrimage.http.request.LikesRequest
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse.PlInfoDataVO
import com.alvatia.config.ClickElement
import com.alvatia.utils.DemandLoginDialogUtil

/**
 * Click on the like button: logs the click, then likes/unlikes directly or after asking the user to log in.
 */
internal class LikeClickListener(
    private val item: PlInfoDataVO?,
    private val adapter: RecommendListAdapter,
    private val position: Int
) : (View) -> kotlin.Unit {
    override fun invoke(v: View) {
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("recommend_item_dianzan", item?.answerDTO?.id))

        // A null item or missing optStatusResDTO counts as not liked, so the tap sends operateType
        // "1". This value is captured once and drives both the request and the state written on
        // success.
        val status = item?.optStatusResDTO?.likesStatus ?: false
        if (UserCache.getInstance().user == null) {
            DemandLoginDialogUtil.showDemandLoginDialog(
                adapter.mContext,
                LikeLoginResultHandler(item, status, adapter, position)
            )
        } else {
            Tina.build()
                .call(
                    LikesRequest().apply {
                        dataId = item?.answerDTO?.id
                        dataType = "2"
                        linkId = item?.id
                        operateType = if (!status) "1" else "2"
                    })
                .callBack(
                    LikeResponseCallback(adapter, item, status, position)
                ).request()
        }
    }
}
