/* Stand-in for the Megvii ID-card demo's DialogUtil: shows a given view in a dialog (not the real library). */
package com.megvii.megcard.demo.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

public class DialogUtil {
    private final Activity activity;
    private AlertDialog dialog;

    public DialogUtil(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog showDialog(View view, boolean cancelable, boolean isVertical) {
        if (activity.isFinishing()) {
            return null;
        }
        dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(cancelable).create();
        dialog.show();
        return dialog;
    }

    public void onDestory() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
