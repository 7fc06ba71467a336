package com.telnoren.platform.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * The blocking "please wait" indicator of a screen: a small window over the screen with a spinner
 * (or a given image) in the middle.
 */
public class PerspectiveLoading {

    private final Activity activity;
    private Dialog dialog;
    private ProgressBar progress;
    private ImageView image;

    public PerspectiveLoading(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param cancelable whether the back key closes the indicator
     * @param sizeDp     the indicator's size in dp
     */
    public void initLoading(boolean cancelable, int sizeDp) {
        int size = Math.round(sizeDp * activity.getResources().getDisplayMetrics().density);
        FrameLayout root = new FrameLayout(activity);
        progress = new ProgressBar(activity);
        root.addView(progress, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        image = new ImageView(activity);
        root.addView(image, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        dialog = new Dialog(activity);
        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void showLoading() {
        show(null);
    }

    /** Shows the image of this drawable resource in place of the spinner. */
    public void showLoading(Integer drawable) {
        show(drawable);
    }

    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Hides the indicator that was shown with this drawable. */
    public void hideLoading(Integer drawable) {
        hideLoading();
    }

    private void show(Integer drawable) {
        if (dialog == null) {
            initLoading(true, 45);
        }
        if (activity.isFinishing()) {
            return;
        }
        if (drawable != null) {
            image.setImageResource(drawable);
            image.setVisibility(ImageView.VISIBLE);
            progress.setVisibility(ProgressBar.GONE);
        } else {
            image.setVisibility(ImageView.GONE);
            progress.setVisibility(ProgressBar.VISIBLE);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
