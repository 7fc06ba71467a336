/*
 * Shows the page named by the "url" extra in a web view with rounded corners, and posts a
 * GoldRefreshEvent each time the screen goes through onBackPressed. The close icon and the top
 * view both send their taps into that same path.
 */
package com.alvatia.bundle_find

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.recommend.FindServiceCardAdapterV2
import com.alvatia.bundle_basic.web.IndexRefreshWebView
import com.alvatia.event.GoldRefreshEvent

import org.greenrobot.eventbus.EventBus

class MoneyDialogActivity : BaseActivity() {
    var mWebView: IndexRefreshWebView? = null

    var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_money)
        url = intent.extras?.getString("url")
        initView()
    }

    private fun initView() {
        // A missing "url" extra becomes an empty string, so the web view is still built and added.
        mWebView = IndexRefreshWebView(this, url ?: "")
        mWebView?.renderView(null)
        findViewById<LinearLayout>(R.id.ll_container)?.addView(mWebView)

        // The 16 dp radius is converted to pixels for this screen's density before it is passed to
        // the outline provider.
        val radiusInPx = ZbjConvertUtils.dip2px(this, 16f)
        mWebView?.outlineProvider = FindServiceCardAdapterV2.RoundedCornerOutlineProvider(radiusInPx.toFloat())
        // The outline only shapes the corners when clipping to it is enabled.
        mWebView?.clipToOutline = true

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            onBackPressed()
        }

        findViewById<View>(R.id.v_top).setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // The event is posted before the screen finishes, so listeners hear it while this activity
        // is still on top.
        EventBus.getDefault().post(GoldRefreshEvent())
        super.onBackPressed()
    }
}
