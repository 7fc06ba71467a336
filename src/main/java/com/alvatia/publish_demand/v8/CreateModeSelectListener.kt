package com.alvatia.publish_demand.v8

import android.widget.ScrollView
import com.telnoren.lite.R
import com.alvatia.publish_demand.v8.view.DemandHBGPriceView

class CreateModeSelectListener(private val activity: PublishDemandHActivity) : DemandHBGPriceView.OnSelectListener {
    override fun loadFinish() {
        // Scroll to the bottom once the price view has finished loading
        activity.mHandler.postDelayed({
            activity.findViewById<ScrollView>(R.id.nsv).fullScroll(ScrollView.FOCUS_DOWN)
        }, 300)
    }
}
