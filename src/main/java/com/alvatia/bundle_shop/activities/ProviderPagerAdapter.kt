/*
 * Serves ViewPager pages from the activity's mPageList, using each page view as its own key
 * object.
 */
package com.alvatia.bundle_shop.activities

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.alvatia.af.BaseView

/**
 * size must not exceed the length of mPageList, or instantiateItem indexes past the list.
 */
class ProviderPagerAdapter(private val size : Int,private val activity: ProviderInfoActivity) : PagerAdapter() {

    override fun getCount(): Int {
        return size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The identity check holds because instantiateItem returns the view itself as the key.
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: BaseView = activity.mPageList[position]
        container.addView(view as View)
        return view
    }
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Only detaches the view from the container. The list entry is left in mPageList.
        container.removeView(obj as View)
    }

}
