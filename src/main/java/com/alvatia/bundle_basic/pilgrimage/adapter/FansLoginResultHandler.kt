/*
 * Builds a FansRequest for the creator of the item's answer, sends it through Tina and hands the
 * reply to FansOperateCallback, which updates the item and redraws the row at position. The status
 * given here is the follow state captured before login, and it picks the operateType sent.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import com.zallevik.client.tina.Tina
import com.alvatia.bundle_basic.pilgrimage.http.request.FansRequest
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse.PlInfoDataVO

/**
 * Sends the follow/unfollow request for the answer's creator once the login dialog reports a successful login.
 */
internal class FansLoginResultHandler(
    private val item: PlInfoDataVO?,
    private val status: Boolean,
    private val adapter: RecommendListAdapter,
    private val position: Int
) : (Boolean) -> kotlin.Unit {
    override fun invoke(result: Boolean) {
        // A false result sends nothing, so neither the item nor the row changes.
        if (result) {
            Tina.build()
                .call(
                    FansRequest().apply {
                        dataId = item?.answerDTO?.creatorFormat?.creatorId
                        dataType = "4"
                        linkId = item?.id
                        // Status true sends "2" and false sends "1"; the callback later writes
                        // !status to match the request.
                        operateType = if (status) "2" else "1"
                    })
                .callBack(
                    FansOperateCallback(adapter, item, status, position)
                ).request()
        }
    }
}
