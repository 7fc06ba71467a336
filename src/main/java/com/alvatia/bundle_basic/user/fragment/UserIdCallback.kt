/*
 * Opens the IM settings screen for a conversation once the user id behind it is known. The first
 * uid in the reply goes in as "userId", and the conversation's id goes in as "openId".
 */
package com.alvatia.bundle_basic.user.fragment

import android.content.Intent
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_im.IMSettingsActivity
import com.alvatia.bundle_im.model.IMGetUserIdResponse

class UserIdCallback(private val messageFragment: MessageFragment, private val conversationInfo: ConversationInfo):
    TinaSingleCallBack<IMGetUserIdResponse> {
    override fun onSuccess(response: IMGetUserIdResponse?) {
        // A null response, an empty or null list, or a null first uid skips navigation. Failures
        // also do nothing.
        val uid = response?.data?.firstOrNull()?.uid
        if (uid != null){
            val intent =
                Intent(messageFragment.context, IMSettingsActivity::class.java)
            intent.putExtra("userId", uid)
            intent.putExtra("openId", conversationInfo.id)
            messageFragment.startActivity(intent)
        }
    }

    override fun onFail(exception: TinaException?) {

    }
}
