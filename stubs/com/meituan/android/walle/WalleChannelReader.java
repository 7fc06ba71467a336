/* Stand-in for the Walle channel reader (com.meituan.android.walle), not the real library: no channel block is read here, so there is no channel. */
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    /** The channel written into the APK signing block: none. */
    public static String getChannel(Context context) {
        return null;
    }
}
