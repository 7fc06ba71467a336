/* Stand-in for the Evvitra inland ad network SDK's HttpRequestUtil: only its main-thread handler (not the real library). */
package cn.evvitra.ad.inland.base.network.ok;

import android.os.Handler;
import android.os.Looper;

public class HttpRequestUtil {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
