/*
 * Keeps a current/total page label in step with the cover banner's selected page. Scroll events
 * are ignored.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alvatia.bundle_server_new.model.VideoImg

/**
 * 封面 banner 翻页监听：更新页码文字。
 */
class PageChangeListener(
    private val tvCount: TextView,
    private val bannerList: List<VideoImg>
) : ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        // The position is zero-based, hence the plus one. Position 0 of a 3-image list shows
        // "1/3".
        tvCount.text = "${position + 1}/${bannerList.size}"
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {}
}
