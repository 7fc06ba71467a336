/*
 * Splits the view's height into 26 equal bands, one for each letter from A to Z, and maps the y of
 * a touch to a band. choose holds the highlighted band, and -1 means none. dispatchTouchEvent
 * notifies the listener and redraws only when the band changes. On release or cancel it clears
 * choose, and onDraw paints the chosen letter orange and the others grey.
 */
package com.alvatia.bundle_recruit.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * The vertical A–Z index beside a grouped list: touching or sliding over a letter reports it to
 * the listener (once per change of letter), and the touched letter is highlighted.
 */
class MyLetterListView : View {

    fun interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: String)
    }

    private val letters = arrayOf(
        "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
        "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
    )
    private var listener: OnTouchingLetterChangedListener? = null
    private var choose = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (height == 0) return
        val singleHeight = height.toFloat() / letters.size
        for (i in letters.indices) {
            paint.color = if (i == choose) Color.parseColor("#FF6900") else Color.parseColor("#666666")
            // Centres each glyph in its band. ascent is negative, so subtracting half of ascent
            // plus descent moves the baseline down by half the text height.
            val y = singleHeight * i + singleHeight / 2 - (paint.ascent() + paint.descent()) / 2
            canvas.drawText(letters[i], width / 2f, y, paint)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Example: with a height of 520 each band is 20 px, and y 45 gives 45 / 520 × 26 = 2.25,
        // which truncates to index 2, the letter C. A y at or past the bottom gives 26 or more,
        // and the range check ignores it.
        val index = (event.y / height * letters.size).toInt()
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                choose = -1
                invalidate()
            }
            else -> {
                if (index != choose && index >= 0 && index < letters.size) {
                    listener?.onTouchingLetterChanged(letters[index])
                    choose = index
                    invalidate()
                }
            }
        }
        // Returns true for every event, so the whole gesture keeps reaching this view.
        return true
    }
}
