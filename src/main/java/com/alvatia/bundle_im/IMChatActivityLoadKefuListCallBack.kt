/*
 * Passes the list from a successful server response to the chat input layout through setKefuList,
 * but only when the list is non-empty. A null or empty list, or a failed call, leaves the input
 * layout untouched.
 */
package com.alvatia.bundle_im

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.kefu.IMKefuListResponse
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R

class IMChatActivityLoadKefuListCallBack(private val activity: IMChatActivity) : TinaSingleCallBack<IMKefuListResponse> {
    override fun onSuccess(response: IMKefuListResponse?) {
        if (response?.data?.isNotEmpty() == true) {
            activity.findViewById<ChatLayout>(R.id.chat_layout).inputLayout.setKefuList(response?.data!!)
        }
    }

    override fun onFail(exception: TinaException) {
    }
}
