/* Stand-in for Tencent TBS-One's internal loader of the debugging component: no component engine is here, so loading always ends in onError (not the real library). */
package com.tencent.tbs.one.impl.common;

import android.content.Context;

import com.tencent.tbs.one.TBSOneCallback;
import com.tencent.tbs.one.TBSOneManager;

public final class a_2 {
    /** The error code reported when the component cannot be had. */
    public static final int ERROR_COMPONENT_UNAVAILABLE = 1;

    private a_2() {
    }

    public static void a(Context context, TBSOneCallback<?> callback, TBSOneManager.Policy policy) {
        if (callback != null) {
            callback.onError(ERROR_COMPONENT_UNAVAILABLE, "TBS-One debugging component unavailable");
        }
    }
}
