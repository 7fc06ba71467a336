/*
 * Turns a numeric EditText into six drawn cells. The constructor limits input to MAX_LENGTH digits
 * and hides the cursor and background, onMeasure raises the height to mStrokeHeight when needed,
 * and onDraw lays out the cells and their digits. A text watcher repaints on every edit and passes
 * the text and its length to the listener, so the listener must test for length 6 itself.
 */
package com.telnoren.sdk.login.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for a 6-digit SMS code drawn as six cells, each mStrokeWidth wide and mStrokeHeight high,
 * with the typed digit in the middle of its cell. The text-finish listener hears every change with
 * the text and its length (6 when the code is complete).
 */
public class CodeEditText extends AppCompatEditText {

    /**
     * Sets both the input length limit and the number of cells drawn, so changing it changes both.
     */
    private static final int MAX_LENGTH = 6;

    /**
     * Cell width in pixels; the default 0 makes onDraw split the view width evenly over the cells.
     */
    private int mStrokeWidth;

    /**
     * Cell height in pixels; 0 uses the full view height, and a larger value also raises the
     * measured height.
     */
    private int mStrokeHeight;

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF rect = new RectF();

    private OnTextFinishListener onTextFinishListener;

    public interface OnTextFinishListener {
        void onTextFinish(CharSequence text, int length);
    }

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // onDraw draws its own cells, so the stock cursor and background are hidden; the
        // highlighted cell marks the typing position instead.
        setCursorVisible(false);
        setBackground(null);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2);
        strokePaint.setColor(Color.GRAY);
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // onDraw never calls super.onDraw, so digits appear only through the cells, and
                // invalidate redraws them after each edit.
                invalidate();
                // Fires on every change, deletions included, with a length below 6 until the code
                // is complete.
                if (onTextFinishListener != null) {
                    onTextFinishListener.onTextFinish(s, s.length());
                }
            }
        });
    }

    public void setmStrokeWidth(int strokeWidth) {
        this.mStrokeWidth = strokeWidth;
    }

    public void setmStrokeHeight(int strokeHeight) {
        this.mStrokeHeight = strokeHeight;
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.onTextFinishListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only grows the height: a measured height already at or above mStrokeHeight is kept.
        if (mStrokeHeight > 0 && getMeasuredHeight() < mStrokeHeight) {
            setMeasuredDimension(getMeasuredWidth(), mStrokeHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cellWidth = mStrokeWidth > 0 ? mStrokeWidth : getWidth() / MAX_LENGTH;
        int cellHeight = mStrokeHeight > 0 ? mStrokeHeight : getHeight();
        // Spreads the leftover width over the 5 gaps. With a width of 600 and cellWidth 80, gap =
        // (600 − 480) / 5 = 24, so cell i starts at i × 104 and the last cell ends at 600. Without
        // mStrokeWidth, cellWidth is 100 and gap is 0.
        float gap = MAX_LENGTH > 1 ? (getWidth() - cellWidth * MAX_LENGTH) / (float) (MAX_LENGTH - 1) : 0;
        // Cells too wide for the view give a negative gap; clamping it to 0 keeps them side by
        // side, running past the right edge rather than overlapping.
        if (gap < 0) {
            gap = 0;
        }
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        textPaint.setTextSize(getTextSize());
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = 0; i < MAX_LENGTH; i++) {
            float left = i * (cellWidth + gap);
            // Insetting by 1 pixel keeps the 2-pixel stroke, centred on the rectangle edge, inside
            // the view bounds.
            rect.set(left + 1, 1, left + cellWidth - 1, cellHeight - 1);
            // The cell at index length, the next one to fill, is outlined in the text colour; once
            // all 6 digits are typed no index matches, so every cell stays gray.
            strokePaint.setColor(i == length ? getCurrentTextColor() : Color.GRAY);
            canvas.drawRoundRect(rect, 8, 8, strokePaint);
            if (i < length) {
                // Centres the glyph vertically: ascent is negative, so subtracting half of ascent
                // + descent moves the baseline below the centre. With ascent −30 and descent 8,
                // the baseline is centreY + 11.
                float baseline = rect.centerY() - (metrics.ascent + metrics.descent) / 2;
                canvas.drawText(String.valueOf(text.charAt(i)), rect.centerX(), baseline, textPaint);
            }
        }
    }
}
