/* Stand-in for the DCloud uni-app mini-program SDK's UniSDKInstance: the mini-program page a module works for, with its context (not the real library). */
package io.dcloud.feature.uniapp;

import android.content.Context;

public class UniSDKInstance {
    private final Context context;

    public UniSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
