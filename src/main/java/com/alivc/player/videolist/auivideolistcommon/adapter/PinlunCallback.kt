/*
 * Adapts a plain lambda to a single-response network callback. The lambda runs on any success,
 * even when the response is null.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class PinlunCallback(private val success: () -> Unit) : TinaSingleCallBack<ZbjTinaBaseResponse> {

    override fun onSuccess(response: ZbjTinaBaseResponse?) {
        success()
    }

    /**
     * Failures are swallowed: the lambda never runs and the caller sees no change.
     */
    override fun onFail(exception: TinaException) {

    }

}
