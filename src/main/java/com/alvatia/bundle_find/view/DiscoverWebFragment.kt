/*
 * Hosts a refreshing web page below a header image. initViews inflates the layout once and caches
 * it, placing the web container 130dp or 102dp from the top depending on hasTitle. initData then
 * builds the web view from url and adds it, so url and hasTitle must be set first. Scrolling down
 * clears the header image, and returning to the top restores it.
 */
package com.alvatia.bundle_find.view

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_v3.IndexBaseChildFragment
import com.alvatia.bundle_basic.web.IndexRefreshWebView
import com.alvatia.widget.HeadSplitRelativeLayout

class DiscoverWebFragment : IndexBaseChildFragment() {

    init {
        pn = "around"
    }

    private var rootView:View? = null

    private var llContainer: RelativeLayout? = null

    var hasTitle: Boolean? = false

    var mWebView: IndexRefreshWebView? = null

    var url: String? = null

    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {

        // Later calls reuse the cached view, so changing hasTitle after the first inflation has no
        // effect.
        if (rootView == null) {
            rootView =  layoutInflater.inflate(R.layout.fragment_drama_web, viewGroup, false)
            llContainer = rootView!!.findViewById<View>(com.telnoren.parttime.R.id.ll_container) as RelativeLayout
            // A null hasTitle counts as false here.
            if(hasTitle == true){
                (llContainer!!.layoutParams as RelativeLayout.LayoutParams).topMargin =
                    ZbjConvertUtils.dip2px(context, 130F);
            }else {
                (llContainer!!.layoutParams as RelativeLayout.LayoutParams).topMargin =
                    ZbjConvertUtils.dip2px(context, 102F);
            }
            val hrlHead = rootView!!.findViewById<View>(R.id.hrl_head) as HeadSplitRelativeLayout
            val bmp = BitmapFactory.decodeResource(resources, R.drawable.icon_index_top_bg2)
            hrlHead.setImage(bmp, 0, true)
        }
        return rootView!!
    }

    override fun initData() {
        initView()
    }

    override fun onLogout() {
        // This does nothing until initData has created the web view.
        mWebView?.refresh()
    }

    private fun initView(){
        mWebView = IndexRefreshWebView(requireActivity(), url.string())
        // For example, if dip2px returns 375 and HEIGHT is 2000, correctHeight becomes 1625.
        mWebView?.correctHeight =
            BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(requireContext(), 125f)
        llContainer?.addView(mWebView)
        mWebView?.renderView(null)
        // 页面滚动后清除顶部背景图，回到顶部时再恢复
        mWebView?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 0) {
                rootView!!.findViewById<HeadSplitRelativeLayout>(R.id.hrl_head).clear()
            } else {
                // A fresh bitmap is decoded each time the listener reports a scrollY of 0 or less.
                val bmp = BitmapFactory.decodeResource(resources, R.drawable.icon_index_top_bg2)
                rootView!!.findViewById<HeadSplitRelativeLayout>(R.id.hrl_head).setImage(bmp, 0, true)
            }
        }
    }
}
