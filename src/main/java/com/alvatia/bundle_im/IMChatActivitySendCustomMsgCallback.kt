/*
 * When the custom card request succeeds, sends the card content it returned into the chat, then
 * the caller's text message.
 */
package com.alvatia.bundle_im

import android.text.TextUtils
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_im.model.IMCustomCardResponse

class IMChatActivitySendCustomMsgCallback(private val activity: IMChatActivity, private val msg: String?)  : TinaSingleCallBack<IMCustomCardResponse>{
    override fun onSuccess(response: IMCustomCardResponse?) {
        // Each part is skipped when empty; on failure neither the card nor the text is sent.
        if (response?.data != null && !response.data?.data.isNullOrEmpty())
            activity.sendCardMsg(response.data?.data!!)

        if (!TextUtils.isEmpty(msg))
            activity.sendMsg(msg!!)
    }

    override fun onFail(msg: TinaException) {
    }
}
