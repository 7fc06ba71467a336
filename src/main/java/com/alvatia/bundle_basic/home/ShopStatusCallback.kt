package com.alvatia.bundle_basic.home

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.OpenShopReponse

class ShopStatusCallback internal constructor() :
    TinaSingleCallBack<OpenShopReponse?> {
    override fun onSuccess(response: OpenShopReponse?) {
        response?.data?.let { shopResponse ->
            BaseApplication.isShop = shopResponse.isActivation == 1
        }
    }

    override fun onFail(exception: TinaException?) {}
}
