/*
 * Notifies a registered listener on the first ACTION_DOWN that reaches onInterceptTouchEvent, and
 * never again for the life of the view. The intercept decision is still left to FrameLayout, so
 * children receive the touch as usual.
 */
package com.alvatia.bundle_drainage.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * 首次按下时回调监听的布局
 */
class DrainageFrameLayout : FrameLayout {

    private var everyWhereTouchListener: EveryWhereTouchListener? = null
    /**
     * Set to 1 on the first down whether or not a listener exists. Nothing resets it, so a
     * listener set after that touch never fires.
     */
    private var isHaveTouch: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN && isHaveTouch == 0) {
            isHaveTouch = 1
            everyWhereTouchListener?.onTouchClicked()
        }
        return super.onInterceptTouchEvent(ev)
    }

    fun setDownTouchListener(everyWhereTouchListener: EveryWhereTouchListener) {
        this.everyWhereTouchListener = everyWhereTouchListener
    }

    interface EveryWhereTouchListener {
        /**
         * 首次按下时回调
         */
        fun onTouchClicked()
    }

}
