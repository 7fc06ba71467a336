/*
 * Shows the view_custom_intercept layout inside this FrameLayout. Tapping tvEnterTalents posts a
 * new ToEmployeeEvent on the default EventBus, and whatever subscribes to that event decides what
 * happens next.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.event.ToEmployeeEvent
import org.greenrobot.eventbus.EventBus

class MessageCustomInterceptView : FrameLayout {
    /**
     * The context is forced with !!, so passing null throws before inflation; each constructor
     * then binds the layout and the click listener.
     */
    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        initView()
    }

    private var tvEnterTalents: TextView? = null
    private fun initView() {
        val view = View.inflate(context, R.layout.view_custom_intercept, this)
        tvEnterTalents = view.findViewById(R.id.tvEnterTalents)
        tvEnterTalents?.setOnClickListener {
            EventBus.getDefault().post(ToEmployeeEvent())
        }
    }
}
