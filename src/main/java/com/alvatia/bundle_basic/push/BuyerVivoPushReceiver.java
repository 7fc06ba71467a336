/*
 * Handles callbacks from the vivo push SDK. A clicked notification is only logged with its message
 * id and skip content. A received registration id goes to the ThirdPushTokenMgr singleton through
 * setPushTokenToTIM.
 */
package com.alvatia.bundle_basic.push;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.alvatia.bundle_im.ThirdPushTokenMgr;

public class BuyerVivoPushReceiver extends OpenClientPushMessageReceiver {

    public static final String TAG = "BuyerVivoPushReceiver";

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
       String customContentString = msg.getSkipContent();
        String log = "通知点击 msgId " + msg.getMsgId() + " ;customContent=" + customContentString;
        Log.d(TAG, log);
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        Log.d(TAG, "onReceiveRegId regId = " + regId);
        // Null or empty ids are dropped, so a blank token is never handed on.
        if(!TextUtils.isEmpty(regId)){
            ThirdPushTokenMgr.Companion.getInstance().setPushTokenToTIM(regId);
        }
    }


}
