/* Stand-in for the Honor push SDK (com.hihonor.push.sdk), not the real library: there is no Honor push service here, so token requests fail through the callback and no message arrives. */
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Receives tokens and messages from the Honor push service; none runs here. */
public abstract class HonorMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(HonorPushDataMsg message) {
    }
}
