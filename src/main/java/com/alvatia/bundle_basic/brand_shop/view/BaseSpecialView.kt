/*
 * Base for tab pages: on construction it gets the subclass's view from loadView, keeps it in
 * contentView and adds it to fill the whole frame, while subclasses supply rendering from a Bundle
 * and swipe-refresh toggling.
 */
package com.alvatia.bundle_basic.brand_shop.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

/**
 * basepage 切换 tab的基类
 */
abstract class BaseSpecialView(context: Context) : FrameLayout(context){
    var contentView : View
        protected set
    var pn:String?=null
    init {
        contentView= loadView(context)
        var lp = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
        addView(contentView,lp)
    }

    /***
     * 加载viewpage 里面的view
     */
    abstract fun loadView(context: Context):View
    abstract fun renderView(data: Bundle?)

    abstract fun setSwipeRefreshEnable(enable:Boolean)

}
