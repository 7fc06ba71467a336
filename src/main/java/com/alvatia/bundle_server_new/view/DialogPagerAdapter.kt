/*
 * Pages a fixed, prebuilt list of BaseLazyFragment instances in a ViewPager2, returning the list's
 * own instances instead of creating new ones.
 */
package com.alvatia.bundle_server_new.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alvatia.af.BaseLazyFragment

class DialogPagerAdapter(
    fm: Fragment,
    fragments: List<BaseLazyFragment>?
) : FragmentStateAdapter(fm) {
    private var fragmentList: List<BaseLazyFragment>? = fragments

    override fun getItemCount(): Int {
        return fragmentList!!.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList!![position]
    }

    /**
     * Item ids equal positions, so each page is identified by its index.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
