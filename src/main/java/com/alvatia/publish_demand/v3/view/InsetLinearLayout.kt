package com.alvatia.publish_demand.v3.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class InsetLinearLayout : LinearLayout{

    var inserFileListener : OnInserFileListener? = null

    interface OnInserFileListener {
         fun onClickCallBack()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    /**
     * Every event is consumed, so child views get no touches. The callback fires on each down
     * event, so a tap calls it once whether or not it includes moves.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.actionMasked == MotionEvent.ACTION_DOWN){
            inserFileListener?.onClickCallBack()
        }
        return true
    }
    /**
     * 带调用的暴露的接口方法，连接View与Activity之间的纽带。
     */
    fun setOnInserFileListener(inserFileListener: OnInserFileListener) {
        this.inserFileListener = inserFileListener;
    }


}
