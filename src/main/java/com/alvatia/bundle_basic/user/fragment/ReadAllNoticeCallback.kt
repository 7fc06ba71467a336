package com.alvatia.bundle_basic.user.fragment

import android.annotation.SuppressLint
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.bundle_basic.notice.model.ReadAllNoticeResponse

class ReadAllNoticeCallback(private  val messageFragment: MessageFragment): TinaSingleCallBack<ReadAllNoticeResponse> {
    @SuppressLint("NotifyDataSetChanged")
    override fun onSuccess(readAllNoticeResponse: ReadAllNoticeResponse) {
        // Zeroes the cached unread count and marks each conversation's letters read (the list reloads as they change)
        // before the full adapter refresh, so the redraw shows it. The layout may be absent, hence the null-checked calls.
        TUIKitConfigs.getConfigs().hdxx.unRead = 0

        val conversationLayout = messageFragment.view?.findViewById<ConversationLayout?>(R.id.conversation_layout)
        conversationLayout?.adapter?.dataSource?.forEach { V2TIMManager.getInstance().markC2CMessageAsRead(it.id, null) }
        conversationLayout?.adapter?.notifyDataSetChanged()
    }

    override fun onFail(e: TinaException) {

    }
}
