/*
 * Shows a message in a centered toast with a custom layout, reusing one Toast kept in a static
 * field. The first call to show creates that Toast through init, inflating the layout and setting
 * center gravity. Later calls write the text into the layout's message TextView and show it. While
 * the toast's view is still visible, a new message is dropped rather than replacing the old one.
 */
package com.alvatia.bundle_looktm.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.kwad.sdk.R;

public class DealToastUtils {

    /**
     * One Toast is shared by all callers. It keeps the application context of the first caller.
     */
    private static Toast tos;

    /**
     * 居中显示Toast
     *
     * @param context
     * @param msg
     */
    public static void show(Context context, String msg) {
        if (tos == null)
            init(context);
        // While the previous toast is on screen, this call does nothing, so quick repeated calls
        // keep showing the first text.
        if (!tos.getView().isShown()) {
            ((TextView) tos.getView().findViewById(R.id.message))
                    .setText(msg);
            tos.show();
        }

    }

    private static void init(Context context) {

        if (tos == null) {
            context = context.getApplicationContext();
            tos = new Toast(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // show expects this layout to contain a TextView with the message id it looks up.
            final View view = inflater.inflate(com.telnoren.lite.R.layout.toast_notification_deal, null);
            tos.setView(view);
            tos.setGravity(Gravity.CENTER, 0, 0);

        }

    }

}
