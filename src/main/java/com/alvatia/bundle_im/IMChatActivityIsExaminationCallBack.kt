/*
 * Shows or hides the examination panel of the chat input from the result of a server check. On
 * success the panel becomes visible only when the response carries data equal to 0. Every other
 * outcome, including a null response, null data or a failed call, hides it.
 */
package com.alvatia.bundle_im

import android.view.View
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.bundle_im.model.IMIsExamResponse

class IMChatActivityIsExaminationCallBack(private val activity: IMChatActivity) : TinaSingleCallBack<IMIsExamResponse> {
    override fun onSuccess(response: IMIsExamResponse?) {
        val data = response?.data
        val isOpen = response != null && data != null && data == 0
        if (isOpen) {
            activity.findViewById<ChatLayout>(R.id.chat_layout).inputLayout.examinationLayout.visibility = View.VISIBLE
        } else {
            activity.findViewById<ChatLayout>(R.id.chat_layout).inputLayout.examinationLayout.visibility = View.GONE
        }
    }

    override fun onFail(exception: TinaException?) {
        activity.findViewById<ChatLayout>(R.id.chat_layout).inputLayout.examinationLayout.visibility = View.GONE
    }
}
