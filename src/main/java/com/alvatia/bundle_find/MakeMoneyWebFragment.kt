/*
 * Shows the page at url in a web view that fills this fragment's layout, as one page of the tab
 * host. The layout is inflated once and reused. The web view is created in initData, so refresh
 * and onLogout do nothing until then. Scrolling the web view shows or hides the header image, and
 * a WebCloseEvent closes the hosting activity.
 */
package com.alvatia.bundle_find

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.alvatia.bundle_basic.home_v3.IndexBaseChildFragment
import com.alvatia.bundle_basic.web.IndexRefreshWebView
import com.alvatia.event.WebCloseEvent
import com.alvatia.widget.HeadSplitRelativeLayout

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MakeMoneyWebFragment : IndexBaseChildFragment() {
    var url: String? = null
    var mWebView: IndexRefreshWebView? = null
    private var rootView: View? = null
    private var llContainer: LinearLayout? = null

    init {
        setPn("makemoney_web_tab")
    }

    override fun initViews(layoutInflater: LayoutInflater, root: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Later calls return the same root view and do not inflate again.
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_index_web, root, false)
            llContainer = rootView!!.findViewById(com.telnoren.parttime.R.id.ll_container)
        }
        return rootView!!
    }

    override fun initData() {
        initView()
    }

    override fun onLogout() {
        mWebView?.refresh()
    }

    fun refresh() {
        mWebView?.refresh()
    }

    private fun initView() {
        (llContainer!!.layoutParams as RelativeLayout.LayoutParams).topMargin = 0
        // url must be set before initData runs; the activity sets it while building its pages.
        mWebView = IndexRefreshWebView(requireActivity(), url.string())
        llContainer?.addView(mWebView)
        mWebView?.renderView(null)
        // y is the new vertical scroll position. Any scroll below the top clears the header, and
        // going back to 0 decodes the image again and sets it.
        mWebView?.setOnScrollChangeListener { _, _, y, _, _ ->
            if (y > 0) {
                rootView!!.findViewById<HeadSplitRelativeLayout>(R.id.hrl_head).clear()
            } else {
                rootView!!.findViewById<HeadSplitRelativeLayout>(R.id.hrl_head)
                    .setImage(BitmapFactory.decodeResource(resources, R.drawable.icon_index_top_bg2), 0, true)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWebCloseEvent(event: WebCloseEvent) {
        // Closes the whole hosting activity, not only this page.
        requireActivity().finish()
    }
}
