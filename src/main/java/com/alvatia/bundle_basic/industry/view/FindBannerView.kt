/*
 * Wraps a ConvenientBanner carousel of CMS items. Construction inflates the layout; initData then
 * sizes the banner, hands the list to AdHolderView pages, and picks looping and auto-turning by
 * item count. onDetachedFromWindow stops any running auto-turn. Each page shows one item's image
 * with 8 dp rounded corners, and a tap logs a "circleBanner" click and opens the "web" bundle at
 * the item's link URL.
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
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.model.FindConfigResponse.IndexCmsSubV2VO
import com.alvatia.config.ClickElement

class FindBannerView : FrameLayout {

    /**
     * Set only by initData and stays null until then.
     */
    private var banner: ConvenientBanner<IndexCmsSubV2VO>? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_find_banner_view, this, true)

    }

    public fun initData(data: List<IndexCmsSubV2VO>) {
        // Height keeps a 351:74 ratio to the width left after 24 dp of margins, in integer math.
        // With WIDTH 1080 and 24 dp at 72 px, 1008 * 74 / 351 gives 212 px.
        findViewById<ConvenientBanner<IndexCmsSubV2VO>>(R.id.find_banner_config_view).layoutParams.height=(BaseApplication.WIDTH- ZbjConvertUtils.dip2px(context,24f)) * 74  /351
        var holderCreator: CBViewHolderCreator<AdHolderView> =
            CBViewHolderCreator { AdHolderView() }
        banner = findViewById<ConvenientBanner<IndexCmsSubV2VO>>(R.id.find_banner_config_view)

        banner!!.setPages(holderCreator, data)
            .setPageIndicator(
                intArrayOf(R.drawable.bg_select_no, R.drawable.bg_select_white))
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
        // A single item shows no indicator dots and neither loops nor auto-turns. Any other count,
        // including an empty list, loops and turns every 5000 ms.
        if (data.size == 1) {
            banner!!.setPointViewVisible(false)
            banner!!.isCanLoop = false
            banner!!.stopTurning()
        } else {
            banner!!.setPointViewVisible(true)
            banner!!.isCanLoop = true
            banner!!.startTurning(5000)
        }
    }

    override fun onDetachedFromWindow() {

        // Stopping here keeps the auto-turn from continuing after the view leaves the window.
        if (findViewById<ConvenientBanner<IndexCmsSubV2VO>>(R.id.find_banner_config_view) != null) {
            if (findViewById<ConvenientBanner<IndexCmsSubV2VO>>(R.id.find_banner_config_view).isTurning) {
                findViewById<ConvenientBanner<IndexCmsSubV2VO>>(
                    R.id.find_banner_config_view
                ).stopTurning()
            }
        }

        super.onDetachedFromWindow()
    }

    /**
     * createView caches the image view that UpdateUI later binds, so UpdateUI relies on createView
     * having run first on the same holder.
     */
    class AdHolderView() : Holder<IndexCmsSubV2VO> {
        private var imageView: QMUIRadiusImageView2? = null

        override fun createView(context: Context): View {
            var inflate = LayoutInflater.from(context)
                .inflate(R.layout.item_recommend_card_banner_itemv2, null, false);
            imageView = inflate.findViewById(R.id.qmui_riv)
            imageView!!.setRadius(ZbjConvertUtils.dip2px(context, 8f))
            return inflate;

        }

        override fun UpdateUI(context: Context, position: Int, data: IndexCmsSubV2VO?) {
            // A null item leaves the page as it was, with no new image or click listener.
            data?.let {
                ZbjImageCache.getInstance()
                    .downloadImage(
                        imageView,
                        data.imgUrl,
                        0
                    )
                // The click log records the image URL, while navigation uses the link URL.
                imageView!!.setOnClickListener {
                    ((ZbjClickManager.getInstance()
                        .insertNormalLog(
                            ClickElement(
                                "circleBanner",
                                data.imgUrl
                            ) as ZbjClickElement
                        )))
                    var bundle = Bundle()
                    bundle.putString("url",data.imgLinkUrl)
                    ZbjContainer.getInstance()
                        .goBundle(context, "web", bundle);
                }
            }

        }


    }


}
