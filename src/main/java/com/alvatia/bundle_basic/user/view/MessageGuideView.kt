/*
 * A FrameLayout that inflates a message guide layout into itself and hides itself when that guide
 * area is tapped. showView switches it between VISIBLE and GONE.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.telnoren.lite.R

class MessageGuideView : FrameLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Both constructors call this, so the layout and the tap handler exist however the view is
     * created.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.message_guide_layout, this)
        findViewById<RelativeLayout>(R.id.message_guide_view).setOnClickListener {
            setHide(1)
        }
    }

    fun showView(isShow: Boolean) {
        visibility = if (isShow) VISIBLE else GONE
    }

    fun setHide(number: Int) {
        visibility = GONE
    }
}
