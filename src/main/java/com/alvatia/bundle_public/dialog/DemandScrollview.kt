/*
 * Reports whether the user is scrolling up or down once the content has moved more than 30 pixels
 * from a saved position. On each step it compares the new offset with that position, fires the
 * listener with the direction of the latest step, and then starts a new position. If no listener
 * has been set, scrolling happens without any report.
 */
package com.alvatia.bundle_public.dialog

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class DemandScrollview: ScrollView {
    /**
     * mLastY is the saved position and isUpdate marks it as set; for example, with mLastY 100, a
     * step from 125 to 131 gives a distance of 31, so the listener gets false, meaning down.
     */
    private var mLastY = 0
    private var isUpdate = false
    private var onScrollChangedListener: OnScrollChangedListener? = null

    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        //当第一次滑动或者切换到ScrollView中，将ScrollView的Top值保存到mLastY
        if (!isUpdate) {
            mLastY = oldt
            isUpdate = true
        }
        //当手指移动距离大于30个像素时，就判断滑动方向
        if (Math.abs(mLastY - t) > 30) {
            //当t小于oldt(滑动前的t)时视为向上滑动，否则视为向下滑动
            if (t < oldt) {
                if (onScrollChangedListener != null) {
                    onScrollChangedListener!!.onScrollChangedUp(true)
                }
            } else {
                if (onScrollChangedListener != null) {
                    onScrollChangedListener!!.onScrollChangedUp(false)
                }
            }

            // Clearing the flag makes the next step take its own oldt as the new position.
            isUpdate = false
            mLastY = oldt
        }
    }

    fun setOnScrollChangedListener(onScrollChangedListener: OnScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener
    }

    interface OnScrollChangedListener {
        fun onScrollChangedUp(isUp: Boolean)
    }
}
