/*
 * Shows the shop's basic name as a remark under code "5" when the reply carries a non-empty one. A
 * null reply, data, basic section or empty name shows nothing.
 */
package com.alvatia.bundle_im

import android.text.TextUtils
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_shop.model.response.ShopGetReponse

class ShopNameCallback(private val chatActivity: IMChatActivity) : TinaSingleCallBack<ShopGetReponse> {
    override fun onFail(exception: TinaException) {
    }

    override fun onSuccess(response: ShopGetReponse?) {
        if (!TextUtils.isEmpty(response?.data?.basic?.name)) {
            chatActivity.showRemark("5", response?.data?.basic?.name!!)
        }
    }
}
