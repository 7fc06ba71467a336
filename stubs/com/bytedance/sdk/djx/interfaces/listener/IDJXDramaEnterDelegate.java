/* Stand-in for the Pangle short-drama (DJX) content SDK, not the real library: it is never started here, has no dramas and hands out no widgets; requests report an error through the callbacks. */
package com.bytedance.sdk.djx.interfaces.listener;

import android.content.Context;

import com.bytedance.sdk.djx.model.DJXDrama;

/** Lets the app open a drama's detail page itself. */
public interface IDJXDramaEnterDelegate {
    void onEnter(Context context, DJXDrama drama, int playDuration);
}
