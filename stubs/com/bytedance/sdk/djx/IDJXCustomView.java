/* Stand-in for the Pangle short-drama (DJX) content SDK, not the real library: it serves a small fixed catalogue once the app starts it (see DJXSdk). */
package com.bytedance.sdk.djx;

import android.view.View;

/** A view the app inserts into the drama feed (an ad slot). */
public interface IDJXCustomView {

    interface IDJXNotifyListener {
        void onNotify(int event);
    }

    void notifyListener(IDJXNotifyListener listener);

    void createHolder(int position, int type);

    View bindHolder(int position, int type);

    void selectHolder(int position, int type);

    void onDestroy();
}
