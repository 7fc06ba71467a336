/* Stand-in for the stickynav library's StickyNavScrollView (not the real library): the sticky layout whose nav bar and content are handed in from code. */
package com.winnie.widget.stickynav.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.winnie.widget.stickynav.base.StickyNavScrollBaseLayout;

public class StickyNavScrollView extends StickyNavScrollBaseLayout {
    public StickyNavScrollView(Context context) {
        super(context);
    }

    public StickyNavScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyNavScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabBar(View tabBar) {
        if (mNavView != null) {
            removeView(mNavView);
        }
        mNavView = tabBar;
        int index = mContentView != null ? indexOfChild(mContentView) : -1;
        addView(tabBar, index, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTabView(View tabView) {
        if (mContentView != null) {
            removeView(mContentView);
        }
        mContentView = tabView;
        addView(tabView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
