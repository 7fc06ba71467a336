/*
 * Pages a single fragment, created from the class in item.clazz with item.params as its arguments.
 */
package com.alvatia.bundle_search.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alvatia.bundle_demand_manager.model.ViewPageInfo

class SearchResultViewPagerAdapter(
    val context: Context,
    val item: ViewPageInfo,
    val fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {

    override fun getItem(index: Int): Fragment {
        // When clazz is null, an empty class name is passed.
        return Fragment.instantiate(context, item.clazz?.name?:"", item.params)
    }

    override fun getCount(): Int {
        return 1
    }
    /**
     * POSITION_NONE makes the pager drop and recreate the page on each notifyDataSetChanged.
     */
    override fun getItemPosition(object1: Any): Int = POSITION_NONE

}
