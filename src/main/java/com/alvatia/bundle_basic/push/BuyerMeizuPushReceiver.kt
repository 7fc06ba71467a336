/*
 * Handles Meizu push SDK callbacks. Only registration does anything: a non-empty push id is handed
 * to ThirdPushTokenMgr through setPushTokenToTIM. The unregister, alias, tag,
 * notification-arrived, notification-clicked and push-switch callbacks have empty bodies, so those
 * events are received and ignored.
 */
package com.alvatia.bundle_basic.push

import android.content.Context
import android.text.TextUtils
import com.meizu.cloud.pushsdk.MzPushMessageReceiver
import com.meizu.cloud.pushsdk.handler.MzPushMessage
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus
import com.alvatia.bundle_im.ThirdPushTokenMgr

class BuyerMeizuPushReceiver : MzPushMessageReceiver() {
    override fun onRegisterStatus(context: Context, registerStatus: RegisterStatus) {
        // TextUtils.isEmpty treats null the same as an empty string, so the non-null assertion on
        // the next line is only reached with a non-empty pushId.
        if (!TextUtils.isEmpty(registerStatus.pushId)) {
            ThirdPushTokenMgr.getInstance().setPushTokenToTIM(registerStatus.pushId!!)
        }
    }

    /**
     * Leaving this body empty means an unregister result causes no token change here.
     */
    override fun onUnRegisterStatus(context: Context, unRegisterStatus: UnRegisterStatus) {

    }

    override fun onSubAliasStatus(context: Context, subAliasStatus: SubAliasStatus) {

    }

    override fun onSubTagsStatus(context: Context, subTagsStatus: SubTagsStatus) {

    }

    override fun onNotificationArrived(context: Context, mzPushMessage: MzPushMessage) {

    }

    override fun onNotificationClicked(context: Context, mzPushMessage: MzPushMessage) {
    }

    override fun onPushStatus(context: Context, pushSwitchStatus: PushSwitchStatus) {
    }
}
