/*
 * TextView that paints its own text in one line, centred in the measured bounds and filled with a
 * three-stop linear gradient. onDraw does not call super, so this drawing replaces the normal
 * TextView text rendering. Colors default to 0 (fully transparent) until setGradientColor is
 * called.
 */
package com.alvatia.bundle_basic.brand_shop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientColorTextView extends AppCompatTextView {

    private Paint mPaint;
    private LinearGradient mLinearGradient;
    private int mViewWidth = 0;
    private int mViewHeight = 0;
    private final Rect mTextBound = new Rect();

    private int fromColor;
    private int centerColor;
    private int toColor;


    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the colors for the next onDraw and does not call invalidate, so a view that is
     * already shown keeps its old gradient until something redraws it.
     */
    public void setGradientColor(int fromColor, int centerColor, int toColor) {
        this.fromColor = fromColor;
        this.centerColor = centerColor;
        this.toColor = toColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Size is read on every draw, so the gradient and centring follow the latest layout.
        mViewWidth = this.getMeasuredWidth();
        mViewHeight = this.getMeasuredHeight();

        mPaint = getPaint();
        String maTitle = this.getText().toString();
        //得到使用该paint写上text的时候,像素为多少
        mPaint.getTextBounds(maTitle, 0, maTitle.length(), mTextBound);
        // The gradient runs diagonally from the top-left to the bottom-right corner of the view,
        // with the centre color at the halfway point.
        mLinearGradient = new LinearGradient(0, 0, mViewWidth, mViewHeight,
                new int[]{fromColor,centerColor, toColor},//颜色
                new float[]{0,0.5f, 1.0f}, //渐变赋值  当然根据你的镜像内容而定   如果颜色是平均的 那么此处可以置为 null
                Shader.TileMode.REPEAT);
        mPaint.setShader(mLinearGradient);
        // x is half the view width minus half the text width, and the baseline is half the height
        // plus half the text height. For example, width 200 and text width 80 give x = 60.
        canvas.drawText(maTitle,getMeasuredWidth()/2  - mTextBound.width()/2,
                getMeasuredHeight()/2 + mTextBound.height()/2, mPaint);
    }

}
