/*
 * Forwards each non-empty token from the Honor push SDK to ThirdPushTokenMgr for TIM, while data
 * messages only reach the superclass.
 */
package com.alvatia.bundle_basic.push

import android.text.TextUtils
import com.hihonor.push.sdk.HonorMessageService
import com.hihonor.push.sdk.HonorPushDataMsg
import com.alvatia.bundle_im.ThirdPushTokenMgr

class MyHonorMsgService : HonorMessageService() {

    override fun onNewToken(p0: String?) {
        super.onNewToken(p0)
        // Null or empty tokens are skipped, so the !! below cannot throw.
        if (!TextUtils.isEmpty(p0)){
            ThirdPushTokenMgr.getInstance().setPushTokenToTIM(p0!!)
        }
    }

    override fun onMessageReceived(p0: HonorPushDataMsg?) {
        super.onMessageReceived(p0)
    }
}
