/*
 * Draws nothing until it has a pager whose adapter holds more than one page. It then lays out one
 * bar per page, 12 dp wide with 4 dp gaps, centred in the view. Page-selected events from the
 * pager update current and redraw, and the colour setters redraw too.
 */
package com.telnoren.platform.widget.banner_indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of small bars, one a page of a pager; the current page's bar is filled with fillColor, the
 * others with pageColor.
 */
public class RectanglePageIndicator extends View {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int current;

    public RectanglePageIndicator(Context context) {
        this(context, null);
    }

    public RectanglePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Half-transparent white for the other pages, until setPageColor changes it.
        pagePaint.setColor(0x80FFFFFF);
        fillPaint.setColor(Color.WHITE);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // Read now so the filled bar matches a pager that has already moved off page 0.
        current = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
        invalidate();
    }

    public void setPageColor(int color) {
        pagePaint.setColor(color);
        invalidate();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        if (count <= 1) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float barWidth = 12 * density;
        float gap = 4 * density;
        // Bars are 2 dp high, or less if the padded height is smaller.
        float height = Math.min(getHeight() - getPaddingTop() - getPaddingBottom(), 2 * density);
        float total = count * barWidth + (count - 1) * gap;
        // Example: 3 pages at density 2 give 24 px bars and 8 px gaps, 88 px in total; in a 200 px
        // wide view the first bar starts at 56 px. A total wider than the view gives a negative
        // left, and the bars spill over both edges.
        float left = (getWidth() - total) / 2f;
        float top = (getHeight() - height) / 2f;
        for (int i = 0; i < count; i++) {
            float x = left + i * (barWidth + gap);
            canvas.drawRect(x, top, x + barWidth, top + height, i == current ? fillPaint : pagePaint);
        }
    }
}
