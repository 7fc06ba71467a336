/*
 * Draws a text view with a rounded filled background and an optional rounded outline, configured
 * through the AngleTextView XML attributes. The constructor reads the attributes before initView
 * builds the paint and background, which need those values. The fill is a GradientDrawable used as
 * the background. onDraw strokes the outline after super.onDraw, so the outline is painted over
 * the text, and only when strokeWidth is positive.
 */
package com.alvatia.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.telnoren.lite.R

/**
 * 标准描边
 */
class AngleTextView : AppCompatTextView {
    private var cornerRadius = 0
    private var strokeWidth = 0
    private var strokeColor = 0
    private var bgColor = 0
    private var mPaint: Paint? = null
    private var mRectF: RectF? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        initAttribute(context, attrs)
        initView()
    }

    private fun initAttribute(context: Context, attrs: AttributeSet?) {
        // This styleable's order differs from AngleView's. Index 0 is corner radius, 1 background
        // color, 2 stroke color and 3 stroke width.
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.AngleTextView)
        cornerRadius = ta.getDimensionPixelSize(0, 0)
        strokeWidth =ta.getDimensionPixelSize(3, 0)
        strokeColor =ta.getColor(2, Color.parseColor("#000000"))
        bgColor =  ta.getColor(1, Color.parseColor("#000000"))
        ta.recycle()
    }

    private fun initView() {
        mPaint = Paint()
        mPaint?.style = Paint.Style.STROKE
        mPaint?.isAntiAlias = true //抗锯齿
        mPaint?.strokeWidth = strokeWidth.toFloat()

        mRectF = RectF()
        background = createShape(bgColor, cornerRadius)
    }

    private fun createShape(color: Int, radius: Int): GradientDrawable {
        return GradientDrawable().apply {
            cornerRadius = radius.toFloat()
            setColor(color)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        mPaint?.color = strokeColor // 边的颜色
        if (strokeWidth > 0) {
            // The half-stroke inset keeps the centered line inside the view. With strokeWidth 2
            // and a 80x30 view, the rect is 1,1 to 79,29.
            mRectF?.top = 0.5f * strokeWidth
            // left copies top, so all four edges are inset by the same amount.
            mRectF?.left = mRectF?.top ?: strokeWidth * 0.5f
            mRectF?.right = measuredWidth - strokeWidth * 0.5f
            mRectF?.bottom = measuredHeight - strokeWidth * 0.5f
            canvas.drawRoundRect(mRectF!!, cornerRadius.toFloat(), cornerRadius.toFloat(), mPaint!!)
        }
    }
}
