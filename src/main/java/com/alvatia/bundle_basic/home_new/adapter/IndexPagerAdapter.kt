package com.alvatia.bundle_basic.home_new.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pager over ready-made views (one page per view, in list order). Each page is its own key.
 */
class IndexPagerAdapter<T : View>(viewList: List<T>?) : PagerAdapter() {

    private val viewList: List<T> = viewList ?: emptyList()

    override fun getCount(): Int = viewList.size

    override fun isViewFromObject(view: View, o: Any): Boolean = view == o

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = viewList[position]
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        container.removeView(o as View)
    }
}
