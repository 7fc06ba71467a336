/*
 * Each time layout or the text changes, the font shrinks in 1-pixel steps, measured with a copy of
 * the view's paint. It stops at the first size that fits the padded width, or at about half the
 * size set at construction. Every pass starts again from that first size, so text that gets
 * shorter grows back.
 */
package com.telnoren.platform.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text on one line that gets smaller, down to half its size, when it would not fit the width.
 */
public class AutoScaleTextView extends AppCompatTextView {

    private final Paint measurePaint = new Paint();
    private float preferredSize;

    public AutoScaleTextView(Context context) {
        this(context, null);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preferredSize = getTextSize();
        setSingleLine();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fit();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fit();
    }

    private void fit() {
        // This is zero while the super constructor runs, because TextView sets its text and calls
        // onTextChanged before this class's fields are assigned. Returning here also keeps
        // measurePaint, which is still null at that point, from being used.
        if (preferredSize <= 0) {
            return;
        }
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        if (available <= 0) {
            return;
        }
        String text = getText().toString();
        float size = preferredSize;
        measurePaint.set(getPaint());
        measurePaint.setTextSize(size);
        while (size > preferredSize / 2 && measurePaint.measureText(text) > available) {
            size -= 1;
            measurePaint.setTextSize(size);
        }
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
