package com.telnoren.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.qmuiteam.qmui.widget.QMUIViewPager;

/**
 * The pager under a tab bar inside a scrolling page. While scanScroll is on (the tab bar is stuck at
 * the top), touches stay with the pager so its pages scroll themselves; while off, the page around
 * may take them and scroll instead.
 */
public class TabViewPager extends QMUIViewPager {

    private boolean scanScroll;

    public TabViewPager(Context context) {
        super(context);
    }

    public TabViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getScanScroll() {
        return scanScroll;
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(scanScroll);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
