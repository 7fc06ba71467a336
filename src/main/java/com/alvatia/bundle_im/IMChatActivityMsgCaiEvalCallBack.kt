/*
 * Receives the result of a request that answers with a ZbjTinaBaseResponse; success and failure
 * are both ignored, so the result has no visible effect.
 */
package com.alvatia.bundle_im

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMChatActivityMsgCaiEvalCallBack : TinaSingleCallBack<ZbjTinaBaseResponse> {
    override fun onFail(exception: TinaException?) {

    }
    override fun onSuccess(response: ZbjTinaBaseResponse?) {

    }
}
