/*
 * Supplies the publish-demand fragments to a view pager by index from the given list.
 */
package com.alvatia.publish_demand.v4.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.alvatia.publish_demand.v4.fragment.BasePublishDemandV4Fragment

class PublishDemandV4PageAdapter(fm: FragmentManager, private var fragmentList: List<BasePublishDemandV4Fragment>?) :
    FragmentPagerAdapter(fm) {
    override fun getItem(i: Int): Fragment {
        // The non-null assertion holds for normal paging, because a null list reports a count of 0
        // and the pager then asks for no items.
        return fragmentList!![i]
    }

    override fun getCount(): Int {
        return fragmentList?.size ?: 0
    }
}
