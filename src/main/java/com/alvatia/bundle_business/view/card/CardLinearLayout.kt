/*
 * Measuring and drawing both go through one CardLayoutHelper built from the same attrs. The specs
 * are adjusted before the first measure, and the helper's minimum sizes can trigger a second
 * measure. Dividers are drawn after the children.
 */
package com.alvatia.bundle_business.view.card

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * LinearLayout with rounded corners, shadow and dividers from CardLayoutHelper (attributes of
 * widget_card_linear_layout).
 */
class CardLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This is created during field init, so the helper exists before the first onMeasure or
     * dispatchDraw call.
     */
    private val helper = CardLayoutHelper(context, attrs, defStyleAttr, this)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpec = helper.getMeasuredWidthSpec(widthMeasureSpec)
        val heightSpec = helper.getMeasuredHeightSpec(heightMeasureSpec)
        super.onMeasure(widthSpec, heightSpec)
        val minW = helper.handleMiniWidth(widthSpec, measuredWidth)
        val minH = helper.handleMiniHeight(heightSpec, measuredHeight)
        // A second measure runs only when the minimum-size handling changes either spec, so the
        // usual case measures once.
        if (widthSpec != minW || heightSpec != minH) {
            super.onMeasure(minW, minH)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawing after super.dispatchDraw puts the dividers above the children, sized to the
        // current width and height.
        helper.drawDividers(canvas, width, height)
    }

    fun setRadiusAndShadow(radius: Int, shadowElevation: Int, shadowColor: Int, shadowAlpha: Float) {
        helper.setRadiusAndShadow(radius, shadowElevation, shadowColor, shadowAlpha)
    }
}
