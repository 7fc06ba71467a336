/*
 * Draws the joined texts as one line that scrolls leftward, entering at the right edge and
 * restarting once it has fully left on the left. addText rebuilds mContent by joining every added
 * text with a run of spaces. start posts mFrame, which on each animation frame advances mOffset by
 * the elapsed time, redraws, and reposts itself while mRunning is true. Detaching drops the
 * pending frame, and reattaching posts it again if running, with the clock reset so time away is
 * not counted as scroll distance.
 */
package com.alvatia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of text that runs from right to left across the view, again and again, once started.
 * The speed is in px per 100 ms.
 */
public class MarqueeView extends View {

    /**
     * Gap placed between consecutive texts in the joined line.
     */
    private static final String SEPARATOR = "        ";

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> mTexts = new ArrayList<>();
    private String mContent = "";
    private int mSpeed = 10;
    private boolean mRunning;
    private float mOffset;
    private long mLastFrameTime;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            // Distance grows with elapsed ms, not with frame count: speed 10 over a 16 ms frame
            // adds 1.6 px, so dropped frames do not slow the text.
            mOffset += mSpeed * (now - mLastFrameTime) / 100f;
            mLastFrameTime = now;
            // Measured every frame, so texts added while running are accounted for straight away.
            float textWidth = mPaint.measureText(mContent);
            // Resets once the text's start has travelled the view width plus the text's own width,
            // that is, once its right end has cleared the left edge. For example, width 300 and
            // text 500 restart after 800 px.
            if (mOffset > getWidth() + textWidth) {
                mOffset = 0;
            }
            invalidate();
            postOnAnimation(this);
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#333333"));
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
    }

    public MarqueeView setSpeed(int speed) {
        mSpeed = speed;
        return this;
    }

    public MarqueeView addText(String text) {
        // Null is stored as an empty string, which still adds a separator to the joined line.
        mTexts.add(text == null ? "" : text);
        mContent = android.text.TextUtils.join(SEPARATOR, mTexts);
        requestLayout();
        invalidate();
        return this;
    }

    public void start() {
        // A second start while running returns here, so frames are never doubled.
        if (mRunning) {
            return;
        }
        mRunning = true;
        mLastFrameTime = SystemClock.uptimeMillis();
        // Dropping any queued frame before posting keeps at most one mFrame chain alive.
        removeCallbacks(mFrame);
        postOnAnimation(mFrame);
    }

    @Override
    protected void onDetachedFromWindow() {
        // mRunning is left true, so onAttachedToWindow can resume the scrolling.
        removeCallbacks(mFrame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunning) {
            mLastFrameTime = SystemClock.uptimeMillis();
            postOnAnimation(mFrame);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // Height is one line of the paint's font plus vertical padding; the length of the content
        // never changes it.
        int height = (int) Math.ceil(metrics.descent - metrics.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // Centres the ascent-to-descent band vertically; ascent is negative, so height 40, ascent
        // -14 and descent 4 give a baseline of 25.
        float baseline = (getHeight() - metrics.descent - metrics.ascent) / 2f;
        // With mOffset 0 the text starts at the right edge, just out of view.
        canvas.drawText(mContent, getWidth() - mOffset, baseline, mPaint);
    }
}
