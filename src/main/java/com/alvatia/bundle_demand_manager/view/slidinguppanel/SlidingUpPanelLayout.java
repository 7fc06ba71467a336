/*
 * Every position of the panel follows from one number, slideOffset: computePanelTopPosition turns
 * it into the panel's top edge and computeSlideOffset turns a top edge back into it. A
 * ViewDragHelper moves the panel, both for finger drags and for the animations that setPanelState
 * starts, and each move goes through applyOffset, which tells the listeners and redraws the fade.
 * When movement stops, updateStateAfterSettle maps the offset back to a PanelState. The
 * firstLayout flag holds a requested state until onLayout can place the panel, and it is raised
 * again on attach and on height changes so the panel is placed anew from its state.
 */
package com.alvatia.bundle_demand_manager.view.slidinguppanel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A layout whose second child is a panel that slides up over the first child. Collapsed, only
 * panelHeight pixels of the panel show at the bottom; expanded, the panel covers the layout;
 * hidden, it is out of sight. The panel is dragged by touch and moved by setPanelState; while it
 * is up the first child is faded and a tap on it runs the fade click listener.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    /**
     * Converted to pixels with the display density in the constructor, rounded to nearest.
     */
    private static final int DEFAULT_PANEL_HEIGHT_DP = 68;
    private static final int DEFAULT_FADE_COLOR = 0x99000000;
    /**
     * With 1.0 the anchored position is the same as the expanded one until setAnchorPoint picks a
     * lower value.
     */
    private static final float DEFAULT_ANCHOR_POINT = 1.0f;

    /**
     * DRAGGING is only entered internally while the panel moves; setPanelState rejects it.
     */
    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        HIDDEN,
        DRAGGING
    }

    /** Told about every move of the panel and every change of its state. */
    public interface PanelSlideListener {
        /** The panel moved; slideOffset is 0 collapsed, 1 expanded, below 0 when hiding. */
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);

        /** The panel moved under the user's finger. */
        default void onPanelSliding(View panel, float slideOffset) {
        }
    }

    /** A listener with empty methods, to override only those needed. */
    public static class SimplePanelSlideListener implements PanelSlideListener {
        @Override
        public void onPanelSlide(View panel, float slideOffset) {
        }

        @Override
        public void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
        }

        @Override
        public void onPanelSliding(View panel, float slideOffset) {
        }
    }

    /**
     * A copy-on-write list lets a listener add or remove listeners from inside a callback without
     * breaking the loops that notify them.
     */
    private final List<PanelSlideListener> panelSlideListeners = new CopyOnWriteArrayList<>();
    private final ScrollableViewHelper scrollableViewHelper = new ScrollableViewHelper();
    private final Paint coveredFadePaint = new Paint();
    private final ViewDragHelper dragHelper;

    /**
     * The panel's visible height when collapsed, in pixels; it is also taken off the main view's
     * height in onMeasure.
     */
    private int panelHeight;
    /**
     * How far the panel travels between collapsed and expanded: the panel's measured height minus
     * panelHeight, set in onMeasure.
     */
    private int slideRange;
    /**
     * 0 collapsed, 1 expanded, the anchor point when anchored, and below 0 when hidden.
     */
    private float slideOffset;
    private float anchorPoint = DEFAULT_ANCHOR_POINT;
    private PanelState slideState = PanelState.COLLAPSED;
    private boolean touchEnabled = true;
    /**
     * True until the first onLayout, and again after attach or a height change; while true, state
     * requests are only stored.
     */
    private boolean firstLayout = true;
    /**
     * True while the finger holds the panel, so applyOffset can also report onPanelSliding.
     */
    private boolean userDragging;
    private View mainView;
    private View slideableView;
    private View scrollableView;
    private OnClickListener fadeOnClickListener;
    private float downX;
    private float downY;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Example: at density 2, 68 * 2 + 0.5 gives 136 pixels.
        panelHeight = (int) (DEFAULT_PANEL_HEIGHT_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        coveredFadePaint.setColor(DEFAULT_FADE_COLOR);
        setWillNotDraw(false);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragHelperCallback());
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        panelSlideListeners.add(listener);
    }

    public void removePanelSlideListener(PanelSlideListener listener) {
        panelSlideListeners.remove(listener);
    }

    public void setFadeOnClickListener(OnClickListener listener) {
        fadeOnClickListener = listener;
    }

    public void setScrollableView(View scrollableView) {
        this.scrollableView = scrollableView;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled && slideableView != null && slideState != PanelState.HIDDEN;
    }

    public int getPanelHeight() {
        return panelHeight;
    }

    /**
     * Before the first layout no relayout is asked for, since onLayout will read the new height
     * anyway.
     */
    public void setPanelHeight(int value) {
        if (panelHeight == value) {
            return;
        }
        panelHeight = value;
        if (!firstLayout) {
            requestLayout();
        }
    }

    /**
     * Values outside (0, 1] are ignored and the old anchor point stays.
     */
    public void setAnchorPoint(float anchorPoint) {
        if (anchorPoint > 0 && anchorPoint <= 1) {
            this.anchorPoint = anchorPoint;
            requestLayout();
        }
    }

    public PanelState getPanelState() {
        return slideState;
    }

    /**
     * Moves the panel to the state; DRAGGING cannot be set. Before the first layout the state is
     * only taken and applied when the layout is made.
     */
    public void setPanelState(PanelState state) {
        if (state == null || state == PanelState.DRAGGING) {
            throw new IllegalArgumentException("Panel state cannot be null or DRAGGING.");
        }
        // Requests are dropped while the panel is being dragged or animated (state DRAGGING), when
        // it already has the state, and after the first layout when there is no panel child.
        if (!isEnabled() || (!firstLayout && slideableView == null) || state == slideState
                || slideState == PanelState.DRAGGING) {
            return;
        }
        if (firstLayout) {
            setPanelStateInternal(state);
            return;
        }
        // A hidden panel was made INVISIBLE by updateStateAfterSettle, so it is shown again before
        // it slides.
        if (slideState == PanelState.HIDDEN) {
            slideableView.setVisibility(View.VISIBLE);
            requestLayout();
        }
        switch (state) {
            case ANCHORED:
                smoothSlideTo(anchorPoint);
                break;
            case COLLAPSED:
                smoothSlideTo(0);
                break;
            case EXPANDED:
                smoothSlideTo(1.0f);
                break;
            case HIDDEN:
                // The hidden top lies a further panelHeight below the collapsed top, which gives a
                // negative offset; e.g. panelHeight 136 and slideRange 664 give about -0.205.
                int newTop = computePanelTopPosition(0.0f) + panelHeight;
                smoothSlideTo(computeSlideOffset(newTop));
                break;
            default:
                break;
        }
    }

    /**
     * Listeners hear only real changes; setting the same state again notifies nobody.
     */
    private void setPanelStateInternal(PanelState state) {
        if (slideState == state) {
            return;
        }
        PanelState oldState = slideState;
        slideState = state;
        for (PanelSlideListener l : panelSlideListeners) {
            l.onPanelStateChanged(slideableView, oldState, state);
        }
    }

    private void smoothSlideTo(float offset) {
        if (!isEnabled() || slideableView == null) {
            return;
        }
        int panelTop = computePanelTopPosition(offset);
        // smoothSlideViewTo returns true when an animation is needed; computeScroll then keeps it
        // running frame by frame.
        if (dragHelper.smoothSlideViewTo(slideableView, slideableView.getLeft(), panelTop)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            // Already there: the state is settled at once.
            applyOffset(panelTop);
            updateStateAfterSettle();
        }
    }

    /**
     * Example: measured height 1000, no bottom padding, panelHeight 136, slideRange 664: offset 0
     * gives top 864, offset 1 gives top 200, and offset 0.5 gives 532.
     */
    private int computePanelTopPosition(float offset) {
        int slidePixelOffset = (int) (offset * slideRange);
        return getMeasuredHeight() - getPaddingBottom() - panelHeight - slidePixelOffset;
    }

    private float computeSlideOffset(int topPosition) {
        int topBoundCollapsed = computePanelTopPosition(0);
        // The inverse of computePanelTopPosition; with the numbers there, top 532 gives (864 -
        // 532) / 664 = 0.5. A zero range yields 0 so there is no division by zero.
        return slideRange == 0 ? 0 : (float) (topBoundCollapsed - topPosition) / slideRange;
    }

    private void applyOffset(int newTop) {
        slideOffset = computeSlideOffset(newTop);
        for (PanelSlideListener l : panelSlideListeners) {
            l.onPanelSlide(slideableView, slideOffset);
            if (userDragging) {
                l.onPanelSliding(slideableView, slideOffset);
            }
        }
        invalidate();
    }

    /**
     * A small tolerance absorbs rounding from the int pixel positions: offsets within 0.0001 of 1
     * count as expanded, within 0.0001 of 0 as collapsed, any other negative offset as hidden, and
     * the rest as anchored.
     */
    private void updateStateAfterSettle() {
        if (slideableView == null) {
            return;
        }
        if (slideOffset >= 1.0f - 0.0001f) {
            setPanelStateInternal(PanelState.EXPANDED);
        } else if (slideOffset <= 0.0001f && slideOffset >= -0.0001f) {
            setPanelStateInternal(PanelState.COLLAPSED);
        } else if (slideOffset < 0) {
            setPanelStateInternal(PanelState.HIDDEN);
            // The hidden panel is also made invisible, so it neither draws nor counts in isUnder.
            slideableView.setVisibility(View.INVISIBLE);
        } else {
            setPanelStateInternal(PanelState.ANCHORED);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    /**
     * The main view and the panel are always children 0 and 1; re-read on inflate, add and remove
     * so the fields never point to removed views.
     */
    private void findChildren() {
        mainView = getChildCount() > 0 ? getChildAt(0) : null;
        slideableView = getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        findChildren();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        findChildren();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A freshly attached layout places the panel again from its stored state rather than from
        // an old offset.
        firstLayout = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A GONE first child is not measured; other GONE children still are.
            if (child.getVisibility() == GONE && i == 0) {
                continue;
            }
            int childHeight = innerHeight;
            // The main view stops panelHeight above the bottom so the collapsed panel does not
            // cover it, unless the panel is hidden or missing.
            if (child == mainView && slideState != PanelState.HIDDEN && slideableView != null) {
                childHeight -= panelHeight;
            }
            int childWidthSpec = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
            int childHeightSpec;
            LayoutParams lp = child.getLayoutParams();
            // A panel with a fixed height gets exactly that height; WRAP_CONTENT may grow up to
            // the full inner height; any other child fills the space, never below 0.
            if (child == slideableView && lp != null && lp.height >= 0) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            } else if (child == slideableView && lp != null && lp.height == LayoutParams.WRAP_CONTENT) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.AT_MOST);
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(childHeight, 0), MeasureSpec.EXACTLY);
            }
            child.measure(childWidthSpec, childHeightSpec);
            if (child == slideableView) {
                // Recomputed on every measure, so a panel whose height changes changes the slide
                // range too.
                slideRange = slideableView.getMeasuredHeight() - panelHeight;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        // Only the first layout derives the offset from the state; later layouts keep the current
        // offset so a relayout does not move the panel.
        if (firstLayout) {
            switch (slideState) {
                case EXPANDED:
                    slideOffset = 1.0f;
                    break;
                case ANCHORED:
                    slideOffset = anchorPoint;
                    break;
                case HIDDEN:
                    int newTop = computePanelTopPosition(0.0f) + panelHeight;
                    slideOffset = computeSlideOffset(newTop);
                    break;
                default:
                    slideOffset = 0.0f;
                    break;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children are skipped when first, or during the first layout.
            if (child.getVisibility() == GONE && (i == 0 || firstLayout)) {
                continue;
            }
            // The main view sits at the top padding; only the panel's top depends on slideOffset.
            int childTop = child == slideableView ? computePanelTopPosition(slideOffset) : paddingTop;
            child.layout(paddingLeft, childTop, paddingLeft + child.getMeasuredWidth(),
                    childTop + child.getMeasuredHeight());
        }
        firstLayout = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new height changes every computed top, so the next layout derives the offset from the
        // state again.
        if (h != oldh) {
            firstLayout = true;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Disabled touch, and any gesture after a drag started other than a new down, abort the
        // helper and go to the normal child dispatch.
        if (!isEnabled() || !isTouchEnabled() || userDragging && ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            dragHelper.abort();
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // A list in the panel that can still scroll keeps the gesture.
                if (isUnder(scrollableView, (int) downX, (int) downY)
                        && slideState == PanelState.EXPANDED && (dy < 0
                        || scrollableViewHelper.getScrollableViewScrollPosition(scrollableView, true) > 0)) {
                    dragHelper.cancel();
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release that ends a drag goes to the helper so the panel settles, and the
                // event is consumed.
                if (dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
                    dragHelper.processTouchEvent(ev);
                    return true;
                }
                // A short tap outside the panel while it is up (offset above 0, movement under the
                // touch slop) counts as a click on the faded area.
                if (fadeOnClickListener != null && slideOffset > 0 && !isUnder(slideableView, (int) ev.getX(), (int) ev.getY())
                        && Math.abs(ev.getY() - downY) < dragHelper.getTouchSlop()) {
                    playSoundEffect(android.view.SoundEffectConstants.CLICK);
                    fadeOnClickListener.onClick(this);
                    return true;
                }
                break;
            default:
                break;
        }
        // Otherwise the helper decides whether the move has become a drag of the panel.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || !isTouchEnabled()) {
            return super.onTouchEvent(ev);
        }
        // An exception from the helper ends handling of this event with false instead of crashing.
        try {
            dragHelper.processTouchEvent(ev);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * x and y are local to this layout; both are moved to screen coordinates so a view nested at
     * any depth can be tested.
     */
    private boolean isUnder(View view, int x, int y) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        int[] parentLocation = new int[2];
        getLocationOnScreen(parentLocation);
        int screenX = parentLocation[0] + x;
        int screenY = parentLocation[1] + y;
        return screenX >= viewLocation[0] && screenX < viewLocation[0] + view.getWidth()
                && screenY >= viewLocation[1] && screenY < viewLocation[1] + view.getHeight();
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            // A layout disabled in the middle of an animation stops it where it is.
            if (!isEnabled()) {
                dragHelper.abort();
                return;
            }
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        // Only the area above the panel's top is darkened; nothing is drawn when collapsed or
        // hidden.
        if (child == mainView && slideableView != null && slideOffset > 0) {
            // The covered part of the main view darkens as the panel comes up.
            int baseAlpha = (DEFAULT_FADE_COLOR & 0xff000000) >>> 24;
            // The fade color's alpha scales with the offset: 0x99 is 153, so offset 0.5 gives
            // alpha 76 and offset 1 gives 153.
            int imag = (int) (baseAlpha * Math.min(slideOffset, 1.0f));
            coveredFadePaint.setColor(imag << 24 | (DEFAULT_FADE_COLOR & 0xffffff));
            canvas.drawRect(child.getLeft(), child.getTop(), child.getRight(), slideableView.getTop(), coveredFadePaint);
        }
        return result;
    }

    private class DragHelperCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the panel can be grabbed, and only while touch is enabled and the panel is not
            // hidden.
            return child == slideableView && isTouchEnabled();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Once the helper goes idle, after a release or an animation, the final top gives the
            // offset and the settled state.
            if (dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
                userDragging = false;
                slideOffset = computeSlideOffset(slideableView.getTop());
                updateStateAfterSettle();
            } else {
                userDragging = state == ViewDragHelper.STATE_DRAGGING;
            }
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            userDragging = true;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // The first movement of a drag or animation switches the state to DRAGGING, which
            // makes setPanelState ignore requests until it settles.
            if (slideState != PanelState.DRAGGING) {
                setPanelStateInternal(PanelState.DRAGGING);
            }
            applyOffset(top);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int target;
            // Negated so that an upward fling is positive.
            float direction = -yvel;
            // A fling goes to the next stop in its direction: up to the anchor when at or below
            // it, else fully open; down to the anchor when at or above it, else collapsed.
            if (direction > 0 && slideOffset <= anchorPoint) {
                target = computePanelTopPosition(anchorPoint);
            } else if (direction > 0 && slideOffset > anchorPoint) {
                target = computePanelTopPosition(1.0f);
            } else if (direction < 0 && slideOffset >= anchorPoint) {
                target = computePanelTopPosition(anchorPoint);
            } else if (direction < 0 && slideOffset < anchorPoint) {
                target = computePanelTopPosition(0.0f);
            } else if (slideOffset >= (1.f + anchorPoint) / 2) {
                target = computePanelTopPosition(1.0f);
            } else if (slideOffset >= anchorPoint / 2) {
                target = computePanelTopPosition(anchorPoint);
            } else {
                target = computePanelTopPosition(0.0f);
            }
            dragHelper.settleCapturedViewAt(releasedChild.getLeft(), target);
            invalidate();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return slideRange;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            int collapsedTop = computePanelTopPosition(0.f);
            int expandedTop = computePanelTopPosition(1.0f);
            // The panel can only be dragged between the expanded and collapsed tops; hiding is
            // reachable only through setPanelState.
            return Math.min(Math.max(top, expandedTop), collapsedTop);
        }
    }
}
