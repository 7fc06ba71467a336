package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.QMUIViewPager;

/**
 * The app's view pager for tab pages: QMUI's pager, whose swiping can be turned off with setSwipeable.
 */
public class QMUIViewPagerZbj extends QMUIViewPager {

    public QMUIViewPagerZbj(Context context) {
        super(context);
    }

    public QMUIViewPagerZbj(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
