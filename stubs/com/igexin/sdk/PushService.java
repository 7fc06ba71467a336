/* Stand-in for the Getui push SDK (com.igexin.sdk), not the real library: there is no push service here, so no client id is ever issued and no message arrives. */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The push connection service; it connects to nothing here. */
public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
