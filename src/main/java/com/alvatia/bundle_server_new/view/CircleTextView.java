/*
 * Draws a ring split into a bright arc for the progress fraction and a dim arc for the rest, with
 * a score string centred above a unit string. onMeasure derives stroke width, ring bounds and text
 * sizes from the measured width, and onDraw reads them. setProgress animates mProgress up from 0
 * and rewrites the score as a value out of 5 on each frame. setScore and setUnit replace the text
 * directly, and each path requests a redraw.
 */
package com.alvatia.bundle_server_new.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.telnoren.lite.R;

import java.text.DecimalFormat;

/**
 * 动态圈圈
 */
public class CircleTextView extends View {

    private float mProgress;// 0.00 ~ 1.0
    private String score = "0.00";// 默认分数
    private String unit = "";
    private final RectF mOval = new RectF();
    private final Paint mCirclePaint1;// 圆环颜色 亮色
    private final Paint mCirclePaint2;// 圆环颜色 暗色,环外比例
    private final Paint mScorePaint;// 分数画笔
    private final Paint mUnitPaint;// 单位画笔

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCirclePaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint1.setColor(getResources().getColor(R.color.orange));
        mCirclePaint1.setStyle(Paint.Style.STROKE);

        mCirclePaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint2.setColor(getResources().getColor(
                R.color.service_conment_cicle_default_font));
        mCirclePaint2.setStyle(Paint.Style.STROKE);

        mScorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mScorePaint.setColor(getResources().getColor(R.color.orange));
        mScorePaint.setTextAlign(Paint.Align.CENTER);

        mUnitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mUnitPaint.setColor(getResources().getColor(R.color.user_center_gray_font));
        mUnitPaint.setStyle(Paint.Style.STROKE);
        mUnitPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Example: a 200 px wide view gets a 5 px stroke, a ring inset 5 px on every side so the
        // stroke is not clipped, 50 px score text and 33 px unit text.
        int strokeWidth = viewWidth / 40;// 圆环的宽度在40分之1
        mCirclePaint1.setStrokeWidth(strokeWidth);
        mCirclePaint2.setStrokeWidth(strokeWidth);
        mOval.set(strokeWidth, strokeWidth, viewWidth - strokeWidth,viewHeight - strokeWidth);
        mScorePaint.setTextSize(viewWidth / 4);
        mUnitPaint.setTextSize(viewWidth / 6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 绘制圆弧
        canvas.drawArc(mOval, -90, 360 * mProgress, false, mCirclePaint1);
        // Starts at 12 o'clock (-90 degrees) and sweeps clockwise; the dim arc begins where the
        // bright one ends, so together they form a full circle.
        canvas.drawArc(mOval, -90 + 360 * mProgress, 360 - 360 * mProgress,false, mCirclePaint2);

        // 计算文字尺寸
        Paint.FontMetrics fmScore = mScorePaint.getFontMetrics();
        int textHeightScore = (int) Math.ceil(fmScore.descent - fmScore.ascent);

        Paint.FontMetrics fmUnit = mUnitPaint.getFontMetrics();
        int textHeightUnit = (int) Math.ceil(fmUnit.descent - fmUnit.ascent);

        // 计算视图中点基线
        Paint.FontMetricsInt fmi = mScorePaint.getFontMetricsInt();
        // Baseline that centres the score vertically in the ring; the score is then raised and the
        // unit lowered by a quarter of their combined heights, keeping the pair centred.
        int baseLineY = (int) ((mOval.bottom + mOval.top - fmi.bottom - fmi.top) / 2);

        // 分数
        canvas.drawText(score, mOval.centerX(), baseLineY - (textHeightScore + textHeightUnit) / 4,mScorePaint);
        // 单位
        canvas.drawText(unit, mOval.centerX(), baseLineY + (textHeightScore + textHeightUnit) / 4,mUnitPaint);
    }

    public void setProgress(final float newProgress) {
        ValueAnimator countAnimator = new ValueAnimator();
        // Duration scales with the target: 0.8 gives 1200 ms, and 0 gives an instant animation.
        countAnimator.setDuration((int) (1500 * newProgress));
        countAnimator.setFloatValues(0, newProgress); // Starting, ending
        // values
        countAnimator.setStartDelay(50);
        countAnimator.setInterpolator(new DecelerateInterpolator());
        countAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (Float) animation.getAnimatedValue();
                DecimalFormat decimalFormat = new DecimalFormat("###0.00");
                // Shown out of 5 with two decimals: 0.8 becomes 4.00. Each frame overwrites any
                // text set through setScore while the animation runs.
                score = decimalFormat.format(mProgress * 5);
                postInvalidate();// 子线程刷新
            }
        });
        countAnimator.start();
    }

    public void setScore(String score) {
        this.score = score;
		postInvalidate();// 子线程刷新
	}

	public void setUnit(String unit) {
		this.unit = unit;
		postInvalidate();// 子线程刷新
	}
}
