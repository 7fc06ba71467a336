/*
 * Hosts a BrandFragment full screen, with search and tabs hidden and type 1, under a back button.
 */
package com.alvatia.bundle_basic.brand_shop

import android.os.Bundle
import android.widget.ImageView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_brand.fragment.BrandFragment
import com.alvatia.utils.StatusBarHelper

class RankActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.fullScreen(this)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        setContentView(R.layout.activity_rank)
        val transaction = supportFragmentManager.beginTransaction()
        // Reuses a fragment already in R.id.root, such as after recreation, and sets its flags
        // again either way.
        val fragment = (supportFragmentManager.findFragmentById(R.id.root) as? BrandFragment) ?: BrandFragment()
        fragment.showSearch = false
        fragment.showTab = false
        fragment.currentType = 1
        // Adding only when not yet added avoids a second copy over a restored fragment.
        if (!fragment.isAdded) transaction.add(R.id.root, fragment)
        transaction.commit()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }
    }
}
