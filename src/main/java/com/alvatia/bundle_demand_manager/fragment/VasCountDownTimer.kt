/*
 * Counts down the given milliseconds in one-second ticks. On each tick it writes the remaining
 * time, formatted by DateUtils, into the tv_vas_limit label inside quick_vas, and it hides
 * quick_vas when the countdown ends.
 */
package com.alvatia.bundle_demand_manager.fragment

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.telnoren.base.utils.DateUtils
import com.telnoren.lite.R

internal class VasCountDownTimer(
    private val fragment: RecommendFragment,
    millis: Long
) : CountDownTimer(millis, 1000) {
    override fun onFinish() {
        fragment.quick_vas.visibility = View.GONE
    }

    override fun onTick(millis: Long) {
        fragment.quick_vas.findViewById<TextView>(R.id.tv_vas_limit).text = DateUtils.getCountTimeByLong(millis)
    }

}
