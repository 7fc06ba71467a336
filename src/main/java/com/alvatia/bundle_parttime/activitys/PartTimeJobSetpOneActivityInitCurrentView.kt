/*
 * Both views are looked up by id on every call. The passed string becomes the settle-accounts text
 * unchanged, and the type label takes a grey color resource resolved against the activity.
 */
package com.alvatia.bundle_parttime.activitys

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.telnoren.lite.R

/**
 * 显示结算方式文本，并将结算类型文字置灰
 */
internal class PartTimeJobSetpOneActivityInitCurrentView(private val activity: PartTimeJobSetpOneActivity):Function1<String, Unit>{
    override fun invoke(it: String) {
        activity.findViewById<TextView>(R.id.step_view_1_settle_accounts_text).setText(it)
        activity.findViewById<TextView>(R.id.tv_step_view_1_settle_accounts_type)
            .setTextColor(ContextCompat.getColor(activity, R.color._a1a1a1))
    }
}
