/*
 * Looks up the chat partner's ids and, when found, stores them on the activity before calling
 * sendCustomMsg with the original txt and msg.
 */
package com.alvatia.bundle_im

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_im.model.IMGetUserIdResponse

class IMChatActivitySendCustomerMsgCallback(private val activity: IMChatActivity, private val txt: String, private val msg: String?) : TinaSingleCallBack<IMGetUserIdResponse> {
    override fun onSuccess(response: IMGetUserIdResponse?) {
        if (response?.data != null && !response.data.isNullOrEmpty()) {

            // Only the first entry is used; if it has no uid, nothing is stored or sent, and a
            // failed lookup also sends nothing.
            if (response.data?.size!! > 0 && response.data!![0].uid != null) {
                activity.tUserId = response.data!![0].uid!!
                activity.shopId = response.data!![0].organizeOwner
                activity.sendCustomMsg(txt, msg)
            }
        }
    }

    override fun onFail(msg: TinaException?) {

    }
}
