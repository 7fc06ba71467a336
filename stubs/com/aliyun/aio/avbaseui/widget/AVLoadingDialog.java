/* Stand-in for the Aliyun AUI foundation's AVLoadingDialog: a small dialog with a spinner and a tip (not the real library). */
package com.aliyun.aio.avbaseui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class AVLoadingDialog extends Dialog {
    private final TextView tipView;

    public AVLoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        tipView = new TextView(context);
        content.addView(tipView);
        setContentView(content);
    }

    public AVLoadingDialog tip(String tip) {
        tipView.setText(tip);
        return this;
    }
}
