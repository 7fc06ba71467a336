/*
 * Draws a horizontal bar split into mMax equal rounded segments with small gaps between them, and
 * paints the first mProgress segments in the progress color over the background color. Colors, max
 * and progress come from XML attributes at construction, and setMax and setProgress change them
 * later. onMeasure, onSizeChanged and setMax recompute the segment width and gap from the usable
 * width, and onDraw only reads those cached values. Height is 10 dp plus vertical padding unless
 * the parent sets an exact size.
 */
package com.alvatia.bundle_work;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.telnoren.lite.R;

public class SegmentProgressBar extends View {
    //默认值
    private static final int DEFAULT_HEIGHT_PROGRESS_BAR = 10;

    private int defaultBackgroundColor = Color.parseColor("#DDE4F4");
    private int defaultProgressBarColor = Color.parseColor("#3D7EFE");
    //默认高度
    protected int mProgressBarHeight = dp2px(DEFAULT_HEIGHT_PROGRESS_BAR);

    protected Paint mPaint = new Paint();
    /**
     * Gap between neighbouring segments in pixels; it is only recomputed while mMax is positive.
     */
    protected float mOffset = 0;

    /**
     * Upper bound on the gap, in raw pixels rather than dp.
     */
    protected float mDefaultOffset = 10;
    /**
     * Width minus horizontal padding; stays 0 until the first measure or size change.
     */
    protected float mRealWidth;
    /**
     * Replaced by the max attribute, whose default is 0, so without that attribute nothing is
     * drawn until setMax gets a positive value.
     */
    private int mMax = 100;
    private int mProgress = 0;
    /**
     * 每个进度段的宽度
     */
    private float progressWith = 0f;
    //圆角半径
    private static final float mRadius = 60.0f;

    public SegmentProgressBar(Context context) {
        this(context, null);
    }

    public SegmentProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaultValues(context, attrs, defStyleAttr);
        init();
    }

    public SegmentProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDefaultValues(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    private void initDefaultValues(Context context, AttributeSet attrs, int defStyleAttr) {
        // Indices 0 to 3 below are positions in the SegmentProgressBar styleable: max, progress,
        // background color and progress color.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SegmentProgressBar, defStyleAttr, defStyleAttr);
        if (array != null) {
            mProgress = array.getInt(1, 0);
            mMax = array.getInt(0, 0);
            defaultBackgroundColor = array.getColor(2, Color.parseColor("#DDE4F4"));
            defaultProgressBarColor = array.getColor(3, Color.parseColor("#3D7EFE"));
        }
        array.recycle();
    }

    public void setMax(int max) {
        this.mMax = max;
        // If this runs before layout, mRealWidth is still 0 and both sizes become 0 until
        // onMeasure recomputes them.
        if (max > 0) {
            // The gap is an eighth of an even share, capped at mDefaultOffset: with mRealWidth
            // 1000 and max 5, 1000/5/8 is 25, so the gap becomes 10 and each segment is (1000 -
            // 4*10)/5 = 192 px.
            mOffset = mRealWidth / max / 8;
            if (mOffset > mDefaultOffset) {
                mOffset = mDefaultOffset;
            }
            progressWith = (mRealWidth - ((max - 1) * mOffset)) / max;
        }
        invalidate();
    }

    public void setProgress(int mProgress) {
        // No range check is made; onDraw fills the first mProgress segments, so zero or a negative
        // value leaves only the background.
        this.mProgress = mProgress;
        invalidate();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = measureHeight(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);

        // Recomputes the sizes on every measure pass, not only when the size changes.
        mRealWidth = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();
        if (mMax > 0) {
            // On a narrow bar the gap stays small: mRealWidth 400 and mMax 100 give a gap of 0.5
            // px and segments of (400 - 99*0.5)/100 = 3.505 px.
            mOffset = mRealWidth / mMax / 8;
            if (mOffset > mDefaultOffset) {
                mOffset = mDefaultOffset;
            }
            progressWith = (mRealWidth - ((mMax - 1) * mOffset)) / mMax;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRealWidth = w - getPaddingRight() - getPaddingLeft();
        if (mMax > 0) {
            mOffset = mRealWidth / mMax / 8;
            if (mOffset > mDefaultOffset) {
                mOffset = mDefaultOffset;
            }
            progressWith = (mRealWidth - ((mMax - 1) * mOffset)) / mMax;
        }
        invalidate();
    }

    /**
     * Determines the height of this View
     *
     * @param measureSpec A measureSpec packed into an int
     * @return The height of the view, honoring constraints from measureSpec
     */
    private int measureHeight(int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        // Example: under WRAP_CONTENT the parent usually sends AT_MOST. With no padding, a density
        // of 3 and a 20 px limit, 10 dp = 30 px is clipped to 20.
        if (mode == MeasureSpec.EXACTLY) {
            //We were told how big to be
            result = size;
        } else {
            //Bar height plus vertical padding
            result = getPaddingTop() + getPaddingBottom() + mProgressBarHeight;
            if (mode == MeasureSpec.AT_MOST) {
                //Respect AT_MOST value if that was what is called for by measureSpec
                result = Math.min(result, size);
            }
        }
        return result;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background pass covers all mMax segments first, and the progress pass then paints
        // the leading ones on top, so the two loops must keep this order.
        mPaint.setColor(defaultBackgroundColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        //绘制背景
        for (int i = 0; i < mMax; i++) {
            /**
             * 初始的填充位置
             *        起始左坐标：----------     起始上坐标：----------          结束右坐标：----------       结束下坐标：----------
             *              i*(progressWith+offset)            0                 progressWith+i*(progressWith+offset)          height
             */
            canvas.drawRoundRect(i * (progressWith + mOffset), 0, progressWith + i * (progressWith + mOffset), getHeight(), mRadius, mRadius, mPaint);
        }
        //绘制进度条颜色
        mPaint.setColor(defaultProgressBarColor);
        // Reuses the same paint with only its color changed, so the fill style and anti-aliasing
        // set above still apply.
        for (int i = 0; i < mProgress; i++) {
            /**
             * 初始的填充位置
             *        起始左坐标：----------     起始上坐标：----------          结束右坐标：----------       结束下坐标：----------
             *              i*(progressWith+offset)            0                 progressWith+i*(progressWith+offset)          height
             */
            canvas.drawRoundRect(i * (progressWith + mOffset), 0, progressWith + i * (progressWith + mOffset), getHeight(), mRadius, mRadius, mPaint);
        }
    }

    /**
     * Truncates to whole pixels. mProgressBarHeight calls this from a field initializer, which
     * runs after the View constructor, so getResources already works.
     */
    protected int dp2px(int dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getResources().getDisplayMetrics());
    }
}
