/*
 * Feeds a ViewPager with fragment pages built from ViewPageInfo entries, one page per entry. Each
 * page is instantiated by class name, with the entry's params as its arguments. setPrimaryItem
 * records the showing position and lazy fragment, which callers read through selectPos and
 * currentFragment.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.alvatia.af.BaseLazyNewFragment
import com.alvatia.bundle_demand_manager.model.ViewPageInfo

class DemandsViewPagerAdapter(
    val context: Context,
    val items: List<ViewPageInfo>,
    val fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {
    /**
     * Not cleared when a non-lazy page becomes primary, so it can still point at an earlier page.
     */
    var currentFragment: BaseLazyNewFragment? = null
    var selectPos = 0

    override fun getCount(): Int {
        return items.size
    }

    /**
     * FragmentStatePagerAdapter calls this only for positions without a live fragment, then
     * restores any saved state onto the new instance.
     */
    override fun getItem(index: Int): Fragment {
        return Fragment.instantiate(
            context,
            items[index].clazz?.name ?: "",
            items[index].params
        )
    }

    /**
     * Every page becomes primary (shown, so a lazy page loads its data); currentFragment keeps the
     * last BaseLazyNewFragment page.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, _object: Any) {
       selectPos = position
       if(_object is BaseLazyNewFragment){
           currentFragment = _object
       }
       super.setPrimaryItem(container, position, _object)
    }

    override fun getItemPosition(`object`: Any): Int {
        //这里需要返回POSITION_NONE，ViewPager在判断页面是否缓存的时候需要
        return PagerAdapter.POSITION_NONE
    }
}
