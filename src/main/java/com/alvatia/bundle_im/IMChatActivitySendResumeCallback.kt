/*
 * Shows a "发送失败" toast when the card send fails, whether the server answers false, returns no
 * data, or the request itself fails.
 */
package com.alvatia.bundle_im

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_im.model.IMSendCardResponse

class IMChatActivitySendResumeCallback(private val activity: IMChatActivity) : TinaSingleCallBack<IMSendCardResponse>{
    override fun onSuccess(response: IMSendCardResponse?) {
        // A true answer shows nothing.
        if (response?.data != null && response.data!!){

        }else{
            ZbjToast.show(activity,"发送失败")
        }
    }

    override fun onFail(msg: TinaException) {
        ZbjToast.show(activity,"发送失败")
    }
}
