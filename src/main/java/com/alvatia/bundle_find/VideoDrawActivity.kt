/*
 * Shows VideoDrawFragment full screen without its own title under a light-mode status bar, with a
 * back button. It also writes a click log on each creation.
 */
package com.alvatia.bundle_find

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.FragmentTransaction
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.utils.StatusBarHelper

class VideoDrawActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.fullScreen(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_videodraw)
        // Skipped on recreation because the fragment manager restores the fragment already in
        // R.id.root. Adding it again would stack a duplicate.
        if (savedInstanceState == null) {
        var transaction:FragmentTransaction = supportFragmentManager.beginTransaction()
        var videoDrawFragment:VideoDrawFragment = VideoDrawFragment()
        videoDrawFragment.setHasTitle(false)
        transaction.add(R.id.root,videoDrawFragment)
        transaction.commit()
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }
        // Logs a normal click entry with both element fields null.
        ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement(null, null))
    }
}
