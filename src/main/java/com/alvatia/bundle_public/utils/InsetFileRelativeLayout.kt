package com.alvatia.bundle_public.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

class InsetFileRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    var inserFileListener: OnInserFileListener? = null
    /**
     * The listener fires on every down event, and the event is then passed to super so child
     * views receive touches.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (inserFileListener != null) inserFileListener!!.onClickCallBack()
        }
        return super.dispatchTouchEvent(ev)
    }

    fun setOnInserFileListener(inserFileListener: OnInserFileListener) {
        this.inserFileListener = inserFileListener
    }

    interface OnInserFileListener {
        fun onClickCallBack()
    }
}
