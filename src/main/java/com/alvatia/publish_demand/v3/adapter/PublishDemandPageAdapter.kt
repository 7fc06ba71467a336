/*
 * Supplies ViewPager pages from a fixed list of publish-demand fragments, where page i is the
 * fragment at index i. A null list gives zero pages, so the pager never asks for an item.
 */
package com.alvatia.publish_demand.v3.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.alvatia.publish_demand.v3.fragment.BasePublishDemandFragment

class PublishDemandPageAdapter(fm: FragmentManager, fragmentList: List<BasePublishDemandFragment>?) : FragmentPagerAdapter(fm) {

    private var fragmentList: List<BasePublishDemandFragment>? = fragmentList


    override fun getItem(i: Int): Fragment {
        return fragmentList!![i]
    }

    override fun getCount(): Int {
        return if (fragmentList != null) fragmentList!!.size else 0
    }
}
