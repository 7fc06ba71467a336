/*
 * Writes the remaining days, hours and minutes into a text view on each tick, for the activity
 * that holds a timer in timerModifyTickCount. Ticks do nothing once that field is null or the
 * lifecycle is below CREATED.
 */
package com.alvatia.bundle_parttime.activitys

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import java.util.concurrent.TimeUnit

class CountDownTxtTimer(
        millisInFuture: Long,
        private val activity: PartTimeJobDemandsDetailActivity,
        private val target: TextView,
        countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        if (activity.timerModifyTickCount != null && activity.lifecycle != null
                && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                if (millisUntilFinished > 0) {
                    val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                    // Hours and minutes are what remains after whole days and whole hours; for
                    // example, 90,000,000 ms is 25 hours, which shows as 1 day, 1 hour, 0 minutes.
                    val hour = (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                            TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)))
                    val minute = (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)))
                    target.text = "还剩${days}天$hour"+"小时$minute"+"分"
                } else {
                    // With no time left, the text view is hidden and finishing runs at once.
                    target.visibility = View.GONE
                    onFinish()
                }
        }
    }

    override fun onFinish() {
        // Cancels whatever timer the activity holds, then nulls the field so later ticks fail the
        // check above.
        activity.timerModifyTickCount?.cancel()
        activity.timerModifyTickCount = null
    }
}
