/*
 * Runs when the login dialog reports its result. Only when loggedIn is true does it send the same
 * like request as ShowCooperateLikeClick, using the status captured before login.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import com.zallevik.client.tina.Tina
import com.alvatia.bundle_basic.pilgrimage.http.request.LikesRequest
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse

internal class ShowCooperateLikeLoginAction (private val item: PlInfoDataResponse.PlInfoDataVO?, private val status: Boolean,private val adapter: RecommendListAdapter,private val position: Int): (Boolean) -> Unit {
    override fun invoke(loggedIn: Boolean) {
        // A false result does nothing: no request and no toast.
        if(loggedIn){
            val request = LikesRequest().apply {
                dataId = item?.id
                dataType = "3"
                operateType = if(status) "2" else "1"
            }
            Tina.build().call(request).callBack(ShowCooperateLikeLoginCallback(adapter,item, status,position)).request()
        }
    }
}
