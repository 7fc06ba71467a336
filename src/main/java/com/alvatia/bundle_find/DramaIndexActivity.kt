/*
 * A full-screen activity with a light status bar that hosts DramaIndexFragment in the root
 * container, then calls checkPop with a playlet route.
 */
package com.alvatia.bundle_find

import android.os.Bundle
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity
import com.alvatia.utils.StatusBarHelper

class DramaIndexActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.fullScreen(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_drama_index)
        // On recreation the FragmentManager restores the earlier fragment, so it is added only on
        // first creation to avoid a duplicate.
        if (savedInstanceState == null) {
            val trasaction = supportFragmentManager.beginTransaction()
            val fragment = DramaIndexFragment()
            trasaction.add(com.kwad.sdk.R.id.root, fragment)
            trasaction.commit()
        }

        // Runs on every creation, including after recreation.
        checkPop("zbj://telnoren.com/playletAggregate")
    }
}
