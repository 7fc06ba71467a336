/*
 * A pass-through start screen: it makes the window full screen with dark status-bar text, then
 * opens LauncherActivity without animation and closes itself.
 */
package com.alvatia.bundle_basic.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.alvatia.utils.StatusBarHelper

open class Launcher0Activity : Activity() {
    val TAG = javaClass.getName()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.fullScreen(this)

        //设置状态栏的字体深色
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        val intent = Intent(this, LauncherActivity::class.java);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent)
        finish();
        // Called after finish() so that no exit transition plays.
        overridePendingTransition(0, 0);
    }
}
