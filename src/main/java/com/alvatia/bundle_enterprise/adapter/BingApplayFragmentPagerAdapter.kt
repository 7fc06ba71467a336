/*
 * Pages through the lazy fragments passed in at construction. A null list gives zero pages, so
 * getItem is only asked for indices below a real size.
 */
package com.alvatia.bundle_enterprise.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alvatia.af.BaseLazyFragment

class BingApplayFragmentPagerAdapter(fm: FragmentManager, fragments: List<BaseLazyFragment>?) : FragmentPagerAdapter(fm) {
    private var fragmentList: List<BaseLazyFragment>? = fragments

    override fun getItem(i: Int): Fragment {
        return fragmentList!![i]
    }

    override fun getCount(): Int {
        return fragmentList?.size ?: 0
    }
}
