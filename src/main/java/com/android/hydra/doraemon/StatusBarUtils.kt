/*
 * Turns an activity's status bar white with dark icons and text, on API 23 and above only; below
 * that the call does nothing. The extension form calls the same function.
 */
package com.android.hydra.doraemon

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/** A light (white) status bar with dark icons and text. */
fun setStatusBarLightMode(activity: Activity) {
    // The light status bar flag exists from API 23.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
    val window = activity.window
    // Clearing translucency and drawing the system bar backgrounds lets the white statusBarColor
    // take effect.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.WHITE
    val decor = window.decorView
    // The OR keeps the other system UI flags already set.
    decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

@JvmName("activitySetStatusBarLightMode")
fun Activity.setStatusBarLightMode() = setStatusBarLightMode(this)
