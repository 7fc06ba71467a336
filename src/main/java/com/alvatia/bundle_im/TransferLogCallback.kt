/*
 * Loads a chat's transfer log into the current ChatLayout chat info. The reply list is reversed in
 * place and copied in that order into a queue. The queue is set as transferLog together with fresh
 * empty transferMsg and transferPos maps.
 */
package com.alvatia.bundle_im

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.TransferLog
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.bundle_im.model.IMTransferLogListResponse

import java.util.Collections
import java.util.HashMap
import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue

class TransferLogCallback(private val chatActivity: IMChatActivity) : TinaSingleCallBack<IMTransferLogListResponse> {
    override fun onFail(exception: TinaException) {
    }

    override fun onSuccess(response: IMTransferLogListResponse?) {
        if (response?.data != null && response.data?.isNullOrEmpty() == false) {
            val transferLogList = response.data!!
            // Reversing changes the response list itself; for example, [a, b, c] from the server
            // leaves the queue with c at its head.
            Collections.reverse(transferLogList)
            val transferLogs: Queue<TransferLog> = LinkedBlockingQueue()
            for (log in transferLogList) {
                transferLogs.offer(log)
            }
            // Without current chat info nothing is stored, and the reversed list is dropped.
            if (chatActivity.findViewById<ChatLayout>(R.id.chat_layout).chatManager.currentChatInfo != null) {
                chatActivity.findViewById<ChatLayout>(R.id.chat_layout).chatManager.currentChatInfo.transferLog = transferLogs
                chatActivity.findViewById<ChatLayout>(R.id.chat_layout).chatManager.currentChatInfo.transferMsg = HashMap()
                chatActivity.findViewById<ChatLayout>(R.id.chat_layout).chatManager.currentChatInfo.transferPos = HashMap()
            }
        }
    }
}
