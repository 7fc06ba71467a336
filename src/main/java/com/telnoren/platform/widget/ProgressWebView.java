/*
 * Adds a horizontal ProgressBar as a child of the web view, at its top-left, 2 dp high and as wide
 * as the view. Every loadUrl and reload restarts a tick that copies getProgress() into the bar
 * every 100 ms and hides the bar once it reaches 100; detaching cancels the tick. Scroll changes
 * are passed on unchanged to the single listener that was set.
 */
package com.telnoren.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import java.util.Map;

/**
 * A web view with a thin bar along its top edge that shows how far the page has loaded; the bar goes
 * away when the page is in. The page's progress is read from the web view itself, so the page's own
 * WebChromeClient stays free for the screen.
 */
public class ProgressWebView extends android.webkit.WebView {

    private static final long TICK_MS = 100;

    /** Told whenever the page scrolls. */
    public interface OnCustomScroolChangeListener {
        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private final ProgressBar progressBar;
    private OnCustomScroolChangeListener scrollChangeListener;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            int progress = getProgress();
            progressBar.setProgress(progress);
            // The tick is only posted again while progress is under 100, so a finished page ends
            // the chain.
            if (progress >= 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                postDelayed(this, TICK_MS);
            }
        }
    };

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // Two density-independent pixels, rounded, and at least one pixel; at density 1.5 this
        // gives 3.
        int height = Math.max(1, Math.round(2 * context.getResources().getDisplayMetrics().density));
        // WebView is an AbsoluteLayout, so these parameters place the bar at x 0, y 0.
        addView(progressBar, new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, height, 0, 0));
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        track();
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
        track();
    }

    @Override
    public void reload() {
        super.reload();
        track();
    }

    public void setOnCustomScroolChangeListener(OnCustomScroolChangeListener listener) {
        scrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    private void track() {
        // Removing any pending tick first keeps a single tick chain running when loads follow each
        // other quickly.
        removeCallbacks(progressTick);
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
        post(progressTick);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(progressTick);
        super.onDetachedFromWindow();
    }
}
