package com.alvatia.bundle_public.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

class InsetFileRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    var inserFileListener: OnInserFileListener? = null
    var firstEnter = 1
    /**
     * The counter cycles 1, 2, so the listener fires on every other event. Returning false without
     * calling super means child views never receive touches.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (firstEnter > 2) {
            firstEnter = 1
        }
        if (firstEnter == 1) {
            if (inserFileListener != null) inserFileListener!!.onClickCallBack()
        }
        firstEnter++
        return false
    }

    fun setOnInserFileListener(inserFileListener: OnInserFileListener) {
        this.inserFileListener = inserFileListener
    }

    interface OnInserFileListener {
        fun onClickCallBack()
    }
}
