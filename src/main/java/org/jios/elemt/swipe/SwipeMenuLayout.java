/*
 * Lays the content child out at the row's own width and the menu children side by side past its
 * right edge, then scrolls the row horizontally to reveal them. dispatchTouchEvent watches every
 * gesture to drag the scroll and to snap open or shut on release. onInterceptTouchEvent takes the
 * gesture from the children once a drag starts, and smoothTo animates the scroll. The static
 * viewCache, shared by all rows, holds the open row, so a touch down on any other row starts
 * closing it.
 */
package org.jios.elemt.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row whose first child is the content and whose other children are menu buttons hidden to
 * its right; swiping left shows them. Only one row is open at a time: getViewCache() is the open one.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Set in smoothTo when a row starts opening, and cleared when that row closes, quick-closes or
     * leaves its window.
     */
    private static SwipeMenuLayout viewCache;

    private final int touchSlop;
    private boolean swipeEnable = true;
    /**
     * Sum of the measured menu widths, which is also the largest scroll the row allows; it is
     * recomputed on each measure.
     */
    private int menuWidth;
    private float downX;
    private float lastX;
    private boolean dragging;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Being clickable makes the row take the down itself, so it keeps getting the moves of a
        // gesture even where no child consumes them.
        setClickable(true);
    }

    /** The row whose menu is open, or null. */
    public static SwipeMenuLayout getViewCache() {
        return viewCache;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            quickClose();
        }
    }

    /** Closes the menu at once, without animation. */
    public void quickClose() {
        if (animator != null) {
            animator.cancel();
        }
        scrollTo(0, 0);
        if (viewCache == this) {
            viewCache = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Child 0 is the content and sets the row's size. If it is GONE, height stays 0 and
            // the menus are measured with no height limit; otherwise each menu is measured at its
            // wanted width and exactly the content height.
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, height > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED));
                menuWidth += child.getMeasuredWidth();
            }
        }
        // Only the content width counts, so the menus lie outside the row's bounds until it
        // scrolls.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Example: with padding 0, a content 400 wide and two menus 60 wide are placed at 0,
            // 400 and 460, so a menuWidth of 120 is hidden at scroll 0.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeEnable) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = ev.getRawX();
                    dragging = false;
                    // Another open row starts closing at the down, before it is known whether this
                    // gesture is a swipe or a tap.
                    if (viewCache != null && viewCache != this) {
                        viewCache.smoothTo(0);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Positive when the finger moves left, which scrolls the row further open.
                    float dx = lastX - ev.getRawX();
                    // The slop is compared against horizontal distance from the down point. Once
                    // past it, the parent may no longer intercept, so a vertical list scroll
                    // cannot take over the gesture.
                    if (!dragging && Math.abs(ev.getRawX() - downX) > touchSlop) {
                        dragging = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    if (dragging) {
                        // Clamped to 0..menuWidth. With menuWidth 120 and scroll 100, a 30 px move
                        // left gives 130, which is held at 120.
                        scrollTo(Math.max(0, Math.min(menuWidth, (int) (getScrollX() + dx))), 0);
                    }
                    lastX = ev.getRawX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        // Snaps to the nearer end: with menuWidth 120, a release at 70 opens to
                        // 120 and a release at 50 closes to 0.
                        smoothTo(getScrollX() > menuWidth / 2 ? menuWidth : 0);
                    }
                    break;
                default:
                    break;
            }
        }
        // The tracking above only watches events; they still reach the children and the row in the
        // usual way.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A drag belongs to the row; a tap on the open row's content closes it.
        if (dragging) {
            // Taking the events sends a cancel to the child under the finger, and the rest of the
            // drag comes to the row itself.
            return true;
        }
        // The content shows at x below width minus scroll. With width 400 and scroll 120, an up at
        // x under 280 closes the row, and the child gets a cancel, so its click does not fire.
        // Taps on the menus pass through.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
            smoothTo(0);
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void smoothTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current scroll, so a new animation picks up wherever a cancelled one
        // stopped.
        animator = ValueAnimator.ofInt(getScrollX(), target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
        // viewCache changes as the animation starts, not when it ends.
        if (target > 0) {
            viewCache = this;
        } else if (viewCache == this) {
            viewCache = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the shared reference so it never points at a row that is no longer in a window.
        if (viewCache == this) {
            viewCache = null;
        }
        super.onDetachedFromWindow();
    }
}
