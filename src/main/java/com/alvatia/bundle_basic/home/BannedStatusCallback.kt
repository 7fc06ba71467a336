package com.alvatia.bundle_basic.home

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_im.model.IMBooleanResponse

class BannedStatusCallback internal constructor() : TinaSingleCallBack<IMBooleanResponse?> {
    override fun onSuccess(response: IMBooleanResponse?) {
        BaseApplication.isBanned = response?.data ?: false
    }

    override fun onFail(exception: TinaException?) {}
}
