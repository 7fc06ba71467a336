/*
 * Callback for a network request that takes no action on either the boolean response or the
 * failure.
 */
package com.alvatia.bundle_im

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_im.model.IMBooleanResponse

class IMChatActivityOperationBooleanCallback : TinaSingleCallBack<IMBooleanResponse> {
    override fun onSuccess(response: IMBooleanResponse?) {

    }

    override fun onFail(msg: TinaException?) {

    }
}
