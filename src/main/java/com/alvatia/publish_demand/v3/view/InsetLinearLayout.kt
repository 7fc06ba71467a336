package com.alvatia.publish_demand.v3.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class InsetLinearLayout : LinearLayout{

    var firstEnter  = 1
    var inserFileListener : OnInserFileListener? = null

    interface OnInserFileListener {
         fun onClickCallBack()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    /**
     * Every event is consumed, so child views get no touches. The callback fires on the 1st, 3rd,
     * 5th… dispatched event. A down/up tap with no moves therefore calls it once.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (firstEnter > 2){
            firstEnter = 1
        }

        if (firstEnter == 1){
            inserFileListener?.onClickCallBack()
        }
        firstEnter ++
        return true
    }
    /**
     * 带调用的暴露的接口方法，连接View与Activity之间的纽带。
     */
    fun setOnInserFileListener(inserFileListener: OnInserFileListener) {
        this.inserFileListener = inserFileListener;
    }


}
