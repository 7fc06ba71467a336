/* Stand-in for the China Telecom account SDK (cn.com.chinatelecom.account.api), not the real library: it is never initialized here, so it holds no context. */
package cn.com.chinatelecom.account.api;

import android.content.Context;

public final class CtAuth {
    /** The context the SDK was initialized with; null, as nothing initializes it. */
    public static Context mContext;

    private CtAuth() {
    }
}
