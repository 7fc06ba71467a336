/* Stand-in for the Megvii liveness SDK's UploadClient: the liveness log server cannot be had here, so nothing is sent (not the real library). */
package com.megvii.meglive_sdk.network;

import android.content.Context;

public class UploadClient {
    private static final UploadClient INSTANCE = new UploadClient();
    public static int timeoutMs = 2000;

    public static UploadClient getInstance() {
        return INSTANCE;
    }

    /** Returns false: no upload is made. */
    public boolean upload(Context context, String url, byte[] data) {
        return false;
    }
}
