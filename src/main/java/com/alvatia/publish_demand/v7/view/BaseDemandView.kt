/*
 * Base for demand step views: both constructors call initView, and subclasses share the stepJump,
 * submitData and isChoiceItem state. It also declares a screen-position hook plus collapse and
 * expand hooks, which do nothing by default.
 */
package com.alvatia.publish_demand.v7.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.alvatia.bundle_public.model.PublishReqDTOX

abstract class BaseDemandView : LinearLayout {
    var stepJump: Int? = null
    var submitData: PublishReqDTOX? = null
    var isChoiceItem = false

    constructor(context: Context) : super(context) {
        initView()
    }

    abstract fun initView()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }


    abstract fun locationYScreen():Int

    open fun hideDisplayUI() {

    }

    open fun showNeedDisplayUI() {

    }
}
