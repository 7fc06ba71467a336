/*
 * Gives a LinearLayout rounded corners and an optional stroke by handing all shape work to one
 * RoundHelper. The helper is bound to this view at construction and receives each new size from
 * onSizeChanged. It also wraps every draw pass, while the RoundMethodInterface setters only
 * forward radius and stroke values to it.
 */
package com.alvatia.bundle_business.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout

import com.telnoren.base.utils.RoundHelper
import com.telnoren.base.utils.RoundMethodInterface

class RoundLinearLayout(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs), RoundMethodInterface {

    /**
     * Created and initialised with the view, so the helper exists before the first layout or draw
     * callback reaches it.
     */
    private val roundHelper: RoundHelper = RoundHelper().apply { init(this@RoundLinearLayout) }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Forwarded after super so the helper works with the size the view now has.
        roundHelper.onSizeChanged(w, h)
    }

    /**
     * Overrides draw, not onDraw, so the helper's pre and post steps bracket the background and
     * all children, not just this view's own content.
     */
    override fun draw(canvas: Canvas) {
        roundHelper.preDraw(canvas)
        super.draw(canvas)
        roundHelper.drawPath(canvas)
    }


    override fun setRadius(radius: Float) {
        roundHelper.setRadius(radius)
    }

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
