/*
 * Each time a new IM message arrives, runs the base listener's handling and then calls the
 * activity's checkFocus.
 */
package com.alvatia.bundle_im

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMMessage

class IMChatActivityMessageListener(private val activity: IMChatActivity) : V2TIMAdvancedMsgListener() {
    override fun onRecvNewMessage(msg: V2TIMMessage?) {
        super.onRecvNewMessage(msg)
        activity.checkFocus()
    }
}
