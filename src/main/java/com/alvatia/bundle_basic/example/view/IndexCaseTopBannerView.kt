/*
 * Shows a looping banner of PremiumCase items, or hides itself when no item has an image URL. Each
 * updateUI call builds a new ConvenientBanner and puts it in banner_lay in place of the old one. A
 * tap on an item is logged, and the item's link opens in the "web" bundle. NetImageHolderView
 * inflates and fills each page. Both the banner and its image are sized to 250/375 of
 * BaseApplication.WIDTH.
 */
package com.alvatia.bundle_basic.example.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.example.model.CaseCenterResponse.PremiumCase
import com.alvatia.config.ClickElement

class IndexCaseTopBannerView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        initView()
    }

    private var curPage = 0
    private var banner: ConvenientBanner<PremiumCase>? = null
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_index_case_banner, this)
    }


    fun updateUI(list: List<PremiumCase>) {

        // An empty list also counts as having no image. Once any item has an image URL, every item
        // becomes a page, including those without one.
        if (list.none { !TextUtils.isEmpty(it.imgUrl) }) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        curPage = 0
        findViewById<LinearLayout>(R.id.banner_lay).removeAllViews()

        // The creator makes a new NetImageHolderView for each page the banner asks for.
        val holder: CBViewHolderCreator<Holder<PremiumCase>> = CBViewHolderCreator {NetImageHolderView() }
        banner = ConvenientBanner<PremiumCase>(context)
        // The item listener looks up the tapped item by index and logs its 1-based position, so
        // the first page logs "1".
        banner!!.setPages(holder, list)
            .setPageIndicator(intArrayOf(R.drawable.bg_select_no, R.drawable.bg_select_yes))
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
            .setOnItemClickListener { i ->
                val it = list[i]
                //统计点击事件
                ZbjClickManager.getInstance()
                    .insertNormalLog(
                        ClickElement(
                            "bigbannerad_case",
                            (i + 1).toString()
                        )
                    )
                //轮播图的点击事件
                if (!TextUtils.isEmpty(it.imgLinkUrl)) {
                    // The link is passed under the key "url", and only when it is not empty.
                    // Otherwise the tap is only logged.
                    val bundle = Bundle()
                    bundle.putString("url", it.imgLinkUrl)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            }
        //开启自动翻页
        if (list.size > 1) {
            // Looping and auto-turning every 5000 ms are turned on only when there is more than
            // one page. A single page stays still.
            banner!!.setCanLoop(true)
            banner!!.startTurning(5000)
        } else {
            banner!!.setCanLoop(false)
        }
        findViewById<LinearLayout>(R.id.banner_lay).addView(banner)
        // The banner only has layout params once addView has given it a parent, so the height is
        // set after adding it. With WIDTH 1080 it is 1080 * 250 / 375 = 720.
        val layoutParams: ViewGroup.LayoutParams = banner!!.layoutParams
        layoutParams.height = BaseApplication.WIDTH * 250 / 375
    }
    private class NetImageHolderView : Holder<PremiumCase> {
        private var ivBg: ImageView? = null
        private var tvTitle: TextView? = null
        private var tvIntro: TextView? = null

        override fun createView(context: Context): View {
            val convertView: View =
                LayoutInflater.from(context).inflate(R.layout.item_casecenter_banner, null)
            ivBg = convertView.findViewById(com.telnoren.parttime.R.id.iv_banner_bg)
            tvTitle = convertView.findViewById(com.telnoren.base.R.id.tv_title)
            tvIntro = convertView.findViewById(com.telnoren.parttime.R.id.tv_intro)
            // The image uses the same ratio as the banner, so it fills the page height.
            val layoutParams: ViewGroup.LayoutParams = ivBg!!.layoutParams
            layoutParams.height = BaseApplication.WIDTH * 250 / 375
            return convertView
        }

        /**
         * The image is downloaded only for a non-empty imgUrl, and R.drawable.icon_case_top is
         * passed along with it. The titles are set in every case and become null when data is
         * null.
         */
        override fun UpdateUI(context: Context, position: Int, data: PremiumCase?) {
            //数据加载
            if (data != null && !TextUtils.isEmpty(data.imgUrl)) {
                ZbjImageCache.getInstance().downloadImage(
                    ivBg, data.imgUrl,
                    R.drawable.icon_case_top
                )
            }
            tvTitle!!.text = data?.mainTitle
            tvIntro!!.text = data?.subTitle
        }
    }

}
