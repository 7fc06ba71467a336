package com.alvatia.bundle_find

import android.os.Bundle
import com.alvatia.af.BaseActivity

/**
 * Empty, see-through host for the gold reward pop-up of a page (uni-app rewardTaskPop): asks
 * for the pop-up of the "pageUrl" extra at once; the pop-up shows over this screen, and the screen
 * is finished when there is no pop-up or the pop-up is closed.
 */
class GoldDialogActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pageUrl = intent.getStringExtra("pageUrl")
        if (pageUrl.isNullOrEmpty()) {
            finish()
            return
        }
        checkPop(pageUrl)
    }
}
