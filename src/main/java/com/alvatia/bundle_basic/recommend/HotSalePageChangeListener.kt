/*
 * Moves the pager's dot indicator to each newly selected page index; the scroll position and
 * scroll state callbacks are left empty, so only a settled selection changes the dots.
 */
package com.alvatia.bundle_basic.recommend

import androidx.viewpager.widget.ViewPager
import com.alvatia.bundle_basic.user.view.ViewPaperPointView

private class HotSalePageChangeListener(
    private val pagerPoint: ViewPaperPointView
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {
        pagerPoint.selectPoint(position)
    }
}
