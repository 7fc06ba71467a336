/*
 * A ReplacementSpan that draws its text range as a tag. getSize reports the width that the layout
 * reserves, and draw paints inside that width. Both methods measure with a copy of the line's
 * paint set to the span's own textSize, so the two widths agree. The line's paint is never
 * modified.
 */
package com.alvatia.bundle_enterprise.company_main.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws the spanned text as a small tag: textSize pixels in textColor, on a rounded rectangle of
 * bgColor with corner radius radius pixels.
 */
class RoundBackgroundColorSpa(
    private val bgColor: Int,
    private val textColor: Int,
    private val textSize: Int,
    private val radius: Int
) : ReplacementSpan() {

    /**
     * Padding equals the corner radius on each side. For example, a radius of 8 with text 40px
     * wide gives a tag 56px wide.
     */
    private val padding = radius

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val tagPaint = Paint(paint).apply { textSize = this@RoundBackgroundColorSpa.textSize.toFloat() }
        // fm is left untouched, so the span does not change the line's height.
        return (tagPaint.measureText(text, start, end) + padding * 2).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val tagPaint = Paint(paint).apply {
            isAntiAlias = true
            textSize = this@RoundBackgroundColorSpa.textSize.toFloat()
        }
        val width = tagPaint.measureText(text, start, end)
        val metrics = tagPaint.fontMetrics
        // The tag is centred on the line's own text.
        val lineCenter = y + (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2
        val tagHeight = metrics.descent - metrics.ascent
        // The width matches getSize: the measured text plus padding on both sides. The height runs
        // from the tag paint's ascent to its descent.
        val rect = RectF(x, lineCenter - tagHeight / 2, x + width + padding * 2, lineCenter + tagHeight / 2)
        tagPaint.color = bgColor
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), tagPaint)
        tagPaint.color = textColor
        // This puts the tag text's vertical centre on lineCenter. With ascent -20 and descent 6,
        // the baseline is lineCenter + 7.
        val baseline = lineCenter - (metrics.ascent + metrics.descent) / 2
        canvas.drawText(text ?: "", start, end, x + padding, baseline, tagPaint)
    }
}
