/*
 * Measures and lays out visible children row by row; each child takes its measured size plus
 * margins. A new row starts when the next child would overflow the inner width. onMeasure and
 * onLayout repeat the same row-breaking test, so they agree on which child begins each row. In
 * LINE_MODE_LIMIT, measuring stops at the row cap and layout collapses every later child to an
 * empty rectangle. The LayoutParams overrides make each child carry MarginLayoutParams, which both
 * passes cast to.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Flow layout: children are placed left to right with their margins and wrap onto a new line when
 * the line is full. In line mode LINE_MODE_LIMIT only the first lineCount lines are shown; the
 * children that fall beyond them are not laid out.
 */
public class NewFlowLayout extends ViewGroup {

    /**
     * setLineMode takes any int; every value except LINE_MODE_LIMIT shows all lines.
     */
    private static final int LINE_MODE_ALL = 0;
    private static final int LINE_MODE_LIMIT = 1;

    /**
     * Starts unlimited, so LINE_MODE_LIMIT without setLineCout still shows every line.
     */
    private int mLineCount = Integer.MAX_VALUE;
    private int mLineMode = LINE_MODE_ALL;

    public NewFlowLayout(Context context) {
        this(context, null);
    }

    public NewFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Largest number of lines shown in LINE_MODE_LIMIT. */
    public void setLineCout(int lineCount) {
        mLineCount = lineCount;
        requestLayout();
    }

    public void setLineMode(int lineMode) {
        mLineMode = lineMode;
        requestLayout();
    }

    /**
     * A count of 0 in LINE_MODE_LIMIT shows nothing, since the very first child already meets the
     * cap.
     */
    private int maxLines() {
        return mLineMode == LINE_MODE_LIMIT ? mLineCount : Integer.MAX_VALUE;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unspecified width there is no wrapping: every child stays on the first line.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lines = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int maxLineWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // No width is counted as used, so each child may be as wide as the whole width less
            // this view's padding and its own margins.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            // A line opens for the first child, and when a child would overflow a non-empty line
            // (&& binds tighter than ||). For example, with 200 available and a line at 150, an
            // 80-wide child starts a new line. The lineWidth > 0 test lets a single too-wide child
            // sit alone on its line instead of opening empty lines.
            if (lines == 0 || lineWidth + childWidth > available && lineWidth > 0) {
                // At the cap the loop stops, so later children are neither measured nor counted in
                // the height.
                if (lines == maxLines()) {
                    break;
                }
                // Adds the height of the line just finished; for the first line this adds 0.
                height += lineHeight;
                lines++;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            maxLineWidth = Math.max(maxLineWidth, lineWidth);
        }
        // Adds the line still open when the loop ends.
        height += lineHeight;
        // EXACTLY takes the spec width; AT_MOST takes the content width capped at the spec;
        // UNSPECIFIED takes the content width. For example, lines of 120 and 180 with 10 px
        // padding each side under AT_MOST 300 give 200.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : Math.min(maxLineWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        int lines = 0;
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        boolean full = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            // The same break test as onMeasure, with left counted from the padding. Once full is
            // set, no more breaks are tested.
            if (!full && (lines == 0 || left - getPaddingLeft() + childWidth > available && left > getPaddingLeft())) {
                if (lines == maxLines()) {
                    // Reaching the cap marks this child and all later ones as hidden instead of
                    // starting another line.
                    full = true;
                } else {
                    top += lineHeight;
                    lines++;
                    left = getPaddingLeft();
                    lineHeight = 0;
                }
            }
            if (full) {
                // Beyond the last shown line: laid out empty, so it is not drawn.
                child.layout(0, 0, 0, 0);
                continue;
            }
            // Margins offset the child inside the slot it takes, while left advances by the whole
            // slot.
            int childLeft = left + params.leftMargin;
            int childTop = top + params.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Built from XML attributes, so layout_margin values set on children apply.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Margins are copied when present; other params get zero margins.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other params makes addView convert them through generateLayoutParams, so the
        // casts in measure and layout hold.
        return p instanceof MarginLayoutParams;
    }
}
