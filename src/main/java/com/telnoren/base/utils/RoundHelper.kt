/*
 * The host view calls init once, onSizeChanged whenever its size changes, preDraw before its
 * content is drawn and drawPath after it, on the same canvas. rect and radii together define path,
 * which updatePath rebuilds and which both the clip and the border use. saveCount carries the
 * saved canvas state from preDraw to drawPath. The radius and stroke setters only store values and
 * invalidate the view.
 */
package com.telnoren.base.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View

/**
 * Draws a view with rounded corners: preDraw clips the canvas to the rounded shape before the view
 * draws itself, drawPath paints the border over it and ends the clip.
 */
class RoundHelper : RoundMethodInterface {

    private var view: View? = null
    /**
     * Eight values, an x and a y radius per corner, in the order Path.addRoundRect reads them:
     * top-left, top-right, bottom-right, bottom-left.
     */
    private val radii = FloatArray(8)
    private val rect = RectF()
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private var strokeWidth = 0f
    private var strokeColor = Color.TRANSPARENT
    /**
     * -1 means no clip is open; preDraw sets it and drawPath clears it.
     */
    private var saveCount = -1

    fun init(view: View) {
        this.view = view
        // Layouts skip onDraw unless told otherwise.
        view.setWillNotDraw(false)
    }

    fun onSizeChanged(width: Int, height: Int) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        updatePath()
    }

    fun preDraw(canvas: Canvas) {
        saveCount = canvas.save()
        canvas.clipPath(path)
    }

    fun drawPath(canvas: Canvas) {
        if (strokeWidth > 0f) {
            paint.strokeWidth = strokeWidth * 2 // half of it falls outside the clip
            paint.color = strokeColor
            canvas.drawPath(path, paint)
        }
        // The check keeps drawPath from restoring when preDraw did not run, and the reset stops a
        // second call from restoring twice.
        if (saveCount >= 0) {
            canvas.restoreToCount(saveCount)
            saveCount = -1
        }
    }

    private fun updatePath() {
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        view?.invalidate()
    }

    /**
     * A null argument leaves that corner's radius as it was, which is how the side and
     * single-corner setters change only their own corners.
     */
    private fun corners(topLeft: Float?, topRight: Float?, bottomRight: Float?, bottomLeft: Float?) {
        topLeft?.let { radii[0] = it; radii[1] = it }
        topRight?.let { radii[2] = it; radii[3] = it }
        bottomRight?.let { radii[4] = it; radii[5] = it }
        bottomLeft?.let { radii[6] = it; radii[7] = it }
        updatePath()
    }

    override fun setRadius(radius: Float) = corners(radius, radius, radius, radius)

    /**
     * The interface takes bottom-left before bottom-right, so the arguments are reordered:
     * setRadius(1, 2, 3, 4) gives radii 1,1, 2,2, 4,4, 3,3.
     */
    override fun setRadius(radiusTopLeft: Float, radiusTopRight: Float, radiusBottomLeft: Float, radiusBottomRight: Float) =
        corners(radiusTopLeft, radiusTopRight, radiusBottomRight, radiusBottomLeft)

    override fun setRadiusLeft(radius: Float) = corners(radius, null, null, radius)

    override fun setRadiusRight(radius: Float) = corners(null, radius, radius, null)

    override fun setRadiusTop(radius: Float) = corners(radius, radius, null, null)

    override fun setRadiusBottom(radius: Float) = corners(null, null, radius, radius)

    override fun setRadiusTopLeft(radius: Float) = corners(radius, null, null, null)

    override fun setRadiusTopRight(radius: Float) = corners(null, radius, null, null)

    override fun setRadiusBottomLeft(radius: Float) = corners(null, null, null, radius)

    override fun setRadiusBottomRight(radius: Float) = corners(null, null, radius, null)

    override fun setStrokeWidth(width: Float) {
        strokeWidth = width
        view?.invalidate()
    }

    override fun setStrokeColor(color: Int) {
        strokeColor = color
        view?.invalidate()
    }

    override fun setStrokeWidthColor(width: Float, color: Int) {
        strokeWidth = width
        strokeColor = color
        view?.invalidate()
    }
}
