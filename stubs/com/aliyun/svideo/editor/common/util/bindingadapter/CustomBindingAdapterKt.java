/* Stand-in for the Aliyun short-video editor kit's CustomBindingAdapterKt: binding adapter that sets a click listener ignoring repeats within 500 ms (not the real library). */
package com.aliyun.svideo.editor.common.util.bindingadapter;

import android.os.SystemClock;
import android.view.View;

public final class CustomBindingAdapterKt {
    private static final long MIN_INTERVAL_MS = 500;

    private CustomBindingAdapterKt() {
    }

    public static void debouncedListener(View view, final View.OnClickListener listener) {
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - lastClick >= MIN_INTERVAL_MS) {
                    lastClick = now;
                    listener.onClick(v);
                }
            }
        });
    }
}
