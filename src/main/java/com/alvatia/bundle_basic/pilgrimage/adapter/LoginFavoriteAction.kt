/*
 * Finishes a favorite toggle that was held back for login. When the login result is true, it sends
 * the same request as the signed-in path, using the status captured before login. When the result
 * is false, nothing is sent.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import com.zallevik.client.tina.Tina
import com.alvatia.bundle_basic.pilgrimage.http.request.FavoriteRequest
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse

class LoginFavoriteAction(
    private val item: PlInfoDataResponse.PlInfoDataVO?,
    private val status: Boolean,
    private val adapter: RecommendListAdapter,
    private val position: Int
) : Function1<Boolean, Unit> {
    override fun invoke(loggedIn: Boolean) {
        if (loggedIn) {
            Tina.build().call(FavoriteRequest().apply {
                dataId = item?.id
                dataType = "3"
                operateType = (if (status) "2" else "1")
            }).callBack(LoginFavoriteCallback(adapter, item, status, position)).request()
        }
    }
}
