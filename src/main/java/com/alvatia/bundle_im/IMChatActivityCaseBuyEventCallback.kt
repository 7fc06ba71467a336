/*
 * Handles a shop lookup response by opening the invite screen for the returned shop and keeping
 * the shop data on BaseApplication for later screens. A null response, data or basic block does
 * nothing, and failures are ignored.
 */
package com.alvatia.bundle_im

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_public.InvitePublicActivity
import com.alvatia.bundle_shop.model.response.ShopGetReponse

class IMChatActivityCaseBuyEventCallback internal constructor(private val activity: IMChatActivity) :
    TinaSingleCallBack<ShopGetReponse?> {
    override fun onSuccess(response: ShopGetReponse?) {
        if (response?.data == null || response.data!!.basic == null) {
            return
        }
        // A missing id becomes -1, a missing name or avatar becomes an empty string, and the
        // fourth text argument is always empty.
        InvitePublicActivity.open(activity, response.data!!.basic?.id?.toInt() ?: -1, response.data!!.basic?.name ?: "", response.data!!.basic?.avatar ?: "", "")
        BaseApplication.inviteShop = response.data
    }

    override fun onFail(msg: TinaException) {}

}
