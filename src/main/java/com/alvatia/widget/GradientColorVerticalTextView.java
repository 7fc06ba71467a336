/*
 * Draws the text centered with a vertical gradient running from fromColor at the top edge to
 * toColor at the bottom, rebuilding the shader on every draw so size changes are picked up.
 */
package com.alvatia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientColorVerticalTextView extends AppCompatTextView {

    private Paint mPaint;
    private LinearGradient mLinearGradient;
    private int mViewWidth = 0;
    private int mViewHeight = 0;
    private int fromColor;
    private int toColor;
    private final Rect mTextBound = new Rect();

    public GradientColorVerticalTextView(Context context, AttributeSet attrs ) {
        super( context, attrs);
    }


    /**
     * Stores the colors without requesting a redraw; until it is called, both are 0, fully
     * transparent.
     */
    public void setGradientColor(int fromColor,int toColor){
            this.fromColor = fromColor;
            this.toColor = toColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mViewWidth = getMeasuredWidth();
        mViewHeight = getMeasuredHeight();
        mPaint = this.getPaint();
        //通过画笔获得要绘制文本的矩形
        String mTipText = this.getText().toString();
        // These bounds drive the centering: width 200, height 60 and a text box of 80 by 20 give x
        // = 100 - 40 = 60 and baseline y = 30 + 10 = 40, using integer division.
        mPaint.getTextBounds(mTipText, 0, mTipText.length(), mTextBound);
        mLinearGradient = new LinearGradient(0, 0, 0, mViewHeight, fromColor, toColor, Shader.TileMode.MIRROR);
        mPaint.setShader(mLinearGradient);
        //在画布上居中绘制文本
        canvas.drawText(mTipText, getMeasuredWidth()/2- mTextBound.width()/2, getMeasuredHeight()/2+ mTextBound.height()/2, mPaint);
    }
}
