package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager for the main screens: swiping between pages can be turned off (pages change only through
 * setCurrentItem), and so can the sliding animation of setCurrentItem.
 */
public class NoTouchViewPager extends ViewPager {

    private boolean scrollEnabled = true;
    private boolean enabledAnim = true;

    public NoTouchViewPager(Context context) {
        super(context);
    }

    public NoTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public void setEnabledAnim(boolean enabledAnim) {
        this.enabledAnim = enabledAnim;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, enabledAnim);
    }
}
