package com.alvatia.bundle_basic.home

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_im.model.IMBooleanResponse

class BackToEnterEventCallback internal constructor() : TinaSingleCallBack<IMBooleanResponse?> {
    override fun onSuccess(response: IMBooleanResponse?) {
    }

    override fun onFail(exception: TinaException?) {
        // 无需处理
    }
}
