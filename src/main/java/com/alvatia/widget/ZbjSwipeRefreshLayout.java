/*
 * Decides for each gesture, from the down position and the system touch slop, whether
 * SwipeRefreshLayout may intercept it; a drag that goes sideways past the slop is refused until
 * the gesture ends.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ZbjSwipeRefreshLayout extends SwipeRefreshLayout {
    private float startX;
    private float startY;
    private final int mTouchSlop;
    private boolean mIsVpDragger;

    public ZbjSwipeRefreshLayout(Context context) {
        super(context);
        final ViewConfiguration config = ViewConfiguration.get(context);
        mTouchSlop = config.getScaledTouchSlop();
    }

    public ZbjSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final ViewConfiguration config = ViewConfiguration.get(context);
        mTouchSlop = config.getScaledTouchSlop();
    }

    // Horizontal drags are left to the children instead of starting a refresh
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                startX = event.getX();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is judged sideways, every later move returns false without
                // reaching SwipeRefreshLayout.
                if (mIsVpDragger) {
                    return false;
                }
                final float endY = event.getY();
                final float endX = event.getX();
                final float distanceX = Math.abs(endX - startX);
                final float distanceY = Math.abs(endY - startY);
                // With a slop of 8 px, 20 px across and 5 px down marks the gesture sideways; 6 px
                // across stays under the slop and goes to SwipeRefreshLayout.
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }
                break;
            // Both end events clear the flag so the next gesture is judged afresh.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;
                break;
        }

        return super.onInterceptTouchEvent(event);
    }
}
