/*
 * Returns the ViewPager's current page by finding a descendant tagged with its position Integer,
 * or null when none is found.
 */
package com.alvatia.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager工具类
 */
public class ViewPagerUtils {
    public static View getCurrentView(ViewPager viewPager) {
        final int currentItem = viewPager.getCurrentItem();
        return viewPager.findViewWithTag(currentItem);
    }
}
