/*
 * Callback for a network request that takes no action on either the success response or the
 * failure.
 */
package com.alvatia.bundle_im

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMChatActivitySendWordCallback  : TinaSingleCallBack<ZbjTinaBaseResponse>{
    override fun onSuccess(response: ZbjTinaBaseResponse?) {

    }

    override fun onFail(msg: TinaException?) {

    }
}
