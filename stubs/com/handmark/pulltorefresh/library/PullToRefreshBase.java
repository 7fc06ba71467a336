/*
 * Stand-in for Android-PullToRefresh's PullToRefreshBase (not the real library): a vertical
 * LinearLayout holding a header strip and the refreshable view. While the mode allows pulling from
 * the end, reaching the end of the content calls onPullUpToRefresh once, until onRefreshComplete().
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    protected final T mRefreshableView;
    private final FrameLayout mHeaderLayout;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mOnRefreshListener2;
    private boolean mRefreshing;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mHeaderLayout = new FrameLayout(context);
        ProgressBar progress = new ProgressBar(context);
        int size = (int) (28 * context.getResources().getDisplayMetrics().density);
        mHeaderLayout.addView(progress, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        mHeaderLayout.setVisibility(GONE);
        addView(mHeaderLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public FrameLayout getHeaderLayout() {
        return mHeaderLayout;
    }

    public final Mode getMode() {
        return mMode;
    }

    public final void setMode(Mode mode) {
        mMode = mode == null ? Mode.DISABLED : mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    /** The content reached its end: asks for more when the mode allows it. */
    protected void onReachedEnd() {
        if (mRefreshing || !mMode.permitsPullFromEnd() || mOnRefreshListener2 == null) {
            return;
        }
        mRefreshing = true;
        mOnRefreshListener2.onPullUpToRefresh(this);
    }

    public final void onRefreshComplete() {
        mRefreshing = false;
        mHeaderLayout.setVisibility(GONE);
    }

    /** Ends the refresh; success is not shown differently by this stand-in. */
    public final void onRefreshComplete(boolean success) {
        onRefreshComplete();
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }
}
