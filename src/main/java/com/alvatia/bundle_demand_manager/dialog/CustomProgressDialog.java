/*
 * Shows a centered, modal loading dialog. Its image is animated each time window focus changes,
 * and the background gets a light dim. Both constructors end in init, which sets the layout and
 * turns off cancel on outside touch; setCancel can change that later. showDialog and dismissDialog
 * act only when an owner activity is set. The setters return this so calls can be chained.
 */
package com.alvatia.bundle_demand_manager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.telnoren.lite.R;

public class CustomProgressDialog extends Dialog {
    private Context context = null;

    public CustomProgressDialog(Context context) {
        // Passes the default dialog style to the themed constructor, which already runs init, so
        // init runs a second time here.
        this(context, R.style.base_custom_dialog_style);
        this.context = context;
        init(context);
    }

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        init(context);
    }

    private CustomProgressDialog init(Context context) {
        setContentView(R.layout.base_custom_progress_dialog);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        return this;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        // Runs both when focus is gained and when it is lost, so the animation is reloaded and
        // restarted each time. R.id.img must be in the layout set by init.
        ImageView loadingImageView = (ImageView) findViewById(R.id.img);
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
                context, R.anim.base_cutom_progress_anim);
        loadingImageView.startAnimation(hyperspaceJumpAnimation);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0.1f;
            window.setAttributes(lp);
        }
    }


    public CustomProgressDialog setCancel(boolean isCancel) {
        setCancelable(isCancel);
        setCanceledOnTouchOutside(isCancel);
        return this;
    }

    public CustomProgressDialog setText(String message) {
        return this;
    }

    public CustomProgressDialog showDialog() {
        if (null != getOwnerActivity()) {
            if (!getOwnerActivity().isFinishing()) {
                show();
            }
        }
        return this;
    }

    public CustomProgressDialog dismissDialog() {
        if (null != getOwnerActivity()) {
            dismiss();
        }
        return this;
    }
}
