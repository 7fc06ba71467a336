/* Stand-in for the vivo push SDK (com.vivo.push), not the real library: there is no vivo push service here, so no register id is issued and no message arrives. */
package com.vivo.push;

import android.content.Context;

import com.vivo.push.listener.IPushQueryActionListener;

public class PushClient {
    /** The error code when the push service is not there. */
    public static final int SERVICE_NOT_AVAILABLE = 101;

    private PushClient() {
    }

    public static PushClient getInstance(Context context) {
        return new PushClient();
    }

    public void getRegId(IPushQueryActionListener listener) {
        if (listener != null) {
            listener.onFail(SERVICE_NOT_AVAILABLE);
        }
    }
}
