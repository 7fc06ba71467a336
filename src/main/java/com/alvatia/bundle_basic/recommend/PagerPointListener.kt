/*
 * Keeps a page-point indicator in step with a ViewPager by selecting the point of each newly
 * selected page; scroll events are ignored.
 */
package com.alvatia.bundle_basic.recommend

import androidx.viewpager.widget.ViewPager
import com.alvatia.bundle_basic.user.view.ViewPaperPointView

internal class PagerPointListener(private val pagerPoint: ViewPaperPointView) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        pagerPoint.selectPoint(position)
    }
}
