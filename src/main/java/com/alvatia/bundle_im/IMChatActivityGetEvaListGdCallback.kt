/*
 * Builds a map from message key to the matching entry and stores it as gdMap on the current chat
 * info. It then refreshes the message adapter so rows can show these entries. A null response or
 * data, and any failure, leave things unchanged.
 */
package com.alvatia.bundle_im

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.model.IMGd
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.bundle_im.model.IMGetGDResponse

class IMChatActivityGetEvaListGdCallback internal constructor(private val activity: IMChatActivity) :
    TinaSingleCallBack<IMGetGDResponse?> {
    override fun onSuccess(response: IMGetGDResponse?) {
        if (response?.data != null) {
            val evalDate: HashMap<String, IMGd> = HashMap()
            val list: List<IMGd> = response.data!!
            // If two entries share a msgKey, the later one replaces the earlier one.
            for (gd in list) {
                val msgKey: String = gd.msgKey
                evalDate[msgKey] = gd
            }
            // Exceptions from the layout lookup or the adapter are swallowed without any feedback.
            try {
                activity.findViewById<ChatLayout>(R.id.chat_layout).chatManager.currentChatInfo.gdMap =
                    evalDate
                val mAdapter = activity.findViewById<ChatLayout>(R.id.chat_layout).mAdapter
                mAdapter?.notifyDataSetChanged()
            } catch (e: Exception) {
            }
        }
    }

    override fun onFail(exception: TinaException?) {}

}
