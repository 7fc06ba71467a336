/* Stand-in for the chat UI kit's MyQMUIFloatLayout: QMUI's float layout that also tells how many children fit within its
 * line and number limits after each measure (not the real library). */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.label;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public class MyQMUIFloatLayout extends QMUIFloatLayout {

    public interface OnMeasureChildCount {
        void onMeasureChildCount(int count);
    }

    private int horizontalSpacing;
    private int maxLines = Integer.MAX_VALUE;
    private int maxNumber = Integer.MAX_VALUE;
    private int measuredChildCount;
    private OnMeasureChildCount onMeasureChildCount;

    public MyQMUIFloatLayout(Context context) {
        super(context);
    }

    public MyQMUIFloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyQMUIFloatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setChildHorizontalSpacing(int spacing) {
        horizontalSpacing = spacing;
        super.setChildHorizontalSpacing(spacing);
    }

    @Override
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    @Override
    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
        super.setMaxNumber(maxNumber);
    }

    public void setOnMeasureChildCount(OnMeasureChildCount listener) {
        onMeasureChildCount = listener;
    }

    /** How many children fit in the last measure. */
    public int getMeasuredChildCount() {
        return measuredChildCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int available = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int lines = 0;
        int lineWidth = 0;
        int count = 0;
        for (int i = 0; i < getChildCount() && count < maxNumber; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int width = child.getMeasuredWidth();
            if (lines == 0 || lineWidth + horizontalSpacing + width > available) {
                if (lines == maxLines) {
                    break;
                }
                lines++;
                lineWidth = width;
            } else {
                lineWidth += horizontalSpacing + width;
            }
            count++;
        }
        measuredChildCount = count;
        if (onMeasureChildCount != null) {
            onMeasureChildCount.onMeasureChildCount(count);
        }
    }
}
