/*
 * Serves a list of prebuilt views as ViewPager pages. The object for each page is the view itself,
 * which is added to or removed from the container by its position.
 */
package com.alvatia.bundle_basic.recommend

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class MyPagerAdapter(private var context: Context, viewList: MutableList<out View>) : PagerAdapter() {
    private var pageList: MutableList<out View>? = viewList
    override fun getCount(): Int {
        return pageList?.size?:0
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o
    }

    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        container.removeView(pageList?.get(position))
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(pageList?.get(position))
        // If the list is null, a blank View is returned instead, so the pager still receives a
        // non-null object for the position.
        return pageList?.get(position)?:View(context)
    }

}
