/*
 * Lets a TextView react to taps on clickable spans by mapping each touch point to a character
 * offset and calling the span found there. One shared instance is created lazily under a class
 * lock.
 */
package com.alvatia.bundle_looktm.view

import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class CustomMovementMethod private constructor() : BaseMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        // A span is looked up on both down and up events, but its onClick runs only on ACTION_UP,
        // so one tap fires it once.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            var off = event.x.toInt()
            var y = event.y.toInt()
            // The touch point is moved into layout coordinates: x=50 with 10 px left padding and
            // no scroll gives 40 px into the text layout.
            off -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            off += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            off = layout.getOffsetForHorizontal(line, off.toFloat())
            // When spans overlap at the offset, only the first one returned is clicked.
            val links = buffer.getSpans(off, off, ClickableSpan::class.java)
            if (links.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget)
                }
            }
        }

        // Every event is reported as handled, including moves and events that land on no span.
        return true

    }

    companion object {
        private var customMovementMethod: CustomMovementMethod? = null

        fun getInstance(): CustomMovementMethod? {

            if (customMovementMethod == null) {
                synchronized(CustomMovementMethod::class.java) {
                    if (customMovementMethod == null) {
                        customMovementMethod = CustomMovementMethod()
                    }
                }
            }
            return customMovementMethod
        }

    }
}
