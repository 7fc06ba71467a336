/*
 * Indexes the evaluation list by message uuid and hands the map to the current chat info, so the
 * message list can show evaluations. It then redraws the adapter. A null response or data, and any
 * failure, change nothing.
 */
package com.alvatia.bundle_im

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.model.IMEval
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.bundle_im.model.IMGetEvalResponse

class IMChatActivityGetEvaListCallback internal constructor(private val activity: IMChatActivity) :
    TinaSingleCallBack<IMGetEvalResponse?> {
    override fun onSuccess(response: IMGetEvalResponse?) {
        if (response?.data != null) {
            val evalDate: HashMap<String, IMEval> = HashMap()
            val list: List<IMEval> = response.data!!
            // A uuid that appears twice keeps the last entry in the list.
            for (eval in list) {
                val uuid: String = eval.uuid
                evalDate[uuid] = eval
            }
            // Any exception while reaching the chat manager or the adapter is swallowed, which can
            // leave the map unset or the list not redrawn.
            try {
                activity.findViewById<ChatLayout>(R.id.chat_layout).chatManager.currentChatInfo.evalMap =
                    evalDate
                val mAdapter = activity.findViewById<ChatLayout>(R.id.chat_layout).mAdapter
                // When the adapter is null, no redraw happens.
                mAdapter?.notifyDataSetChanged()
            } catch (e: Exception) {
            }
        }
    }

    override fun onFail(exception: TinaException?) {}

}
