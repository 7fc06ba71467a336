package com.telnoren.base.utils

/**
 * Setters of a view drawn with rounded corners and an optional border (sizes in pixels).
 */
interface RoundMethodInterface {
    fun setRadius(radius: Float)
    fun setRadius(radiusTopLeft: Float, radiusTopRight: Float, radiusBottomLeft: Float, radiusBottomRight: Float)
    fun setRadiusLeft(radius: Float)
    fun setRadiusRight(radius: Float)
    fun setRadiusTop(radius: Float)
    fun setRadiusBottom(radius: Float)
    fun setRadiusTopLeft(radius: Float)
    fun setRadiusTopRight(radius: Float)
    fun setRadiusBottomLeft(radius: Float)
    fun setRadiusBottomRight(radius: Float)
    fun setStrokeWidth(width: Float)
    fun setStrokeColor(color: Int)
    fun setStrokeWidthColor(width: Float, color: Int)
}
