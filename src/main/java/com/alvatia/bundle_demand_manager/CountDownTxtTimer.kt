/*
 * Counts down to a deadline and writes the remaining days, hours and minutes into a TextView on
 * each tick, then hides the view and clears the activity's timerModifyTickCount once no time is
 * left.
 */
package com.alvatia.bundle_demand_manager

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import java.util.concurrent.TimeUnit

class CountDownTxtTimer(val activity: DemandsDetailActivity,val target: TextView, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(
         millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        // Ticks do nothing once onFinish has cleared timerModifyTickCount or the activity's
        // lifecycle has dropped below CREATED, so a destroyed screen's view is not written.
        if (activity.timerModifyTickCount!=null&&activity.lifecycle!=null&&activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED))
        {
            if (millisUntilFinished > 0) {
                val day: Long = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                // Hours and minutes are remainders: 90,061,000 ms gives day 1, hour 25 - 24 = 1
                // and minute 1501 - 1500 = 1, with seconds dropped.
                val hour: Long = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(
                    TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                )
                val minute: Long = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                )
              target.text="还剩" + day + "天" + hour + "小时" + minute + "分"
            } else {
               target.visibility=View.GONE
                // Calls onFinish directly, which cancels the timer and drops the activity's
                // reference to it.
                onFinish()
            }
        }
    }

    override fun onFinish() {
        activity.timerModifyTickCount?.cancel()
        activity.timerModifyTickCount=null
    }

}
