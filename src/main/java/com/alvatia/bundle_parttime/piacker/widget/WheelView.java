/*
 * Draws a list as a vertical wheel and turns it by touch, keeping all motion in one pixel offset;
 * item i sits in the middle at offset i times the row height. While dragging, moves go through
 * scrollBy and moveTo, which report each new offset. On release the Scroller flings or settles,
 * and computeScroll steps it each frame; once it stops, computeScroll snaps to a row, commits
 * currentPosition and reports the selection. The scroll state goes from IDLE to DRAGGING to
 * SCROLLING and back to IDLE. setData and the setters jump straight to a row, with no animation
 * and no selection callback.
 */
package com.alvatia.bundle_parttime.piacker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.alvatia.bundle_parttime.piacker.annotation.ScrollState;
import com.alvatia.bundle_parttime.piacker.contract.OnWheelChangedListener;
import com.alvatia.bundle_parttime.piacker.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器: shows a few items of a list on a vertical wheel, the middle one selected. It is
 * dragged and flung by touch and always comes to rest on an item; the listener hears the scroll,
 * its state and the item selected.
 */
public class WheelView extends View {

    /**
     * Five rows are measured and drawn, so with 44 dp rows the wanted height is 220 dp plus
     * padding.
     */
    private static final int VISIBLE_ITEM_COUNT = 5;

    /**
     * setData copies items into this list, so later changes to the caller's list do not show until
     * it is called again.
     */
    private final List<Object> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int touchSlop;
    private final int minimumVelocity;
    private final int maximumVelocity;

    private VelocityTracker velocityTracker;
    private OnWheelChangedListener onWheelChangedListener;
    private Object defaultValue;
    private int itemHeight;
    private final int textColor = 0xFF999999;
    private final int selectedTextColor = 0xFF333333;
    /**
     * The committed selection; it changes only when a scroll settles in computeScroll or through
     * setCurrentPosition, not while the finger moves.
     */
    private int currentPosition;
    /** How far the wheel is turned, in pixels; item i is in the middle at i * itemHeight. */
    private int scrollOffsetY;
    private int scrollState = ScrollState.IDLE;
    private float lastTouchY;
    private float downY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
                context.getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFE5E5E5);
        // Divider width follows screen density but is never below one pixel, e.g. 3 px at density
        // 3.
        linePaint.setStrokeWidth(Math.max(1, context.getResources().getDisplayMetrics().density));
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /** Replaces the items; the default value or position chosen earlier is selected again when present. */
    public void setData(List<?> newData) {
        data.clear();
        if (newData != null) {
            data.addAll(newData);
        }
        int position = 0;
        if (defaultValue != null) {
            int index = findPosition(defaultValue);
            if (index >= 0) {
                position = index;
            }
        } else {
            // Without a default value the old position is kept but clamped to the new size:
            // position 8 with five new items gives 4, and an empty list gives 0. A default value
            // that is not found gives 0.
            position = Math.min(currentPosition, Math.max(data.size() - 1, 0));
        }
        // Stops a running fling so it does not carry the offset on toward a row of the old list.
        scroller.forceFinished(true);
        setCurrentPosition(position, false);
        requestLayout();
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.onWheelChangedListener = listener;
    }

    /** Selects the item equal to value (or whose text is value), now or once the data is set. */
    public void setDefaultValue(Object value) {
        defaultValue = value;
        // If the data is not set yet, the value is only kept, and setData selects it later.
        int index = findPosition(value);
        if (index >= 0) {
            setCurrentPosition(index, false);
        }
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    /** Selects the item at position. */
    public void setDefaultPosition(int position) {
        setCurrentPosition(position, false);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        // The cast is unchecked, so asking for the wrong type fails at the caller; an empty list
        // gives null.
        return (T) getItem(currentPosition);
    }

    @SuppressWarnings("unchecked")
    public <T> T getItem(int position) {
        if (position < 0 || position >= data.size()) {
            return null;
        }
        return (T) data.get(position);
    }

    /** The text shown for an item: its own text if it provides one, else toString. */
    public String formatItem(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof TextProvider) {
            return ((TextProvider) item).provideText();
        }
        return item.toString();
    }

    private int findPosition(Object value) {
        if (value == null) {
            return -1;
        }
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            // Matches by equality or by shown text, so the string 5 finds an item whose text is 5.
            if (value.equals(item) || value.toString().equals(formatItem(item))) {
                return i;
            }
        }
        return -1;
    }

    private void setCurrentPosition(int position, boolean notify) {
        if (data.isEmpty()) {
            currentPosition = 0;
            scrollOffsetY = 0;
            return;
        }
        // Out-of-range positions are clamped, e.g. 12 with ten items selects 9.
        int clamped = Math.max(0, Math.min(position, data.size() - 1));
        boolean changed = clamped != currentPosition;
        currentPosition = clamped;
        // The offset is set directly, not through moveTo, so no scroll callback is sent; the calls
        // in this class pass notify false, so they send no selection callback either.
        scrollOffsetY = clamped * itemHeight;
        invalidate();
        if (notify && changed && onWheelChangedListener != null) {
            onWheelChangedListener.onWheelSelected(this, currentPosition);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width is taken from the spec as given; the height asks for five rows, and resolveSize
        // limits it to what the parent allows.
        int desiredHeight = itemHeight * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        float centerX = getWidth() / 2f;
        // The two lines bound the middle row, one row height apart around the centre.
        float top = centerY - itemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, linePaint);
        canvas.drawLine(getPaddingLeft(), top + itemHeight, getWidth() - getPaddingRight(), top + itemHeight, linePaint);
        if (data.isEmpty()) {
            return;
        }
        int middle = Math.round((float) scrollOffsetY / itemHeight);
        // One extra row is drawn on each side so rows sliding in at the edges appear; e.g. offset
        // 100 with 44 px rows gives middle 2 and items -1 to 5, and those outside the list are
        // skipped.
        int half = VISIBLE_ITEM_COUNT / 2 + 1;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative and descent positive, so this shift puts the text's visual centre on
        // itemCenter.
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        for (int i = middle - half; i <= middle + half; i++) {
            if (i < 0 || i >= data.size()) {
                continue;
            }
            float itemCenter = centerY + i * itemHeight - scrollOffsetY;
            // E.g. centre 110, item 3, offset 100, row 44: itemCenter is 142 and distance 0.73, so
            // the item gets the plain colour and alpha 199.
            float distance = Math.abs(itemCenter - centerY) / itemHeight;
            paint.setColor(distance < 0.5f ? selectedTextColor : textColor);
            // Alpha is set after the colour because setColor also replaces the alpha; text fades
            // 30 percent per row, down to no less than 30 percent.
            paint.setAlpha((int) (255 * Math.max(0.3f, 1f - distance * 0.3f)));
            canvas.drawText(formatItem(data.get(i)), centerX, itemCenter + baselineShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical moves.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (!scroller.isFinished()) {
                    // A touch during a fling catches the wheel where it is.
                    scroller.forceFinished(true);
                }
                lastTouchY = event.getY();
                downY = lastTouchY;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastTouchY;
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                    changeScrollState(ScrollState.DRAGGING);
                }
                if (dragging) {
                    // The slop is measured from the down point, but each step from the last event;
                    // moving the finger down lowers the offset, so the step is negated.
                    scrollBy((int) -dy);
                    lastTouchY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                if (dragging && Math.abs(velocity) > minimumVelocity) {
                    // The fling is bounded by the first and last rows, and its end is moved onto a
                    // row, e.g. an end of 230 with 44 px rows becomes 220.
                    scroller.fling(0, scrollOffsetY, 0, -velocity, 0, 0,
                            0, (data.size() - 1) * itemHeight);
                    scroller.setFinalY(snap(scroller.getFinalY()));
                } else if (dragging) {
                    // A slow release settles on the nearest row.
                    scroller.startScroll(0, scrollOffsetY, 0, snap(scrollOffsetY) - scrollOffsetY);
                } else {
                    // A tap above or below the middle turns the wheel to the tapped item.
                    int centerY = getHeight() / 2;
                    // E.g. height 220 and a tap at y 190: 80 / 44 rounds to 2, so the wheel turns
                    // two rows down from the current item, clamped to the list.
                    int steps = Math.round((event.getY() - centerY) / itemHeight);
                    int target = Math.max(0, Math.min(currentPosition + steps, data.size() - 1)) * itemHeight;
                    scroller.startScroll(0, scrollOffsetY, 0, target - scrollOffsetY);
                }
                // Every release ends in SCROLLING, which tells computeScroll to commit the row
                // once the Scroller stops.
                changeScrollState(ScrollState.SCROLLING);
                releaseVelocityTracker();
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                releaseVelocityTracker();
                scroller.startScroll(0, scrollOffsetY, 0, snap(scrollOffsetY) - scrollOffsetY);
                changeScrollState(ScrollState.SCROLLING);
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private int snap(int offset) {
        // Rounds to the nearest row inside the list, e.g. an overscrolled offset of -30 gives row
        // 0.
        int position = Math.round((float) offset / itemHeight);
        position = Math.max(0, Math.min(position, data.size() - 1));
        return position * itemHeight;
    }

    private void scrollBy(int dy) {
        // E.g. with ten 44 px rows, max is 396 and a drag can reach -44 to 440 before it stops.
        int max = (data.size() - 1) * itemHeight;
        // A little overscroll at the ends, so the wheel gives way a bit before it stops.
        int newOffset = Math.max(-itemHeight, Math.min(scrollOffsetY + dy, max + itemHeight));
        moveTo(newOffset);
    }

    private void moveTo(int offset) {
        // An unchanged offset sends no callback and no redraw.
        if (offset == scrollOffsetY) {
            return;
        }
        scrollOffsetY = offset;
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onWheelScrolled(this, offset);
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // While the Scroller runs, each frame moves the offset and asks for the next frame.
            moveTo(scroller.getCurrY());
            postInvalidateOnAnimation();
            return;
        }
        // Once the Scroller has stopped, only the SCROLLING state commits; IDLE and DRAGGING leave
        // everything as it is.
        if (scrollState == ScrollState.SCROLLING) {
            int position = Math.round((float) snap(scrollOffsetY) / itemHeight);
            // Coming to rest on the last row reports onWheelLoopFinished, whether or not the
            // selection changed.
            boolean wasLast = position == data.size() - 1;
            scrollOffsetY = position * itemHeight;
            boolean changed = position != currentPosition;
            currentPosition = position;
            // The state is already IDLE when the selection callbacks run.
            changeScrollState(ScrollState.IDLE);
            if (onWheelChangedListener != null) {
                if (changed) {
                    onWheelChangedListener.onWheelSelected(this, currentPosition);
                }
                if (wasLast) {
                    onWheelChangedListener.onWheelLoopFinished(this);
                }
            }
            invalidate();
        }
    }

    private void changeScrollState(int state) {
        // A repeated state is not reported.
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onWheelScrollStateChanged(this, state);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any animation and returns the tracker when the view leaves the window.
        scroller.forceFinished(true);
        releaseVelocityTracker();
    }
}
