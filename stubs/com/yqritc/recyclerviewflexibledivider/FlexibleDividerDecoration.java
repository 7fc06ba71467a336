/*
 * Stand-in for recyclerview-flexibledivider's FlexibleDividerDecoration (not the real library): an
 * ItemDecoration that leaves room for and draws a divider after each item (the last one only when
 * showLastDivider is set), in a colour or, without one, the theme's list divider drawable.
 */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_SIZE = 2;

    protected final Paint mPaint;
    protected final Drawable mDrawable;
    protected final int mSize;
    protected final int mMarginStart;
    protected final int mMarginEnd;
    protected final boolean mShowLastDivider;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        if (builder.mColor != null) {
            mPaint = new Paint();
            mPaint.setColor(builder.mColor);
            mDrawable = null;
        } else {
            mPaint = null;
            TypedArray a = builder.mContext.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            mDrawable = a.getDrawable(0);
            a.recycle();
        }
        int size = builder.mSize;
        if (size < 0) {
            size = mDrawable != null && intrinsicSize(mDrawable) > 0 ? intrinsicSize(mDrawable) : DEFAULT_SIZE;
        }
        mSize = size;
        mMarginStart = builder.mMarginStart;
        mMarginEnd = builder.mMarginEnd;
        mShowLastDivider = builder.mShowLastDivider;
    }

    /** The divider's thickness a drawable brings (height for a horizontal divider, width for a vertical one). */
    protected abstract int intrinsicSize(Drawable drawable);

    /** The divider's rectangle after this child. */
    protected abstract Rect dividerBounds(RecyclerView parent, View child);

    protected abstract void setItemOffsets(Rect outRect, int size);

    /**
     * Counts single positions, so in a grid only the very last item loses its divider; the library
     * also drops the dividers of the whole last row of spans.
     */
    private boolean hasDivider(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        return mShowLastDivider || position < count - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(parent, view)) {
            setItemOffsets(outRect, mSize);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, child)) {
                continue;
            }
            Rect bounds = dividerBounds(parent, child);
            if (mPaint != null) {
                if (mPaint.getColor() != 0) {
                    c.drawRect(bounds, mPaint);
                }
            } else if (mDrawable != null) {
                mDrawable.setBounds(bounds);
                mDrawable.draw(c);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        protected final Context mContext;
        private Integer mColor;
        private int mSize = -1;
        private int mMarginStart;
        private int mMarginEnd;
        private boolean mShowLastDivider;

        public Builder(Context context) {
            mContext = context;
        }

        public T color(int color) {
            mColor = color;
            return (T) this;
        }

        public T colorResId(int colorId) {
            return color(ContextCompat.getColor(mContext, colorId));
        }

        public T size(int size) {
            mSize = size;
            return (T) this;
        }

        public T sizeResId(int sizeId) {
            return size(mContext.getResources().getDimensionPixelSize(sizeId));
        }

        /** Space left before and after the divider along its length. */
        public T margin(int start, int end) {
            mMarginStart = start;
            mMarginEnd = end;
            return (T) this;
        }

        public T margin(int margin) {
            return margin(margin, margin);
        }

        public T showLastDivider(boolean show) {
            mShowLastDivider = show;
            return (T) this;
        }

        public T showLastDivider() {
            return showLastDivider(true);
        }
    }
}
