/*
 * Forwards the demand dialog's result to the chat activity, but only when the tab value is "1";
 * any other tab value sends nothing.
 */
package com.alvatia.bundle_im

import android.text.TextUtils
import com.alvatia.bundle_im.view.ChatDemandDialog

class IMChatActivityDemandSendListenerPlain(private val activity: IMChatActivity) :
    ChatDemandDialog.ChatDemandJobDialogSendListener {
    override fun CallBack(customCardData: String, msg: String, whichTab: String) {
        if (whichTab == "1") //立即发送
        {
            // The card is sent before the text, and each is skipped when empty.
            if (!TextUtils.isEmpty(customCardData)) activity.sendCardMsg(customCardData)

            if (!TextUtils.isEmpty(msg))
                activity.sendMsg(msg)
        } else if (whichTab == "0") //完善后发送
        {

        }
    }

}
