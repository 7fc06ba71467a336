/*
 * Handles the like button on a card. After logging the click it reads the current like state. A
 * logged-out user gets a login dialog whose ShowCooperateLikeLoginAction sends the request after
 * login. A logged-in user sends it at once, with ShowCooperateLikeCallback handling the reply.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import android.view.View
import com.zallevik.client.tina.Tina
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.pilgrimage.http.request.LikesRequest
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.DemandLoginDialogUtil

internal class ShowCooperateLikeClick(val item: PlInfoDataResponse.PlInfoDataVO?,private val adapter: RecommendListAdapter, private val position: Int): (View) -> Unit {
    override fun invoke(view: View) {
        //点击 事件 点击点赞，进入到点赞 点赞接口，
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("recommend_item_dianzan", item?.id))
        // A null item or null status counts as not liked, so operateType becomes "1".
        val status = item?.optStatusResDTO?.likesStatus ?: false
        if(UserCache.getInstance().user == null){
            //登陆
            DemandLoginDialogUtil.showDemandLoginDialog(adapter.mContext, ShowCooperateLikeLoginAction(item, status,adapter,position))
        }else{
            //点赞
            val request = LikesRequest().apply {
                dataId = item?.id
                dataType = "3"
                // "2" is sent when the item is currently liked and "1" otherwise. The callback
                // receives the same status to flip the local state after success.
                operateType = if(status) "2" else "1"
            }
            Tina.build().call(request).callBack(ShowCooperateLikeCallback(adapter,item, status,position)).request()

        }
    }
}
