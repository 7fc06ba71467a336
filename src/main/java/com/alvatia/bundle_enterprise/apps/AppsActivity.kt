/*
 * Shows a page whose top bar has a back button wired to onBackPressed. Its body is an
 * IndexAppsFragment added into R.id.ll_main. initView must run after setContentView, because it
 * looks up views from that layout.
 */
package com.alvatia.bundle_enterprise.apps

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.android.hydra.doraemon.setStatusBarLightMode
import com.qmuiteam.qmui.widget.QMUITopBar
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_enterprise.apps.fragment.IndexAppsFragment

class AppsActivity:BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_apps)
        // Sets a solid window background behind the content.
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#EDF0F5")))
        initView()
    }
    private fun initView(){
        findViewById<QMUITopBar>(R.id.topbar).setTitle("我的应用")
        findViewById<QMUITopBar>(R.id.topbar).addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }
        var indexFragment= IndexAppsFragment()
        // The three flags are set on the instance before the transaction adds it, so they are
        // already in place when the fragment is attached.
        indexFragment.showSearch = false
        indexFragment.showTab = false
        indexFragment.hideTopBg = true
        var fTransaction=supportFragmentManager.beginTransaction()
        fTransaction.add(R.id.ll_main,indexFragment)
        fTransaction.commit()
    }
}
