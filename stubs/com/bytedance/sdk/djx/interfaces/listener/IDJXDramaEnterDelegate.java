/* Stand-in for the Pangle short-drama (DJX) content SDK, not the real library: it serves a small fixed catalogue once the app starts it (see DJXSdk). */
package com.bytedance.sdk.djx.interfaces.listener;

import android.content.Context;

import com.bytedance.sdk.djx.model.DJXDrama;

/** Lets the app open a drama's detail page itself. */
public interface IDJXDramaEnterDelegate {
    void onEnter(Context context, DJXDrama drama, int playDuration);
}
