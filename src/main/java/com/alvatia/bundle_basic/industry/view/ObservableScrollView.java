/*
 * Wires one optional listener into HorizontalScrollView. A caller registers it with
 * setScrollViewListener, and each scroll change the platform delivers to onScrollChanged is passed
 * on together with the view itself and the new and old offsets.
 */
package com.alvatia.bundle_basic.industry.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroll row that reports each scroll change to its listener, so a page indicator can
 * follow the scroll position.
 */
public class ObservableScrollView extends HorizontalScrollView {

    /**
     * Only one listener is held; setting another replaces it, and setting null stops the reports.
     */
    private ScrollViewListener scrollViewListener = null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // The super call runs first, so the framework's own scroll handling is done before the
        // listener hears of the change.
        super.onScrollChanged(x, y, oldX, oldY);
        // Without a listener the change is simply not reported.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY);
    }
}
