package com.telnoren.sdk.login.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.telnoren.toolkit.ZbjConvertUtils;

/**
 * A see-through loading layer over the activity's content (a spinner in the middle that also
 * swallows touches). initLoading adds it, hidden; showLoading and hideLoading switch it.
 */
public class PerspectiveLoading {

    private final Activity activity;

    private FrameLayout loadingLayout;

    public PerspectiveLoading(Activity activity) {
        this.activity = activity;
    }

    /**
     * Adds the layer to the content frame; with minusTitleHeight it starts titleHeightDp below the
     * top, so the title bar stays usable.
     */
    public void initLoading(boolean minusTitleHeight, int titleHeightDp) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null || loadingLayout != null) {
            return;
        }
        loadingLayout = new FrameLayout(activity);
        loadingLayout.setBackgroundColor(Color.TRANSPARENT);
        loadingLayout.setClickable(true);
        ProgressBar progressBar = new ProgressBar(activity);
        loadingLayout.addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (minusTitleHeight) {
            params.topMargin = ZbjConvertUtils.dip2px(activity, titleHeightDp);
        }
        loadingLayout.setVisibility(View.GONE);
        content.addView(loadingLayout, params);
    }

    public void showLoading() {
        if (loadingLayout != null) {
            loadingLayout.bringToFront();
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }
}
