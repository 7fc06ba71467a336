/*
 * Counts down in one-second ticks, writing the remaining time into quick_vas's tv_vas_limit text
 * each tick and hiding quick_vas when the time runs out.
 */
package com.alvatia.bundle_parttime.fragmnet

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.telnoren.base.utils.DateUtils
import com.telnoren.lite.R

internal class QuickVasCountDownTimer(private val fragment: PartTimeRecommendFragment, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        fragment.quick_vas.findViewById<TextView>(R.id.tv_vas_limit).text = DateUtils.getCountTimeByLong(millisUntilFinished)
    }

    override fun onFinish() {
        fragment.quick_vas.visibility = View.GONE
    }
}
