/* Stand-in for Tencent TBS-One's TBSOneDebugPlugin: a loaded debugging component that makes its view (not the real library). */
package com.tencent.tbs.one.optional;

import android.content.Context;
import android.view.View;

public interface TBSOneDebugPlugin {

    View createDebuggingView(Context context, String name);
}
