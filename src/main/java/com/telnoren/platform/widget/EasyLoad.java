/*
 * Builds, once per screen, a white frame laid over the activity's content view. The frame holds a
 * background image, a centred spinner and an error view, and the three public calls only switch
 * the visibility of these children. show() and error() each hide the other's child before showing
 * the frame, so they may come in any order and repeat. success() just hides the whole frame.
 */
package com.telnoren.platform.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading state of a screen's content: show() covers the content (below marginTop pixels, so a
 * title bar stays usable) with a spinner, error() with the error view, success() uncovers it.
 */
public class EasyLoad {

    private final FrameLayout cover;
    private final ProgressBar progress;
    private final LoadingView targetLoadingView;
    private View errorView;

    public EasyLoad(Activity activity) {
        this(activity, 0);
    }

    public EasyLoad(Activity activity, int marginTop) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        cover = new FrameLayout(activity);
        cover.setBackgroundColor(Color.WHITE);
        // Clickable so that touches on the frame are consumed and don't reach the content beneath
        // while it shows.
        cover.setClickable(true);
        cover.setVisibility(View.GONE);
        ImageView background = new ImageView(activity);
        // Added first, so the spinner and the error view added after it are drawn above it.
        cover.addView(background, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        targetLoadingView = new LoadingView(cover, background);
        progress = new ProgressBar(activity);
        cover.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView defaultError = new TextView(activity);
        defaultError.setText("加载失败");
        defaultError.setGravity(Gravity.CENTER);
        // Called before the frame joins the content view; setErrorView only needs the frame
        // itself.
        setErrorView(defaultError);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Only the top edge is offset; with marginTop 0 the frame hides the whole content view.
        params.topMargin = marginTop;
        content.addView(cover, params);
    }

    /** The cover's views, for screens that restyle it. */
    public LoadingView getmTargetLoadingView() {
        return targetLoadingView;
    }

    /** The view error() shows in place of the default text. */
    public void setErrorView(View view) {
        // The previous view is taken out so that the frame only ever has one error view as a
        // child.
        if (errorView != null) {
            cover.removeView(errorView);
        }
        errorView = view;
        errorView.setVisibility(View.GONE);
        cover.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void show() {
        errorView.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        cover.setVisibility(View.VISIBLE);
        // Raises the frame above any views added to the content view after it.
        cover.bringToFront();
    }

    public void success() {
        cover.setVisibility(View.GONE);
    }

    public void error() {
        progress.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        cover.setVisibility(View.VISIBLE);
        cover.bringToFront();
    }

    /** The cover (contentLayout) and the image behind its spinner (ivBg). */
    public static class LoadingView {
        public final FrameLayout contentLayout;
        public final ImageView ivBg;

        LoadingView(FrameLayout contentLayout, ImageView ivBg) {
            this.contentLayout = contentLayout;
            this.ivBg = ivBg;
        }
    }
}
