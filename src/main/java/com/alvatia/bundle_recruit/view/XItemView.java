/*
 * Draws a one-row item: an optional title icon and title text on the left, and an optional arrow
 * icon on the right with content text right-aligned before it, all centred in the padded height.
 * Values come from XML attributes in init or from the setters. Text setters refresh paint size,
 * colour and cached text metrics through the two invalidate...Measurements methods, then call
 * invalidate, and onDraw reads those cached metrics. When the content is blank, a hint with its
 * own colour is shown instead. Measuring takes the full given width and derives the height from
 * the title text size and the title icon.
 */
package com.alvatia.bundle_recruit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.telnoren.lite.R;

public class XItemView extends View {

    private TextPaint mTitleTextPaint;
    private Drawable mTitleDrawable;
    /**
     * Gap in pixels added after the title drawable's width before the title text starts; it is
     * ignored when there is no title drawable.
     */
    private float mTitleDrawablePadding = 0.0f;
    private String mTitleString = "";
    private int mTitleColor = Color.GRAY;
    private float mTitleDimension = 14.0f;
    private float mTitleTextWidth = 0.0f; // 标题宽
    /**
     * Despite the name, this holds half of (-ascent - descent): the offset from the row's vertical
     * centre down to the baseline, not the full text height.
     */
    private float mTitleTextHeight = 0.0f; // 标题高

    private TextPaint mContentTextPaint;
    private String mContentString = "";
    /**
     * Drawn instead of mContentString, in mContentHintColor, whenever the content is empty after
     * trimming.
     */
    private String mContentStringHint = "";
    private int mContentColor = Color.GRAY;
    private int mContentHintColor = Color.GRAY;
    private float mContentDimension = 14.0f;
    private float mContentTextWidth = 0.0f; // 内容宽
    private float mContentTextHeight = 0.0f; // 内容高

    private Drawable mArrowDrawable;
    /**
     * Measured from the right padding edge, not from the arrow's left edge, to where the content
     * text ends; see onDraw.
     */
    private float mArrowDrawablePadding = 0.0f;


    public XItemView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public XItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public XItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    public XItemView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Attributes that are absent keep the field initializers above as defaults; defStyle is
        // the default style attribute and no default style resource is given.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.XItemView, defStyle, 0);

        // Indices into R.styleable.XItemView
        if (typedArray.hasValue(11)) {
            mTitleString = typedArray.getString(11);
        }

        if (typedArray.hasValue(7)) {
            mTitleColor = typedArray.getColor(7, mTitleColor);
        }

        if (typedArray.hasValue(8)) {
            mTitleDimension = typedArray.getDimension(8, mTitleDimension);
        }

        if (typedArray.hasValue(5)) {
            mContentString = typedArray.getString(5);
        }

        if (typedArray.hasValue(6)) {
            mContentStringHint = typedArray.getString(6);
        }

        if (typedArray.hasValue(2)) {
            mContentColor = typedArray.getColor(2, mContentColor);
        }

        if (typedArray.hasValue(4)) {
            mContentHintColor = typedArray.getColor(4, mContentHintColor);
        }

        if (typedArray.hasValue(3)) {
            mContentDimension = typedArray.getDimension(3, mContentDimension);
        }

        if (typedArray.hasValue(10)) {
            mTitleDrawablePadding = typedArray.getDimension(10, mTitleDrawablePadding);
        }

        if (typedArray.hasValue(1)) {
            mArrowDrawablePadding = typedArray.getDimension(1, mArrowDrawablePadding);
        }

        if (typedArray.hasValue(9)) {
            mTitleDrawable = typedArray.getDrawable(9);
        }

        if (typedArray.hasValue(0)) {
            mArrowDrawable = typedArray.getDrawable(0);
        }

        // The typed array must be recycled only after the last read, so every attribute is read
        // before this line.
        typedArray.recycle();

        // Paints are created after all attributes are read so the two calls below apply the final
        // sizes and colours.
        mTitleTextPaint = new TextPaint();
        mTitleTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTitleTextPaint.setTextAlign(Paint.Align.LEFT);

        mContentTextPaint = new TextPaint();
        mContentTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mContentTextPaint.setTextAlign(Paint.Align.LEFT);

        invalidateTitleTextPaintAndMeasurements();
        invalidateContentTextPaintAndMeasurements();
    }

    private void invalidateTitleTextPaintAndMeasurements() {
        mTitleTextPaint.setTextSize(mTitleDimension);
        mTitleTextPaint.setColor(mTitleColor);
        mTitleTextWidth = mTitleTextPaint.measureText(mTitleString);

        Paint.FontMetrics fontMetrics = mTitleTextPaint.getFontMetrics();
        // Example: ascent -28 and descent 7 give (28 - 7) / 2 = 10.5, and a baseline 10.5px below
        // the centre line puts the glyphs' middle on that line.
        mTitleTextHeight = (-fontMetrics.ascent - fontMetrics.descent) / 2;
    }

    private void invalidateContentTextPaintAndMeasurements(){
        mContentTextPaint.setTextSize(mContentDimension);
        // The hint's colour and width are used only when the content is null, "" or only spaces.
        if (mContentString == null || TextUtils.isEmpty(mContentString.trim())){
            mContentTextPaint.setColor(mContentHintColor);
            mContentTextWidth = mContentTextPaint.measureText(mContentStringHint);
        } else {
            mContentTextPaint.setColor(mContentColor);
            mContentTextWidth = mContentTextPaint.measureText(mContentString);
        }
        // Font metrics depend only on the text size, so hint and content share the same vertical
        // offset.
        Paint.FontMetrics fontMetrics = mContentTextPaint.getFontMetrics();
        mContentTextHeight = (-fontMetrics.ascent - fontMetrics.descent) / 2;
    }

    /**
     * Returns the spec size for EXACTLY; otherwise top and bottom padding plus the larger of the
     * title text size and the title icon's height. Example: padding 10 and 10, text size 42.7
     * (cast to 42) and an icon 48px high give 68. The content text size plays no part.
     */
    private int getChildMaxHeight(int childHeight, int measureSpec) {
        int childWidthSpecMode = MeasureSpec.getMode(measureSpec);
        int childWidthSpecSize = MeasureSpec.getSize(measureSpec);

        switch (childWidthSpecMode) {
            case MeasureSpec.EXACTLY:
                childHeight = childWidthSpecSize;
                break;

            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                int textHeight = (int) mTitleDimension;
                int drawableHeight = mTitleDrawable == null ? 0 : mTitleDrawable.getIntrinsicHeight();
                childHeight = getPaddingTop() + getPaddingBottom() + Math.max(textHeight, drawableHeight);
                break;
        }

        return childHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The setMeasuredDimension call below replaces what super stores; the width is always the
        // spec size, whatever its mode.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Refreshes the title paint so the height below and the next draw use the current title
        // size.
        invalidateTitleTextPaintAndMeasurements();

        int childHeight = getChildMaxHeight(getMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), childHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // center is the padded inner height; centerY is its middle and is shared by both icons and
        // both texts.
        int center = getHeight() - getPaddingTop() - getPaddingBottom();
        int centerY = getPaddingTop() + center / 2;
        float xiconLeft = getPaddingLeft();
        if (mTitleDrawable != null) {
            int intrinsicWidth = mTitleDrawable.getIntrinsicWidth();
            int intrinsicHeight = mTitleDrawable.getIntrinsicHeight();
            // Halves use integer division, so an icon 25px high gets bounds centerY-12 to
            // centerY+12, which is 24px.
            mTitleDrawable.setBounds(getPaddingLeft(), centerY - intrinsicHeight / 2, (int)(xiconLeft + intrinsicWidth), centerY + intrinsicHeight / 2);
            mTitleDrawable.draw(canvas);
            xiconLeft += intrinsicWidth + mTitleDrawablePadding;
        }
        // The title starts after the icon and its padding, or at the left padding when there is no
        // icon; the baseline sits mTitleTextHeight below centerY so the text looks centred.
        canvas.drawText(mTitleString, xiconLeft, centerY + mTitleTextHeight, mTitleTextPaint);

        float iconRightStart = getWidth() - getPaddingRight();
        if (mArrowDrawable != null) {
            int intrinsicWidth = mArrowDrawable.getIntrinsicWidth();
            int intrinsicHeight = mArrowDrawable.getIntrinsicHeight();
            iconRightStart = iconRightStart - intrinsicWidth;
            mArrowDrawable.setBounds((int) iconRightStart, centerY - intrinsicHeight / 2, (int)(iconRightStart + intrinsicWidth), centerY + intrinsicHeight / 2);
            mArrowDrawable.draw(canvas);
            // Resets from the padding edge rather than the arrow. Example: width 1080,
            // paddingRight 30, arrow 24px wide and padding 60: the arrow spans 1026 to 1050 and
            // the content ends at 990, so the visible gap is padding minus arrow width.
            iconRightStart = getWidth() - getPaddingRight() - mArrowDrawablePadding;
        }

        // Same blank test as invalidateContentTextPaintAndMeasurements, so the drawn string is the
        // one whose width and colour were cached.
        String contentString = mContentStringHint;
        if (!TextUtils.isEmpty(mContentString.trim())) {
            contentString = mContentString;
        }
        // Starts the text mContentTextWidth before the end point so that it right-aligns.
        canvas.drawText(contentString, iconRightStart - mContentTextWidth, centerY + mContentTextHeight, mContentTextPaint);
    }

    public Drawable getTitleDrawable() {
        return mTitleDrawable;
    }

    public void setTitleDrawable(Drawable mTitleDrawable) {
        this.mTitleDrawable = mTitleDrawable;
        invalidate();
    }

    public float getTitleDrawablePadding() {
        return mTitleDrawablePadding;
    }

    public void setTitleDrawablePadding(float mTitleDrawablePadding) {
        this.mTitleDrawablePadding = mTitleDrawablePadding;
        invalidate();
    }

    public String getTitleString() {
        return mTitleString;
    }

    public void setTitleString(String mTitleString) {
        this.mTitleString = mTitleString;
        invalidateTitleTextPaintAndMeasurements();
        invalidate();
    }

    public int getTitleColor() {
        return mTitleColor;
    }

    public void setTitleColor(int mTitleColor) {
        this.mTitleColor = mTitleColor;
        invalidateTitleTextPaintAndMeasurements();
        invalidate();
    }

    public float getTitleDimension() {
        return mTitleDimension;
    }

    public void setTitleDimension(float mTitleDimension) {
        this.mTitleDimension = mTitleDimension;
        invalidateTitleTextPaintAndMeasurements();
        invalidate();
    }

    public String getContentStringHint() {
        return mContentStringHint;
    }

    public void setContentStringHint(String contentStringHint) {
        this.mContentStringHint = contentStringHint;
        invalidateContentTextPaintAndMeasurements();
        invalidate();
    }

    public String getContentString() {
        return mContentString;
    }

    /**
     * A null or empty argument reapplies the current hint and stores "", so onDraw shows the hint;
     * any other value is stored without truncation.
     */
    public void setContentString(String mContentString) {
        if (TextUtils.isEmpty(mContentString)){
            setContentStringHint(mContentStringHint);
            setContentString("", 0);
        } else {
            setContentString(mContentString, 0);
        }
    }

    /**
     * A positive maxLength keeps that many characters and adds "..." only when some were cut:
     * "abcdef" with 4 gives "abcd...", and "abc" with 4 stays "abc". Zero or less stores the
     * string unchanged.
     */
    public void setContentString(String contentString, int maxLength) {
        if (maxLength > 0){
            mContentString = contentString.substring(0, Math.min(contentString.length(), maxLength));
            if (maxLength < contentString.length()){
                mContentString = mContentString + "...";
            }
        } else {
            mContentString = contentString;
        }
        invalidateContentTextPaintAndMeasurements();
        invalidate();
    }

    public int getContentHintColor() {
        return mContentHintColor;
    }

    public void setContentHintColor(int contentHintColor) {
        this.mContentHintColor = contentHintColor;
        invalidateContentTextPaintAndMeasurements();
        invalidate();
    }

    public int getContentColor() {
        return mContentColor;
    }

    public void setContentColor(int contentColor) {
        this.mContentColor = contentColor;
        invalidateContentTextPaintAndMeasurements();
        invalidate();
    }

    public float getContentDimension() {
        return mContentDimension;
    }

    public void setContentDimension(float contentDimension) {
        this.mContentDimension = contentDimension;
        invalidateContentTextPaintAndMeasurements();
        invalidate();
    }

    public Drawable getArrowDrawable() {
        return mArrowDrawable;
    }

    public void setArrowDrawable(Drawable mArrowDrawable) {
        this.mArrowDrawable = mArrowDrawable;
        invalidate();
    }

    public float getArrowDrawablePadding() {
        return mArrowDrawablePadding;
    }

    public void setArrowDrawablePadding(float mArrowDrawablePadding) {
        this.mArrowDrawablePadding = mArrowDrawablePadding;
        invalidate();
    }
}
