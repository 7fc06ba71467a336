/*
 * Forwards each page selection from a ViewPager to a ViewPaperPointView so its indicator point
 * follows the selected page, and ignores scroll events.
 */
package com.alvatia.bundle_search.adapter

import androidx.viewpager.widget.ViewPager

import com.alvatia.bundle_basic.user.view.ViewPaperPointView

class ShowCaseBPageChangeListener(private val pagerPoint: ViewPaperPointView) : ViewPager.OnPageChangeListener {
   override fun onPageScrollStateChanged(p0: Int) {
   }

   override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
   }

   override fun onPageSelected(position: Int) {
       pagerPoint.selectPoint(position)
   }

}
