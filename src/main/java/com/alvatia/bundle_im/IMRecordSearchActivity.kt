/*
 * Shows the record-search layout with a light status bar, and its back image finishes the
 * activity.
 */
package com.alvatia.bundle_im

import android.os.Bundle
import android.widget.ImageView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity

class IMRecordSearchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_im_record_search)
        init()
    }

    private fun init() {
        findViewById<ImageView>(R.id.back).setOnClickListener {

            finish()

        }
    }

}
