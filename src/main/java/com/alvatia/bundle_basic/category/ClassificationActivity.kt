/*
 * Hosts one ClassificationFragment in R.id.root and hands it the "type" intent extra, which
 * defaults to 0. On first creation the fragment is added in a transaction. On recreation, the
 * fragment the system restored is looked up and given type again. Screen entry and exit are logged
 * through PushStatisticsUtils.
 */
package com.alvatia.bundle_basic.category

import android.app.Activity
import android.os.Bundle
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.push.utils.PushStatisticsUtils
import com.alvatia.utils.StatusBarHelper

class ClassificationActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.fullScreen(this as Activity)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_classification)
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            val fragment = ClassificationFragment()
            fragment.type = intent.getIntExtra("type", 0)
            transaction.add(R.id.root, fragment)
            transaction.commit()
        } else {
            // A restored fragment loses its plain fields, so type is set on it again.
            (supportFragmentManager.findFragmentById(R.id.root) as? ClassificationFragment)?.type = intent.getIntExtra("type", 0)
        }

        // Code 1 is logged here and code 2 in onDestroy, with the same "category" tag, so the two
        // calls pair up as enter and leave.
        PushStatisticsUtils.getInstance().pushLog(1,"1", "category", null)
    }

    override fun onDestroy() {
        // The leave log is sent before super.onDestroy() runs.
        PushStatisticsUtils.getInstance().pushLog(2,"1", "category", null)
        super.onDestroy()
    }
}
