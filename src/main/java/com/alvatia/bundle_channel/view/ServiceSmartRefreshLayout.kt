/*
 * A SmartRefreshLayout that, on down, move, cancel, outside and up events, tells its parent it may
 * intercept touches. This overrides any earlier child request to block interception, so an
 * enclosing scrolling parent can still take the gesture. The interception decision itself is left
 * to SmartRefreshLayout.
 */
package com.alvatia.bundle_channel.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ServiceSmartRefreshLayout : SmartRefreshLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN ->
                //允许父View拦截事件
                parent.requestDisallowInterceptTouchEvent(false)
            MotionEvent.ACTION_MOVE ->
                parent.requestDisallowInterceptTouchEvent(false)
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE ->
                parent.requestDisallowInterceptTouchEvent(false)
            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
        }
        // Only the parent's permission changes here; what this layout returns is whatever
        // SmartRefreshLayout decides.
        return super.onInterceptTouchEvent(ev)
    }

}
