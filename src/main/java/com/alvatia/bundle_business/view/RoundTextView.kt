/*
 * Applies the same rounding as the layout variant to an AppCompatTextView. A single RoundHelper is
 * initialised with this view, told about every size change and wrapped around drawing. The
 * RoundMethodInterface setters forward corner radii and stroke settings straight to it.
 */
package com.alvatia.bundle_business.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.telnoren.base.utils.RoundHelper
import com.telnoren.base.utils.RoundMethodInterface

class RoundTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs), RoundMethodInterface {

    //圆角帮助类
    private val roundHelper: RoundHelper = RoundHelper().apply { init(this@RoundTextView) }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Size is forwarded after super so the helper sees the final width and height.
        roundHelper.onSizeChanged(w, h)
    }

    /**
     * Hooks onDraw rather than draw, so View.draw has already painted the background before
     * preDraw runs. Only the text content is drawn between preDraw and drawPath, unlike the layout
     * variant.
     */
    override fun onDraw(canvas: Canvas) {
        roundHelper.preDraw(canvas)
        super.onDraw(canvas)
        roundHelper.drawPath(canvas)
    }


    override fun setRadius(radius: Float) {
        roundHelper.setRadius(radius)
    }

    /**
     * Corner order here is top-left, top-right, bottom-left, bottom-right, passed through
     * unchanged.
     */
    override fun setRadius(radiusTopLeft: Float, radiusTopRight: Float,
                           radiusBottomLeft: Float, radiusBottomRight: Float) {
        roundHelper.setRadius(radiusTopLeft, radiusTopRight, radiusBottomLeft, radiusBottomRight)
    }

    override fun setRadiusLeft(radius: Float) {
        roundHelper.setRadiusLeft(radius)
    }

    override fun setRadiusRight(radius: Float) {
        roundHelper.setRadiusRight(radius)
    }

    override fun setRadiusTop(radius: Float) {
        roundHelper.setRadiusTop(radius)
    }

    override fun setRadiusBottom(radius: Float) {
        roundHelper.setRadiusBottom(radius)
    }

    override fun setRadiusTopLeft(radius: Float) {
        roundHelper.setRadiusTopLeft(radius)
    }

    override fun setRadiusTopRight(radius: Float) {
        roundHelper.setRadiusTopRight(radius)
    }

    override fun setRadiusBottomLeft(radius: Float) {
        roundHelper.setRadiusBottomLeft(radius)
    }

    override fun setRadiusBottomRight(radius: Float) {
        roundHelper.setRadiusBottomRight(radius)
    }

    override fun setStrokeWidth(width: Float) {
        roundHelper.setStrokeWidth(width)
    }

    override fun setStrokeColor(color: Int) {
        roundHelper.setStrokeColor(color)
    }

    override fun setStrokeWidthColor(width: Float, color: Int) {
        roundHelper.setStrokeWidthColor(width, color)
    }
}
