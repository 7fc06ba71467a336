/*
 * Manages one PerspectiveLoading view per instance. addLoading creates the view. showLoading shows
 * it, creating it first with the title-height flag set to true if none exists. hideLoading hides
 * it, and destoryLoading only drops the reference, so a later showLoading builds a new view.
 */
package com.alvatia.utils

import android.app.Activity
import com.telnoren.platform.widget.PerspectiveLoading

class LoadingUtils {

    private var mPerspectiveLoading: PerspectiveLoading? = null

    /**
     * 添加Loading
     *
     * @param activity
     * @param isNeedToMinusTitleHeight
     */
    fun addLoading(activity: Activity, isNeedToMinusTitleHeight: Boolean) {
        // Each call creates a new view and overwrites any reference already held.
        mPerspectiveLoading = PerspectiveLoading(activity)
        mPerspectiveLoading?.let {
            it.initLoading(isNeedToMinusTitleHeight, 45)
        }
    }

    /**
     * 显示Loading
     *
     * @param activity
     */
    fun showLoading(activity: Activity) {
        if (mPerspectiveLoading != null) {
            mPerspectiveLoading?.let {
                it.showLoading()
            }
        } else {
            addLoading(activity, true)
            if(mPerspectiveLoading != null){
                mPerspectiveLoading?.showLoading()
            }
        }
    }

    /**
     * 隐藏loading
     */
    fun hideLoading(){
        mPerspectiveLoading?.let {
            it.hideLoading()
        }
    }

    /**
     * 释放loading
     */
    fun destoryLoading(){
        mPerspectiveLoading = null
    }
}
