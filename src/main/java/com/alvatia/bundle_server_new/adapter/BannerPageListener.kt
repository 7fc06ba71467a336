/*
 * Keeps a page counter in sync with a banner ViewPager; only page selection is handled.
 */
package com.alvatia.bundle_server_new.adapter

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alvatia.bundle_server_new.model.VideoImg

internal class BannerPageListener(
    private val tvCount: TextView,
    private val bannerList: MutableList<VideoImg>
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        // Position is zero-based, so the first of 3 pages shows "1/3".
        tvCount.text = (position + 1).toString() + "/" + bannerList.size
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
