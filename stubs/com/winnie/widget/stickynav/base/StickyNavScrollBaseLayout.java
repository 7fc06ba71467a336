/*
 * Stand-in for the stickynav library's StickyNavScrollBaseLayout (not the real library): a vertical
 * layout of a head view, a nav bar and a content view (ids sticky_nav_head_view, sticky_nav_tab_bar,
 * sticky_nav_tab_view, looked up by name). The content gets the height below the bar; the layout
 * scrolls the head out (up to getMaxScrollHeight()) before nested scrolling children scroll, and
 * scrolls it back in once they are at their top. Dragging the head scrolls it too.
 */
package com.winnie.widget.stickynav.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class StickyNavScrollBaseLayout extends LinearLayout {
    protected View mHeadView;
    protected View mNavView;
    protected View mContentView;
    private NestScrollListener mNestScrollListener;
    private ScrollViewListener mScrollViewListener;
    private final int mTouchSlop;
    private float mLastY;
    private boolean mDragging;

    public StickyNavScrollBaseLayout(Context context) {
        this(context, null);
    }

    public StickyNavScrollBaseLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyNavScrollBaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View findByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mHeadView = findByName("sticky_nav_head_view");
        mNavView = findByName("sticky_nav_tab_bar");
        mContentView = findByName("sticky_nav_tab_view");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mContentView == null || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // the head and the bar at their own height (the layout scrolls the head out), the content the height below the bar
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), height);
        int navHeight = mNavView == null ? 0 : mNavView.getMeasuredHeight();
        mContentView.measure(MeasureSpec.makeMeasureSpec(mContentView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(0, height - navHeight), MeasureSpec.EXACTLY));
    }

    /** Scrolls a child's rectangle into sight, as a scroll view does (focus, accessibility, a finger's tap). */
    @Override
    public boolean requestChildRectangleOnScreen(View child, android.graphics.Rect rect, boolean immediate) {
        int top = child.getTop() + rect.top, bottom = child.getTop() + rect.bottom, before = getScrollY();
        if (bottom > before + getHeight()) {
            scrollTo(getScrollX(), Math.min(top, bottom - getHeight()));
        } else if (top < before) {
            scrollTo(getScrollX(), top);
        }
        return getScrollY() != before;
    }

    /** How far the layout scrolls: the height of everything above the nav bar. */
    public int getMaxScrollHeight() {
        if (mNavView != null) {
            return mNavView.getTop();
        }
        return mHeadView == null ? 0 : mHeadView.getMeasuredHeight();
    }

    public boolean isNavSticky() {
        return getScrollY() >= getMaxScrollHeight();
    }

    public void directlyScrollTo(int x, int y) {
        scrollTo(x, y);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, getMaxScrollHeight())));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        mScrollViewListener = listener;
    }

    public void setNestScrollListener(NestScrollListener listener) {
        mNestScrollListener = listener;
    }

    // ---- nested scrolling parent ----

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        if (mNestScrollListener != null) {
            mNestScrollListener.onStartNestedScroll(child, target, nestedScrollAxes);
        }
        return (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        super.onNestedScrollAccepted(child, target, axes);
        if (mNestScrollListener != null) {
            mNestScrollListener.onNestedScrollAccepted(child, target, axes);
        }
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        boolean hideHead = dy > 0 && getScrollY() < getMaxScrollHeight();
        boolean showHead = dy < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);
        if (hideHead || showHead) {
            int before = getScrollY();
            scrollBy(0, dy);
            consumed[1] = getScrollY() - before;
        }
        if (mNestScrollListener != null) {
            mNestScrollListener.onNestedPreScroll(target, dx, dy, consumed);
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (mNestScrollListener != null) {
            mNestScrollListener.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return mNestScrollListener != null && mNestScrollListener.onNestedFling(target, velocityX, velocityY, consumed);
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
        if (mNestScrollListener != null) {
            mNestScrollListener.onStopNestedScroll(target);
        }
    }

    // ---- dragging outside the content ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                boolean inContent = mContentView != null && ev.getY() + getScrollY() >= mContentView.getTop();
                if (!inContent && Math.abs(dy) > mTouchSlop) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                if (!mDragging && Math.abs(dy) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    scrollBy(0, (int) -dy);
                    mLastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public interface NestScrollListener {
        boolean onStartNestedScroll(View child, View target, int nestedScrollAxes);

        void onNestedScrollAccepted(View child, View target, int axes);

        void onNestedPreScroll(View target, int dx, int dy, int[] consumed);

        void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);

        boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed);

        void onStopNestedScroll(View target);
    }
}
