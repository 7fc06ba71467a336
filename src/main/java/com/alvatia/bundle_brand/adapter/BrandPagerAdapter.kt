/*
 * Serves fragments from a fixed list by position for a ViewPager2, returning the stored instance
 * for each page. The list must be non-null, since both the count and fragment creation dereference
 * it.
 */
package com.alvatia.bundle_brand.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alvatia.af.BaseLazyFragment

class BrandPagerAdapter(fm: FragmentActivity, fragments: List<BaseLazyFragment>?) :
    FragmentStateAdapter(fm) {
    private var fragmentList: List<BaseLazyFragment>? = null

    init {
        this.fragmentList = fragments
    }

    override fun getItemCount(): Int {
        return fragmentList!!.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList!![position];
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
