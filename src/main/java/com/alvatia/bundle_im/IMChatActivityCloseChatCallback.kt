/*
 * Shows a toast after the close-conversation request: a success message on any response, including
 * null, and a failure message on error. The response body is not read.
 */
package com.alvatia.bundle_im

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_im.model.IMGetEvalResponse

class IMChatActivityCloseChatCallback internal constructor(private val activity: IMChatActivity) :
    TinaSingleCallBack<IMGetEvalResponse?> {
    override fun onSuccess(response: IMGetEvalResponse?) {
        ZbjToast.show(activity, "关闭会话成功")
    }

    override fun onFail(exception: TinaException?) {
        ZbjToast.show(activity, "关闭会话失败")
    }

}
