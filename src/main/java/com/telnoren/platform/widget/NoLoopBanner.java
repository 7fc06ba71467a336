package com.telnoren.platform.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A banner of pages that the user swipes through and that stops at the first and the last page.
 */
public class NoLoopBanner extends ViewPager {

    public NoLoopBanner(Context context) {
        super(context);
    }

    public NoLoopBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
