/*
 * Serves pager pages straight from a fixed list of lazy fragments by index; a null list yields
 * zero pages.
 */
package com.alvatia.bundle_basic.user.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alvatia.af.BaseLazyFragment

class FragmentPropAdapter(fm: FragmentManager, private var fragmentList: List<BaseLazyFragment>?) : FragmentPagerAdapter(fm) {

    override fun getItem(i: Int): Fragment {
        // The page index must be below getCount, and the list must be non-null here.
        return fragmentList!![i]
    }

    override fun getCount(): Int {
        return if (fragmentList != null) fragmentList!!.size else 0
    }
}
