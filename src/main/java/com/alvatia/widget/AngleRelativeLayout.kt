/*
 * Draws a RelativeLayout with a rounded filled background and an optional rounded outline,
 * configured through the AngleView XML attributes. Construction reads the attributes before
 * building the paint and background, because initView depends on those values. The fill is a
 * GradientDrawable set as the view's background. The outline is drawn over the children's
 * background in onDraw, and only when strokeWidth is above zero.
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
import android.widget.RelativeLayout

import com.telnoren.lite.R

//标准描边
class AngleRelativeLayout : RelativeLayout {
    private var cornerRadius = 0
    private var strokeWidth = 0
    private var strokeColor = 0
    private var bgColor = 0
    private var mPaint: Paint? = null
    private var mRectF: RectF? = null

    /**
     * There is no Context-only constructor, so the view is meant to be inflated from XML with
     * attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttribute(context, attrs)
        initView()
    }

    private fun initAttribute(context: Context, attrs: AttributeSet?) {
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.AngleView)
        // The indices match the AngleView styleable: 0 is background color, 1 corner radius, 2
        // stroke color and 3 stroke width. Unset colors fall back to black.
        cornerRadius = ta.getDimensionPixelSize(1, 0)
        strokeWidth = ta.getDimensionPixelSize(3, 0)
        strokeColor = ta.getColor(2, Color.parseColor("#000000"))
        bgColor = ta.getColor(0, Color.parseColor("#000000"))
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
            // Insetting by half the stroke keeps the centered stroke fully visible. With
            // strokeWidth 6 and a 120x60 view, the rect is 3,3 to 117,57.
            mRectF?.top = 0.5f * strokeWidth
            // left reuses top so the horizontal and vertical insets stay equal.
            mRectF?.left = mRectF?.top ?: strokeWidth * 0.5f
            mRectF?.right = measuredWidth - strokeWidth * 0.5f
            mRectF?.bottom = measuredHeight - strokeWidth * 0.5f
            canvas.drawRoundRect(
                mRectF!!,
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                mPaint!!
            )
        }
    }
}
