/*
 * Shows a confirm dialog that has a single title, using the lib_framework_alert_dialog layout; its
 * ok button calls AlertCallBack.onEnsure and then closes the dialog, while cancel only closes it.
 */
package com.telnoren.platform.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telnoren.framework.R;

public class AlertDialogView extends Dialog {
    TextView ok, cancel;
    String titleStr;
    public AlertDialogView(Context context,String titleStr, final AlertCallBack callBack) {
        super(context);
        this.titleStr=titleStr;
        init( callBack);
    }

    private void init( final AlertCallBack callBack) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.lib_framework_alert_dialog, null);
        // Padding is in pixels, 32 on the left and right, so its width on screen varies with
        // screen density.
        view.setPadding(32, 0, 32, 0);
        // A transparent window background leaves only the inflated layout visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        // Touching outside does not close the dialog, so it ends through ok, cancel or the back
        // key.
        setCanceledOnTouchOutside(false);
        TextView textView = view.findViewById(R.id.dialog_label);
        textView.setText(titleStr);
        ok = view.findViewById(R.id.login_insure_ok);
        cancel = view.findViewById(R.id.login_insure_cancel);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback, ok only closes the dialog, just as cancel does.
                if (callBack != null) {
                    callBack.onEnsure();
                }
                dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface AlertCallBack {
        void onEnsure();//确定按钮

    }
}
