/* Stand-in for the Aliyun short-video editor kit's CustomBindingAdapterKt: binding adapters that set a click listener ignoring repeats within 500 ms and a TextView's left drawable (not the real library). */
package com.aliyun.svideo.editor.common.util.bindingadapter;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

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

    /** Puts drawable at the left of the text, size px square, or at its own size when size is 0 or less. */
    public static void setDrawableLeft(TextView view, Drawable drawable, float size) {
        if (drawable != null) {
            int side = (int) size;
            if (side > 0) {
                drawable.setBounds(0, 0, side, side);
            } else {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
        }
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
    }
}
