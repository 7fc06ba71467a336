/*
 * Shows config items as an auto-paging banner of rounded images, each opening a web page on tap.
 * After construction inflates the layout, a caller runs initData, which sizes the banner,
 * registers AdHolderView as the page holder and sets indicators, looping and auto-turning by item
 * count. onDetachedFromWindow looks the banner up by id and stops any turning.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.config.ClickElement

class FindBigBannerView : FrameLayout {
    /**
     * Assigned only in initData; reading it before that call throws.
     */
    private lateinit var banner: ConvenientBanner<FindConfigResponse.IndexCmsSubV2VO>

    /**
     * Page holder for one item: createView builds the page and keeps its image view, and UpdateUI,
     * which needs that view, binds an item's image and click action.
     */
    class AdHolderView : Holder<FindConfigResponse.IndexCmsSubV2VO> {
        private lateinit var imageView: QMUIRadiusImageView2
        override fun createView(context: Context): View { //这里加载自己想用的布局
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_recommend_card_banner_itemv2, null, false)
            imageView = view.findViewById(R.id.qmui_riv)
            // Rounds the image corners by 8dp converted to pixels for this context.
            imageView.setRadius(ZbjConvertUtils.dip2px(context, 8f))
            return view
        }

        override fun UpdateUI(context: Context, position: Int, data: FindConfigResponse.IndexCmsSubV2VO?) {
            data?.let { vo ->
                ZbjImageCache.getInstance().downloadImage(imageView, vo.imgUrl, 0)
                // A tap logs the image URL under "circleBanner" and routes to the "web" bundle
                // with the item's link as the "url" extra.
                imageView.setOnClickListener {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("circleBanner", vo.imgUrl))
                    val bundle = Bundle()
                    bundle.putString("url", vo.imgLinkUrl)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            }
        }
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_find_banner_view, this, true)
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    fun initData(data: MutableList<FindConfigResponse.IndexCmsSubV2VO>) {
        val linearLayout = findViewById<ConvenientBanner<Any>>(R.id.find_banner_config_view)
        val params = linearLayout.layoutParams
        // Keeps a 351:188 width-to-height ratio over the screen width minus 24dp: a width of 1080
        // with 24dp as 72 pixels gives 1008 * 188 / 351, about 540.
        params.height = (((BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 24f)) * 188) / 351)
        val holderCreator: CBViewHolderCreator<AdHolderView> = CBViewHolderCreator {
             return@CBViewHolderCreator AdHolderView()
        }
        banner = findViewById(R.id.find_banner_config_view)
        banner.setPages(holderCreator,data)
            .setPageIndicator(intArrayOf(R.drawable.bg_select_no, R.drawable.bg_select_white))
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
        // A single page hides the indicator and does not loop or auto-turn; any other size,
        // including an empty list, shows the indicator, loops and turns every 5000 milliseconds.
        if (data.size == 1){
            banner.setPointViewVisible(false)
            banner.setCanLoop(false)
            banner.stopTurning()
        }else{
            banner.setPointViewVisible(true)
            banner.setCanLoop(true)
            banner.startTurning(5000)
        }
    }
    override fun onDetachedFromWindow() {
        // Stops auto-turning before detaching so the banner does not keep paging while off the
        // window.
        if (findViewById<ConvenientBanner<Any>>(R.id.find_banner_config_view) != null) {
            val bigBanner = findViewById<ConvenientBanner<Any>>(R.id.find_banner_config_view)
            if (bigBanner.isTurning) {
                findViewById<ConvenientBanner<Any>>(R.id.find_banner_config_view).stopTurning()
            }
        }
        super.onDetachedFromWindow()
    }
}
