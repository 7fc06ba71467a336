/*
 * Fragment that shows a web page in a RefreshWebView. initViews inflates a root layout once and
 * keeps it. initData then builds the web view from the "url" argument and adds it to that root.
 * updateKeword loads hostUrl with a keyword appended.
 */
package com.alvatia.bundle_business.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.telnoren.lite.R
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.web.RefreshWebView

class WebFragment : BaseLazyFragment() {
    var web: RefreshWebView? = null
    var hostUrl: String? = null
    private var rootView: LinearLayout? = null
    override fun initViews(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is kept in a field, so later view creations return the same layout instead of
        // inflating again.
        if (rootView == null) {
            rootView =
                layoutInflater.inflate(R.layout.fragment_web_new, container, false) as LinearLayout
        }
        pn = "package"
        return rootView!!
    }

    override fun initData() {
        initView()
    }

    private fun initView() {
        // A missing url argument yields an empty string.
        web = RefreshWebView(requireActivity(), arguments?.getString("url","")?:"")
        web?.pn = "mall"
        // initViews must run first, or rootView!! throws; each initData call adds another web view
        // to the root.
        rootView!!.addView(web)
        web?.renderView(null)
    }

    fun updateKeword(keyword: String) {
        // Before initData runs, web is null and this does nothing; a null hostUrl is concatenated
        // as "null".
        web?.loadUrl(hostUrl + keyword)
    }
}
