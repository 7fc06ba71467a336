/*
 * Draws a translucent dark overlay over the whole view with one rectangle cut out as a clear hole.
 * setGuideView supplies the rectangles and setStep chooses which one is cleared, then redraws.
 * onDraw expects the list to be set, to hold an entry at index step, and to have all four edges
 * non-null.
 */
package com.alvatia.bundle_enterprise.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

class HollowGuideView: View {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    private val DEFAULT_BACKGROUND_COLOR = Color.parseColor("#B31A1B20")
    private var mPaint: Paint
    private val Xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    private var rec: List<Rec>? = null
    private var step = 0

    init {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.color = Color.WHITE
        mPaint.style = Paint.Style.FILL //填充

    }
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.apply {
            // Drawing goes to an offscreen layer, so the CLEAR mode erases only the overlay just
            // painted. The hole then shows what lies beneath the view.
            val count = saveLayer(
                0F,
                0F,
                width.toFloat(),
                height.toFloat(),
                null,
                Canvas.ALL_SAVE_FLAG
            )
            drawColor(DEFAULT_BACKGROUND_COLOR)
            mPaint.xfermode = Xfermode
            rec!![step].let {
                this.drawRect(
                    it.left!!.toFloat(),
                    it.top!!.toFloat(),
                    it.right!!.toFloat(),
                    it.bottom!!.toFloat(),
                    mPaint
                )
            }
            mPaint.xfermode = null
            this.restoreToCount(count)
        }
    }

    fun setGuideView(recs: List<Rec>){
        // No invalidate here; the new rectangles appear on the next redraw, for example after
        // setStep.
        rec = recs
    }
    fun setStep(step: Int){
        this.step = step
        invalidate()
    }
    class Rec(var left: Float?, var top: Float?, var right: Float?, var bottom: Float?)
}
