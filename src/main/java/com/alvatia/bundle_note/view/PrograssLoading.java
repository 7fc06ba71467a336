/*
 * Overlays a clickable panel with a percentage-labelled progress bar on the activity's content
 * area and switches it between hidden and visible. initLoading must run first, because hideLoading
 * and showLoading do nothing while loading is null. It builds the view once, pins it to the bottom
 * of the content area and leaves it hidden, so the caller then drives it with
 * showLoading(progress) and hideLoading().
 */
package com.alvatia.bundle_note.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.telnoren.lite.R;
import com.telnoren.platform.af.ZbjBaseApplication;
import com.telnoren.toolkit.ZbjConvertUtils;

import java.lang.reflect.Field;

public class PrograssLoading {

    public  View loading ;
    private final Activity mActivity;
    public QMUIProgressBar pb;

    public PrograssLoading(Activity activity){
        this.mActivity=activity;
    }

    /**
     *
     * @param isNeedToMinusTitleHeight 高度是否需要减去titleBar的高度。
     */
    public void addLoading(boolean isNeedToMinusTitleHeight) {
        // 45 dip is the default title-bar height taken off the panel when the flag is true.
        initLoading(isNeedToMinusTitleHeight,45);
    }

    public void addLoading(int heightOfDip) {
        initLoading(true,heightOfDip);
    }

    /**
     * Example of the height: HEIGHT 1920, 45 dip at density 3 is 135 px, status bar 72 px, giving
     * 1920-135-72 = 1713 px. Bottom gravity then leaves the top strip uncovered. Repeat calls
     * reuse the existing view but still hide it again.
     */
    public void initLoading(boolean isNeedToMinusTitleHeight,int heightOfDip) {
        if (loading == null) {
            ViewGroup decorView = (ViewGroup) mActivity.getWindow().getDecorView();
            ViewGroup parentView = (ViewGroup) decorView.findViewById(android.R.id.content);
            int height=isNeedToMinusTitleHeight?ZbjBaseApplication.HEIGHT- ZbjConvertUtils.dip2px(mActivity,heightOfDip)-getStatusHeight(mActivity):
                    ZbjBaseApplication.HEIGHT-getStatusHeight(mActivity);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            layoutParams.gravity=Gravity.BOTTOM;
            loading = LayoutInflater.from(mActivity).inflate(R.layout.view_prograass_loading, parentView, false);

            loading.setLayoutParams(layoutParams);
            pb = (QMUIProgressBar) loading.findViewById(R.id.pb);
            pb.setQMUIProgressBarTextGenerator(new QMUIProgressBar.QMUIProgressBarTextGenerator() {
                @Override
                public String generateText(QMUIProgressBar progressBar, int value, int maxValue) {
                    // Multiplying before dividing keeps integer precision: value 37 of max 80
                    // gives 3700/80 = 46, shown as "46%". maxValue must be nonzero.
                    return value * 100 / maxValue + "%";
                }
            });
            parentView.addView(loading);
        }
        // As a clickable view, the overlay consumes touches, so views beneath it get none while it
        // is shown.
        loading.setClickable(true);
        hideLoading();
    }
    public static int getStatusHeight(Activity activity){
        int statusBarHeight = 0;
        try {
            // The internal dimen id is read by reflection. If any step throws, the method returns
            // 0, and callers then subtract nothing for the status bar.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            statusBarHeight = activity.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
        }
        return statusBarHeight;
    }

    public void hideLoading() {
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    /**
     * @param progress 进度
     */
    public void showLoading(int progress) {
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
            loading.setClickable(true);
            // pb is set in the same branch of initLoading that creates loading, so it is non-null
            // whenever loading is.
            pb.setProgress(progress);
        }
    }

}
