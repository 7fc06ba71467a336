/*
 * Forwards the case dialog's result to the chat, sending the card before the text and skipping
 * whichever string is empty.
 */
package com.alvatia.bundle_im

import android.text.TextUtils
import com.alvatia.bundle_im.view.SvrCaseVitaeDialog

class IMChatActivitySvrCaseSendListenerB(private val activity: IMChatActivity) :
    SvrCaseVitaeDialog.SvrCaseVitaeDialogSendListener {
    override fun CallBack(customCardData: String, msg: String) {
        if (!TextUtils.isEmpty(customCardData))
            activity.sendCardMsg(customCardData)

        if (!TextUtils.isEmpty(msg))
            activity.sendMsg(msg)
    }
}
