/*
 * Plain screen that shows the activity_looktm layout under a top bar titled with a fixed string
 * rather than a resource, drawn full screen with a light status bar.
 */
package com.alvatia.bundle_looktm

import android.os.Bundle
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity
import com.alvatia.utils.StatusBarHelper

class LooktmActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.fullScreen(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_looktm)
        findViewById<QMUITopBar>(R.id.topbar).setTitle("交易")
        // The top bar is looked up again here; the back button calls onBackPressed, so it acts the
        // same as the system back key.
        findViewById<QMUITopBar>(R.id.topbar).addLeftBackImageButton().setOnClickListener { onBackPressed() }
    }
}
