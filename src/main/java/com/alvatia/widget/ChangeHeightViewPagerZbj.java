package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The app's pager whose height, unless fixed, follows the page on show: it is measured again each
 * time another page is selected.
 */
public class ChangeHeightViewPagerZbj extends QMUIViewPagerZbj {

    public ChangeHeightViewPagerZbj(Context context) {
        this(context, null);
    }

    public ChangeHeightViewPagerZbj(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requestLayout();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Pages sit side by side, the current one at currentItem page widths; before the first
            // layout, when that can't be told, the highest page counts.
            int currentLeft = getCurrentItem() * (getMeasuredWidth() + getPageMargin());
            int height = 0;
            int maxHeight = 0;
            boolean found = false;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
                if (getMeasuredWidth() > 0 && child.getLeft() - getPaddingLeft() == currentLeft) {
                    height = child.getMeasuredHeight();
                    found = true;
                }
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(found ? height : maxHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
