/*
 * Shows a horizontal image banner of classify items, hiding itself when the list is empty or no
 * item has an image URL. Each updateUI call discards the previous banner, builds a new
 * ConvenientBanner in the inflated container and sets indicators, click handling, looping and a
 * height scaled to screen width. A click logs the 1-based position and opens the item's link in
 * the "web" bundle. Page selections are passed on to the public onPageChangeListener.
 */
package com.alvatia.bundle_channel.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager.OnPageChangeListener

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.model.GetClassifyChannelResponse.ClassifyBase
import com.alvatia.config.ClickElement

/**
 * 这是顶部banner
 */
class MallTopBannerView : LinearLayout {
    private var banner: ConvenientBanner<ClassifyBase>? = null
    private var curPage = 0
    /**
     * Set by the host; only its onPageSelected is ever called.
     */
    var onPageChangeListener: OnPageChangeListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_index_case_banner, this)
    }

    fun updateUI(list: List<ClassifyBase>) {
        // An empty list hides the whole view and leaves any earlier banner in place, since the
        // container is not cleared on this path.
        if (list.isEmpty()) {
            this.visibility = View.GONE
            return
        }
        // At least one item with a non-empty image URL is needed for the banner to be shown.
        var isHaveImageUrl = false
        for (caseModel in list) {
            if (!TextUtils.isEmpty(caseModel.imgUrl)) {
                isHaveImageUrl = true
            }
        }
        if (!isHaveImageUrl) {
            this.visibility = View.GONE
            return
        }
        this.visibility = View.VISIBLE
        curPage = 0
        val bannerLay = findViewById<LinearLayout>(R.id.banner_lay)
        // Clearing the container first keeps repeated updateUI calls from stacking banners.
        bannerLay.removeAllViews()
        //创建banner
        val creator = CBViewHolderCreator { NetImageHolderView() }

        banner = ConvenientBanner(context)
        banner!!.setPages(creator, list) //设置数据及Holder

        //设置指示器样式，水平居中
        banner!!
            .setPageIndicator(
                intArrayOf(
                    R.drawable.bg_select_no,
                    R.drawable.bg_select_yes
                )
            ) //设置指示器样式
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL) //设置指示器的位置，居中
            .setOnItemClickListener { position ->
                val caseModel = list[position]
                // The logged position is 1-based, so the first page is recorded as "1".
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("bigbannerad_case", (position + 1).toString()))
                // Items without a link are still logged but open nothing.
                if (!TextUtils.isEmpty(caseModel.linkUrl)) {
                    val bundle = Bundle()
                    bundle.putString("url", caseModel.linkUrl)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            }

        // Looping and five-second auto-turning are only enabled for two or more pages.
        if (list.size > 1) {
            //允许循环播放，不需要可以设置false
            banner!!.setCanLoop(true)

            //开始自动翻页
            banner!!.startTurning(5000)
        } else {
            //单页不循环
            banner!!.setCanLoop(false)
        }
        bannerLay.addView(banner)
        // Integer arithmetic on screen width, e.g. a width of 750 gives 750 * 170 / 375 = 340.
        val cl_width = BaseApplication.WIDTH * 170 / 375
        // Set after addView because adding a view without params gives it the container's default
        // layout params, which are not null here.
        banner!!.layoutParams.height = cl_width
        banner!!.setOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (onPageChangeListener != null) {
                    onPageChangeListener!!.onPageSelected(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Builds each page view; its image height is scaled to screen width in the same way as the
     * banner.
     */
    private class NetImageHolderView : Holder<ClassifyBase> {
        private var ivBg: ImageView? = null
        override fun createView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.item_mall_banner, null)
            ivBg = view.findViewById(com.telnoren.parttime.R.id.iv_banner_bg)
            val width = BaseApplication.WIDTH
            // For example, a width of 750 gives an image height of 380.
            val height = width * 190 / 375
            ivBg!!.layoutParams.height = height
            return view
        }

        override fun UpdateUI(context: Context, position: Int, data: ClassifyBase?) {
        }
    }
}
