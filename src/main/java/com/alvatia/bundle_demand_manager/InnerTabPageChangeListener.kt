/*
 * Listens to a ViewPager and, on each page selection, selects the same position in both the inner
 * and the floating tab layouts found in the activity; scroll state and scroll progress are
 * ignored.
 */
package com.alvatia.bundle_demand_manager

import androidx.viewpager.widget.ViewPager

import com.telnoren.lite.R
import com.alvatia.bundle_server_new.view.ScrollTabLayout

class InnerTabPageChangeListener(val activity: DemandsDetailActivity):ViewPager.OnPageChangeListener{
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {
        // keep the inner and the floating tab bar on the selected page
        activity.findViewById<ScrollTabLayout>(R.id.inner_tab_layout).setSelectedTab(position)
        // Both layouts are looked up again on every selection, so each must be present in the
        // activity's view hierarchy.
        activity.findViewById<ScrollTabLayout>(R.id.float_tab_layout).setSelectedTab(position)

    }

}
