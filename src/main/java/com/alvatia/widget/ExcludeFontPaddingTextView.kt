/*
 * Turns off font padding and replaces any text set on the view with a copy carrying a span that
 * reshapes each line's font metrics to fit the measured glyph bounds. setText passes the text
 * through getCustomText, which wraps it in a SpannableStringBuilder with one LineHeightSpan over
 * the whole range. Layout then calls chooseHeight to adjust ascent and descent.
 */
package com.alvatia.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.abs

class ExcludeFontPaddingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    context, attrs, defStyleAttr) {

    init {
        includeFontPadding = false
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        val customText = getCustomText(text)
        super.setText(customText, type)
    }

    private fun getCustomText(text: CharSequence?): SpannableStringBuilder? {
        if (text == null) {
            return null
        }
        val spannableStringBuilder = SpannableStringBuilder(text)
        spannableStringBuilder.setSpan(object : LineHeightSpan {
            override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
                val bound = Rect()
                // The bounds are measured over the full text, not just this line's start..end
                // range, so every line gets the same bounds.
                this@ExcludeFontPaddingTextView.paint.getTextBounds(text.toString(), 0, text.length, bound)

                //此时的字体高度
                val fontHeight = fm.descent - fm.ascent
                //设定的字体大小
                val textSize = textSize.toInt().coerceAtLeast(bound.bottom - bound.top)
                //bound 是实际字体大小所占区域
                val offsetTopCenter: Int = abs(fm.ascent - bound.top)
                val offsetBottomCenter: Int = fm.descent - bound.bottom
                val topBottomCenter = offsetTopCenter.coerceAtMost(offsetBottomCenter)
                // Example: ascent -30, descent 8, size 28, bounds top -22, bottom 6. That gives
                // fontHeight 38 and toBeChanged 5; the offsets are 8 and 2, so topBottomCenter is
                // 2. Neither earlier branch applies, so descent becomes 6 and ascent becomes -22.
                val toBeChanged: Int = (fontHeight - textSize) / 2

                //原字体不是垂直居中，需要修改值
                if (toBeChanged < topBottomCenter) {
                    fm.ascent += toBeChanged
                    fm.descent -= toBeChanged

                    //原字体偏上
                } else if (offsetTopCenter < offsetBottomCenter) {
                    // The glyphs sit nearer the top, so pin ascent to the glyph top and hang the
                    // size below it.
                    fm.ascent = bound.top
                    fm.descent = fm.ascent + textSize

                    //原字体偏下
                } else {
                    // Otherwise pin descent to the glyph bottom and build ascent upward by the
                    // size.
                    fm.descent = bound.bottom
                    fm.ascent = fm.descent - textSize
                }
            }
        }, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }
}
