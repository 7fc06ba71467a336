package com.alvatia.bundle_public.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

class InsetFileRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    var inserFileListener: OnInserFileListener? = null
    var firstEnter = 1
    /**
     * The listener fires on every down event, and the event is then passed to super so child
     * views receive touches.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (firstEnter > 2) {
            firstEnter = 1
        }
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (inserFileListener != null) inserFileListener!!.onClickCallBack()
        }
        firstEnter++
        return super.dispatchTouchEvent(ev)
    }

    fun setOnInserFileListener(inserFileListener: OnInserFileListener) {
        this.inserFileListener = inserFileListener
    }

    interface OnInserFileListener {
        fun onClickCallBack()
    }
}
