/*
 * Relays what SvrCaseVitaeDialog hands back. A non-empty card payload is sent through sendCardMsg,
 * then non-empty text through sendMsg. Either can be sent alone, and empty values are skipped.
 */
package com.alvatia.bundle_im

import android.text.TextUtils
import com.alvatia.bundle_im.view.SvrCaseVitaeDialog

class IMChatActivityServiceDialogSendListener(private val mActivity: IMChatActivity) : SvrCaseVitaeDialog.SvrCaseVitaeDialogSendListener {
    override fun CallBack(customCardData: String, msg: String) {
        if (!TextUtils.isEmpty(customCardData)) {
            mActivity.sendCardMsg(customCardData)
        }
        if (!TextUtils.isEmpty(msg)) {
            mActivity.sendMsg(msg)
        }
    }

}
