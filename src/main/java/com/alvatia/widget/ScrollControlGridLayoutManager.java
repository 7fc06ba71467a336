/*
 * A grid layout manager whose vertical scrolling can be turned off at runtime while keeping every
 * other GridLayoutManager behaviour.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class ScrollControlGridLayoutManager extends GridLayoutManager {

    /**
     * Starts true, so a new manager scrolls like a plain GridLayoutManager until
     * setScrollEnabled(false) is called.
     */
    private boolean isScrollEnabled = true;

    public ScrollControlGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public ScrollControlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public ScrollControlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 设置是否允许滑动,默认为可以滑动
     */
    public ScrollControlGridLayoutManager setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
        // Returns itself so it can be chained right after construction.
        return this;
    }

    @Override
    public boolean canScrollVertically() {
        // Only vertical scrolling is gated; a horizontal grid still scrolls even when the flag is
        // false.
        return isScrollEnabled && super.canScrollVertically();
    }

}
