/*
 * Embeds an IndexRefreshWebView for `url` inside a LinearLayout container that is pushed down by
 * `topMargin` dp. The root view is inflated once and reused on later initViews calls. initData
 * builds the web view and gives it a usable height. It then adds the view to the container and
 * renders it. onLogout reloads the page. Callers must set `topMargin` before initViews and `url`
 * before initData, because each value is read only at that point.
 */
package com.alvatia.bundle_basic.home_new

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_v3.IndexBaseChildFragment
import com.alvatia.bundle_basic.web.IndexRefreshWebView

class IndexWebFragment : IndexBaseChildFragment() {
    var mWebView: IndexRefreshWebView? = null
    var url: String? = null
    /**
     * A value in dp, used both for the container's top margin and in the web view's height
     * calculation.
     */
    var topMargin: Float = 130f
    private var rootView: View? = null
    private var llContainer:LinearLayout?=null
    init {
        pn = "qujin_web_tab"
    }

    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        // Guards against re-inflating. The second call returns the same hierarchy, with the
        // container margin already applied.
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_index_web, viewGroup, false)
            // This id comes from another module's R class, yet it must exist in this layout. The
            // following cast also requires its parent to be a RelativeLayout.
            llContainer = rootView?.findViewById(com.telnoren.parttime.R.id.ll_container)
            (llContainer?.layoutParams as RelativeLayout.LayoutParams).topMargin = ZbjConvertUtils.dip2px(context, topMargin)
        }
        return rootView!!
    }

    override fun initData() {
        initView()
    }
    override fun onLogout() {
        mWebView?.refresh()
    }
    private fun initView() {
        // Each call creates a new web view and appends it to the container.
        mWebView = IndexRefreshWebView(requireActivity(), url.string())
        val display = requireActivity().windowManager.defaultDisplay
        // Display.getCutout exists only from API 29, and the SDK check short-circuits before it on
        // older devices. A screen with a cutout reserves 25 dp, any other reserves 60 dp.
        val value = if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q && display.cutout!=null){
            25
        }else{
            60
        }
        // With the default topMargin and no cutout, 130 + 60 = 190 dp is converted and subtracted
        // from BaseApplication.HEIGHT.
        mWebView?.correctHeight = BaseApplication.HEIGHT -ZbjConvertUtils.dip2px(requireContext(),topMargin+value)
        llContainer?.addView(mWebView)
        mWebView?.renderView(null)
    }

}
