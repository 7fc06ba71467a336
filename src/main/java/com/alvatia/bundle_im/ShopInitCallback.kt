/*
 * In a request chain, records whether the shop is activated (isActivation equal to 1), then
 * refreshes the toolbar and runs the focus check. A null reply or null data sets isShop to false.
 */
package com.alvatia.bundle_im

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaChainCallBack
import com.alvatia.bundle_basic.user.model.OpenShopReponse

class ShopInitCallback(private val chatActivity: IMChatActivity) : TinaChainCallBack<OpenShopReponse> {
    override fun onFail(p0: TinaException?) {
    }

    override fun onSuccess(chainResult: Any?, response: OpenShopReponse?): Any? {
        chatActivity.isShop = response?.data?.isActivation == 1
        chatActivity.getToolbar()
        chatActivity.checkFocus()
        //强制返回continue，继续后面的查询
        return "~continue@!!@"
    }

}
