/*
 * Fragment that inflates its layout only on the first initViews call and returns the cached root
 * view afterwards; it registers the page name "find_empty" on construction, and its data and
 * logout hooks do nothing.
 */
package com.alvatia.bundle_find

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telnoren.lite.R
import com.alvatia.bundle_basic.home_v3.IndexBaseChildFragment

class EmptyFragment : IndexBaseChildFragment() {
    private var rootView: View? = null

    var url: String? = null
    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_drama_web, container, false)
        }
        return rootView!!
    }

    override fun initData() {
    }

    init {
        setPn("find_empty")
    }

    override fun onLogout() {

    }
}
