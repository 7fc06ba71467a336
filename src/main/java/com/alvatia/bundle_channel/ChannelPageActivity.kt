/*
 * Shows a channel page by hosting a ChannelPageFragment in R.id.root, passing it the pageId and
 * status from the intent extras, and records page-open and page-close statistics.
 */
package com.alvatia.bundle_channel

import android.os.Bundle

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.push.utils.PushStatisticsUtils
import com.alvatia.bundle_channel.fragment.ChannelPageFragment
import com.alvatia.config.ClickElement
import com.alvatia.utils.StatusBarHelper

class ChannelPageActivity : BaseActivity() {
    var channelPageFragment: ChannelPageFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.immersiveStatusBar(this,0.0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_channel_page)

        val ft = supportFragmentManager.beginTransaction()
        val pageId = intent.extras?.getString("pageId")
        // status falls back to "1" when the extra is absent and is then parsed to an int for the
        // fragment.
        val status = intent.extras?.getString("status","1")
        // After recreation, the fragment manager already holds the earlier fragment, so it is
        // reused instead of being added twice, while pageId and status are still reapplied from
        // the intent.
        val restoredFragment = if (savedInstanceState != null) supportFragmentManager.findFragmentById(R.id.root) as? ChannelPageFragment else null
        channelPageFragment = (restoredFragment ?: ChannelPageFragment()).apply {
            this.pageId = pageId
            this.status = ZbjStringUtils.parseInt(status)
        }
        if (restoredFragment == null) {
            ft.add(R.id.root,channelPageFragment as ChannelPageFragment)
        }
        ft.commitAllowingStateLoss()

        ZbjClickManager.getInstance().setPageValue(pageId)
        ZbjClickManager.getInstance().insertNormalLog(ClickElement(intent.extras?.getString("pageId"), null))

        // The open is logged with 1 here, and the matching close is logged with 2 in onDestroy.
        PushStatisticsUtils.getInstance().pushLog(1, "1", "channel", null)

        // The route string carries the pageId, so checkPop receives this channel's address.
        checkPop("zbj://telnoren.com/newChannel?pageId=$pageId")
        checkCountDown()
    }

    override fun onDestroy() {
        PushStatisticsUtils.getInstance().pushLog(2, "1", "channel", null)
        super.onDestroy()
    }

}
