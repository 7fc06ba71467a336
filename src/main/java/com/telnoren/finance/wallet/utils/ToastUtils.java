/*
 * Shows short messages in one shared Toast, centred on screen and built from the
 * toast_notification layout. The first show call builds it lazily, and later calls only refill its
 * message and description text. A call made while the toast is still on screen is dropped, not
 * queued.
 */
package com.telnoren.finance.wallet.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.telnoren.finance.wallet.R;

public class ToastUtils {
    /**
     * One Toast is reused for every message. It is built from the application Context of the first call and
     * kept in this static field.
     */
    private static Toast tos;

    public static void show(Context context, String message) {
        // Lazy creation on first use; tos is never reset afterwards, so the same Toast serves
        // every later call.
        if (tos == null) {
            init(context);
        }
        // 避免创建重复的Toast，造成显示内容的更新，表现为Toast长时间显示
        if (!tos.getView().isShown()) {
            ((TextView) tos.getView().findViewById(R.id.message)).setText(message);
            // Hides the description, which an earlier two-text call may have left visible with old
            // text.
            tos.getView().findViewById(R.id.description).setVisibility(View.GONE);
            tos.show();
        }
    }
    public static void show(Context context, String message,String message2) {
        if (tos == null) {
            init(context);
        }
        // 避免创建重复的Toast，造成显示内容的更新，表现为Toast长时间显示
        if (!tos.getView().isShown()) {
            ((TextView) tos.getView().findViewById(R.id.message)).setText(!TextUtils.isEmpty(message)?message:"");
            ((TextView) tos.getView().findViewById(R.id.description)).setText(!TextUtils.isEmpty(message2)?message2:"");
            // Made visible again in case a single-message call hid it.
            tos.getView().findViewById(R.id.description).setVisibility(View.VISIBLE);
            tos.show();
        }
    }


    private static void init(Context context) {
        if (null == tos) {
            // The application Context is used so the static Toast does not keep the calling
            // Activity alive.
            context = context.getApplicationContext();
            tos = new Toast(context);
            LayoutInflater inflate = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflate.inflate(R.layout.toast_notification, null);
            tos.setView(view);
            tos.setGravity(Gravity.CENTER, 0, 0);
        }
    }


}
