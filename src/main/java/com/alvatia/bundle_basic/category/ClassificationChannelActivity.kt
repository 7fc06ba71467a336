package com.alvatia.bundle_basic.category

import android.app.Activity
import android.os.Bundle
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity
import com.alvatia.utils.StatusBarHelper

/**
 * Category landing page (route land/category, opened from the industry treasure block): the full
 * category browser of ClassificationFragment on its own screen, logged as page "category_land".
 */
class ClassificationChannelActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.fullScreen(this as Activity)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_classification)
        val fragment = ClassificationFragment()
        fragment.type = intent.getIntExtra("type", 0)
        supportFragmentManager.beginTransaction().add(R.id.root, fragment).commit()
    }
}
