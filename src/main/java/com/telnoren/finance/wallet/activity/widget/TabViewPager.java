package com.telnoren.finance.wallet.activity.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wallet package's name for the platform's TabViewPager (a pager whose swiping can be
 * turned off).
 */
public class TabViewPager extends com.telnoren.platform.widget.TabViewPager {

    public TabViewPager(Context context) {
        super(context);
    }

    public TabViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
