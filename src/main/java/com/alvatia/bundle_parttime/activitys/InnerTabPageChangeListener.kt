/*
 * Keeps the inner and floating tab layouts in step with the view pager by selecting the same tab
 * in both whenever a page is selected. Scroll events are ignored.
 */
package com.alvatia.bundle_parttime.activitys

import androidx.viewpager.widget.ViewPager
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.view.ScrollTabLayout

class InnerTabPageChangeListener(private val activity: PartTimeJobDemandsDetailActivity)
    : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) {
        activity.findViewById<ScrollTabLayout>(R.id.inner_tab_layout).setSelectedTab(position)
        activity.findViewById<ScrollTabLayout>(R.id.float_tab_layout).setSelectedTab(position)
    }
}
