/*
 * Measures and places visible children in a grid of equal-width cells, mCountInLine to a row. Each
 * cell's width is the inner width divided evenly, and each row is as tall as its tallest child.
 * onMeasure and onLayout walk the children with the same row counter, so the rows they compute
 * agree. Gone children are skipped and take no cell.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in lines of equal cells, a given number of children to a line; each line is
 * as high as its highest child.
 */
public class ImageLinesView extends ViewGroup {

    private int mCountInLine = 1;

    public ImageLinesView(Context context) {
        this(context, null);
    }

    public ImageLinesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Number of children in each line. */
    public void setSingleHeight(int countInLine) {
        // Values below 1 become 1, which also keeps the divisions by mCountInLine in measure and
        // layout from dividing by zero.
        mCountInLine = Math.max(1, countInLine);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division drops the remainder: a 302 px inner width with 3 to a line gives 100 px
        // cells and leaves 2 px unused at the right. The max keeps the cell at 0 when padding
        // exceeds the width.
        int cellWidth = Math.max(0, (width - getPaddingLeft() - getPaddingRight()) / mCountInLine);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        int height = getPaddingTop() + getPaddingBottom();
        int lineHeight = 0;
        int indexInLine = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // With padding 0, each child's height spec comes from this view's own height spec and
            // the child's layout height alone.
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height);
            child.measure(childWidthSpec, childHeightSpec);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            indexInLine++;
            // A full row adds its tallest height and resets the counters for the next row.
            if (indexInLine == mCountInLine) {
                height += lineHeight;
                lineHeight = 0;
                indexInLine = 0;
            }
        }
        // Adds the last, partly filled row; when the last row was exactly full, lineHeight is
        // already 0.
        height += lineHeight;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Recomputed from the laid-out width; this equals the measured cell width when the view
        // got the width it measured.
        int cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / mCountInLine;
        int top = getPaddingTop();
        int lineHeight = 0;
        int indexInLine = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int left = getPaddingLeft() + indexInLine * cellWidth;
            // Each child sits at the left of its cell, sized as measured; it was measured at
            // exactly the cell width, so it normally fills the cell.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            indexInLine++;
            if (indexInLine == mCountInLine) {
                top += lineHeight;
                lineHeight = 0;
                indexInLine = 0;
            }
        }
    }
}
