/*
 * A single-line marquee text view that moves its text left with a linear Scroller. startScroll
 * waits for a measured width, then next resets the offset and resumeScroll starts a Scroller over
 * the text's pixel width. The TextView's own computeScroll applies the Scroller each frame, and
 * computeScroll here restarts a finished, unpaused run to loop the text. pauseScroll saves the
 * current offset so resumeScroll continues from it.
 */
package com.alvatia.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

public class ScrollTextView extends AppCompatTextView {

    private int mRndDuration = 100000;
    /**
     * Speed divisor in the duration formula; a larger value gives a faster scroll.
     */
    private final int mRate = 7;
    private int mXPaused = 0;
    /**
     * Starts true because resumeScroll only acts while paused, so the first start goes through.
     */
    private boolean mPaused = true;
    private Scroller mSlr;
    /**
     * Kept so that computeScroll can restart the loop; it must be non-null whenever the unmeasured
     * path is taken.
     */
    Activity activity;

    public ScrollTextView(final Context context) {
        this(context, null);
        setSingleLine();
        setEllipsize(null);
        setVisibility(View.INVISIBLE); // don't show until it setup
    }

    public ScrollTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
        setSingleLine();
        setEllipsize(null);
        setVisibility(View.INVISIBLE);
    }

    public ScrollTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setSingleLine();
        setEllipsize(null);
        setVisibility(View.INVISIBLE);
    }

    public void startScroll(Activity activity) {
        this.activity = activity;
        // With no width yet, the start is posted so it runs after layout, when measurement and
        // text bounds are available.
        if (getMeasuredWidth() == 0) {
            post(() -> activity.runOnUiThread(this::next));
        } else {
            next();
        }

    }

    /**
     * Forces the paused flag and clears the saved offset so that resumeScroll always starts a
     * fresh Scroller from the text start.
     */
    public void next() {
        mXPaused = 0;
        mPaused = true;
        resumeScroll();
    }

    public void resumeScroll() {
        if (!mPaused)
            return;

        setHorizontallyScrolling(true);

        // A fresh Scroller per run, handed to the TextView so its computeScroll scrolls the text
        // by the Scroller's current X.
        mSlr = new Scroller(this.getContext(), new LinearInterpolator());
        setScroller(mSlr);

        final int scrollingLen = calculateScrollingLen();
        // Remaining distance from the saved offset. Moving the full text width brings the end of
        // the text to the view's left edge.
        final int distance = scrollingLen - mXPaused;
        // Duration is distance × 100 / 7 ms, so 700 px takes 10000 ms; speed stays constant
        // whatever the text length.
        final int duration = Double.valueOf(
                distance * 1.0 * 100 / mRate).intValue();
        setVisibility(View.VISIBLE);
        try {
            mSlr.startScroll(mXPaused, 0, distance, 0, duration);
            invalidate();
            // Cleared only after the Scroller starts, so a failed start leaves the view paused and
            // resumable.
            mPaused = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setContent(StringBuilder builder) {
        // Mutates the caller's builder. Each step adds a tab run and then appends the builder to
        // itself, so text of length n ends at 8n+56 characters: eight copies of the text with tab
        // runs between them.
        builder.append("\t\t\t\t");
        builder.append(builder);
        builder.append("\t\t\t\t");
        builder.append(builder);
        builder.append("\t\t\t\t");
        builder.append(builder);
        Spanned spanned = Html.fromHtml(builder.toString());
        setText(spanned);
    }

    private int calculateScrollingLen() {
        TextPaint tp = getPaint();
        Rect rect = new Rect();
        String strTxt = getText().toString();
        // Measures the bounding box of the whole current text with the view's paint, in pixels.
        tp.getTextBounds(strTxt, 0, strTxt.length(), rect);
        final int scrollingLen = rect.width();
        return scrollingLen;
    }

    public void pauseScroll() {
        if (null == mSlr)
            return;

        if (mPaused)
            return;

        mPaused = true;

        // abortAnimation sets the current X to be the final X,
        // and sets isFinished to be true
        // so current position shall be saved
        mXPaused = mSlr.getCurrX();

        mSlr.abortAnimation();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        if (null == mSlr)
            return;

        // A run that finished without being paused starts over, so the text loops. Each loop
        // restarts at the text start.
        if (mSlr.isFinished() && (!mPaused)) {
            startScroll(activity);
        }
    }

    public int getRndDuration() {
        return mRndDuration;
    }

    public void setRndDuration(int duration) {
        this.mRndDuration = duration;
    }

    public boolean isPaused() {
        return mPaused;
    }
}
