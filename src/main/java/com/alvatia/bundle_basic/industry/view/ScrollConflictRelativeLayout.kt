/*
 * Asks its parent not to intercept touches from the start of each gesture, then hands interception
 * back on later moves, cancel and up. It also consumes every touch event that reaches it. The down
 * position and the isDragging flag, reset on down, cancel and up, decide each move.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

class ScrollConflictRelativeLayout : RelativeLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * 是否已开始横向拖动
     */
    private var isDragging = false
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isDragging = false
                downX = ev.x
                downY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Only the first move whose horizontal travel exceeds its vertical travel keeps
                // the parent blocked. Any later move, with isDragging already true, takes the else
                // branch and lets the parent intercept again.
                if (Math.abs(ev.x - downX) > Math.abs(ev.y - downY) && !isDragging) {
                    isDragging = true
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                isDragging = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_UP -> {
                isDragging = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Whether this view intercepts is left to RelativeLayout's default.
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Returning true keeps this view as the target for the rest of the gesture even when no child
     * handles it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }
}
