/*
 * Sends a LikesRequest for the item's answer through Tina after login and routes the reply to
 * LikeOperateCallback, which updates the like state and count. The status here is the like state
 * read when the user tapped, before the dialog appeared.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import com.zallevik.client.tina.Tina
import com.alvatia.bundle_basic.pilgrimage.http.request.LikesRequest
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse.PlInfoDataVO

/**
 * Sends the like/unlike request once the login dialog reports a successful login.
 */
internal class LikeLoginResultHandler(
    private val item: PlInfoDataVO?,
    private val status: Boolean,
    private val adapter: RecommendListAdapter,
    private val position: Int
) : (Boolean) -> kotlin.Unit {
    override fun invoke(result: Boolean) {
        // A false result sends nothing.
        if (result) {
            Tina.build()
                .call(
                    LikesRequest().apply {
                        dataId = item?.answerDTO?.id
                        dataType = "2"
                        linkId = item?.id
                        // Not liked (status false) sends "1"; liked sends "2".
                        operateType = if (!status) "1" else "2"
                    })
                .callBack(
                    LikeOperateCallback(adapter, item, status, position)
                ).request()
        }
    }
}
