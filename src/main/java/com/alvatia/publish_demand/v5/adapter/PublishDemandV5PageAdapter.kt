/*
 * Serves a given list of fragments to a view pager by position. A null list gives a count of zero,
 * so the pager never asks getItem for an index outside the list.
 */
package com.alvatia.publish_demand.v5.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.alvatia.publish_demand.v5.fragment.BasePublishDemandV5Fragment

class PublishDemandV5PageAdapter(fm: FragmentManager, fragments: List<BasePublishDemandV5Fragment>?) :
    FragmentPagerAdapter(fm) {
    private var fragmentList: List<BasePublishDemandV5Fragment>? = null

    init {
        fragmentList = fragments
    }


    override fun getItem(position: Int): Fragment {
        return fragmentList!!.get(position)
    }

    override fun getCount(): Int {
        return if (fragmentList == null) 0 else fragmentList!!.size
    }
}
