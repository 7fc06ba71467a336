/*
 * Shows short toasts through one cached Toast, so each new message replaces the text of the
 * current toast instead of queuing.
 */
package com.telnoren.face.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast提示语句
 */
public class ToastUtils {

    private static Toast tos;

    public static void show(final Context context, final String msg) {
        if (tos == null) {
            init(context);
        }
        // Any exception while showing a toast is swallowed, so a failed toast never reaches the
        // caller.
        try {
            tos.setText(msg);
            tos.show();
        } catch (Exception e) {

        }
    }

    private static void init(Context context) {
        if (tos == null) {
            // The application context is used so the static toast holds no reference to an
            // Activity.
            tos = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        }
    }
}
