/*
 * Stand-in for wheelview's WheelView (not the real library): a vertical wheel that draws the
 * adapter's items around a centre line, scrolls with a drag, settles on the nearest item and reports
 * it to the OnItemSelectedListener.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private static final int VISIBLE_ITEMS = 7;

    private final Paint mPaintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    private DividerType mDividerType = DividerType.FILL;
    private float mLineSpacingMultiplier = 1.6f;
    private boolean mCyclic = true;
    private boolean mIsOptions;
    private int mCurrentItem;
    private float mDragOffset;
    private float mLastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(18f);
        mPaintOuter.setTextAlign(Paint.Align.CENTER);
        mPaintCenter.setTextAlign(Paint.Align.CENTER);
        mPaintOuter.setColor(0xFFA8A8A8);
        mPaintCenter.setColor(0xFF2A2A2A);
        mPaintDivider.setColor(0xFFD5D5D5);
        mPaintDivider.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public final void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mCurrentItem = 0;
        mDragOffset = 0;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return mAdapter;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public final int getCurrentItem() {
        return mCurrentItem;
    }

    public final void setCurrentItem(int currentItem) {
        int count = count();
        mCurrentItem = count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
        mDragOffset = 0;
        invalidate();
    }

    public final void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public final boolean isCyclic() {
        return mCyclic;
    }

    /** Kept from the picker API: marks the wheel as a column of an options picker. */
    public void setIsOptions(boolean options) {
        mIsOptions = options;
    }

    public void setOptions(boolean options) {
        mIsOptions = options;
    }

    public boolean isOptions() {
        return mIsOptions;
    }

    /** Size in sp. */
    public final void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        mPaintOuter.setTextSize(px);
        mPaintCenter.setTextSize(px);
        requestLayout();
    }

    /** Size in sp. */
    public final float getTextSize() {
        return mPaintCenter.getTextSize() / getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextColorOut(int color) {
        mPaintOuter.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mPaintCenter.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        mPaintDivider.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        mDividerType = dividerType;
        invalidate();
    }

    public DividerType getDividerType() {
        return mDividerType;
    }

    public float getLineSpacingMultiplier() {
        return mLineSpacingMultiplier;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            mLineSpacingMultiplier = multiplier;
            requestLayout();
        }
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float itemHeight() {
        return mPaintCenter.getTextSize() * mLineSpacingMultiplier;
    }

    /**
     * Only IPickerViewData items get special text here; the library's wheel also pads an Integer
     * item from 0 to 9 to two digits, so 5 shows as "05" there but as "5" here.
     */
    private String textOf(int index) {
        Object item = mAdapter.getItem(index);
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2;
        float bottom = centerY + itemHeight / 2;
        float left = 0;
        float right = getWidth();
        if (mDividerType == DividerType.WRAP && count > 0) {
            float width = mPaintCenter.measureText(textOf(mCurrentItem));
            left = (getWidth() - width) / 2 - itemHeight / 2;
            right = (getWidth() + width) / 2 + itemHeight / 2;
        }
        if (mDividerType == DividerType.CIRCLE) {
            mPaintDivider.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(getWidth() / 2f, centerY, itemHeight / 2, mPaintDivider);
        } else {
            canvas.drawLine(left, top, right, top, mPaintDivider);
            canvas.drawLine(left, bottom, right, bottom, mPaintDivider);
        }
        if (count == 0) {
            return;
        }
        int half = VISIBLE_ITEMS / 2 + 1;
        Paint.FontMetrics metrics = mPaintCenter.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        // Rows are drawn flat at equal spacing around the centre line, with none of the curved,
        // shrinking look of the library's wheel.
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + i;
            if (mCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight + mDragOffset;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? mPaintCenter : mPaintOuter;
            canvas.drawText(textOf(index), getWidth() / 2f, y + baselineShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = count();
        if (count == 0) {
            return super.onTouchEvent(event);
        }
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragOffset += event.getY() - mLastY;
                mLastY = event.getY();
                while (mDragOffset > itemHeight / 2) {
                    if (!step(-1, count)) {
                        mDragOffset = Math.min(mDragOffset, itemHeight / 2);
                        break;
                    }
                    mDragOffset -= itemHeight;
                }
                while (mDragOffset < -itemHeight / 2) {
                    if (!step(1, count)) {
                        mDragOffset = Math.max(mDragOffset, -itemHeight / 2);
                        break;
                    }
                    mDragOffset += itemHeight;
                }
                invalidate();
                return true;
            // There is no fling or animated settle here: on release the wheel snaps at once to the
            // current item and tells the listener straight away, while the library's wheel keeps
            // scrolling with the finger's speed and reports after it settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(mDragOffset) < 1
                        && event.getEventTime() - event.getDownTime() < 300) {
                    // a tap above or below the centre moves to that item
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    step(rows, count);
                }
                mDragOffset = 0;
                invalidate();
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(mCurrentItem);
                }
                return true;
            default:
                return true;
        }
    }

    private boolean step(int delta, int count) {
        int next = mCurrentItem + delta;
        if (mCyclic) {
            mCurrentItem = ((next % count) + count) % count;
            return true;
        }
        if (next < 0 || next >= count) {
            mCurrentItem = Math.max(0, Math.min(next, count - 1));
            return false;
        }
        mCurrentItem = next;
        return true;
    }
}
