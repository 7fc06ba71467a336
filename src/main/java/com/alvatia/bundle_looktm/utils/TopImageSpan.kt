package com.alvatia.bundle_looktm.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

/**
 * An image span drawn level with the top of the text on its line, not on the baseline.
 */
class TopImageSpan(context: Context, bitmap: Bitmap) : ImageSpan(context, bitmap) {

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val drawable = drawable
        val metrics = paint.fontMetricsInt
        canvas.save()
        canvas.translate(x, (y + metrics.ascent).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
