/*
 * Forwards what the vitae dialog sends: a non-empty card payload goes out as a card message, then
 * a non-empty text as a plain message, so one call may send both.
 */
package com.alvatia.bundle_im

import android.text.TextUtils
import com.alvatia.bundle_im.view.SvrCaseVitaeDialog

class SvrCaseVitaeSendCallback(private val chatActivity: IMChatActivity) : SvrCaseVitaeDialog.SvrCaseVitaeDialogSendListener {
    override fun CallBack(customCardData: String, msg: String) {
        if (!TextUtils.isEmpty(customCardData)) {
            chatActivity.sendCardMsg(customCardData)
        }
        if (!TextUtils.isEmpty(msg)) {
            chatActivity.sendMsg(msg)
        }
    }

}
