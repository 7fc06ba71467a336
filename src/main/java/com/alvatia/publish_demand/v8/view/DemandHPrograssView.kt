/*
 * Builds a step-progress header whose content comes from a model cached under
 * DataCacheConfig.DEMAND_H_CONFIG rather than from arguments passed in. Construction inflates the
 * layout and fills it in one pass: an optional title row with logo and guarantee images, one
 * auto-sizing image carousel per non-empty banner group, and up to three step titles. After that,
 * callers use setStep to move the highlight between the first two step markers. The inner holder
 * renders each carousel page from a TopBanner, and taps on pages or the guarantee image open the
 * "web" bundle with a "url" extra.
 */
package com.alvatia.publish_demand.v8.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.Holder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.GetDemandHResponse.Data
import com.alvatia.bundle_basic.user.model.GetDemandHResponse.TopBanner
import com.alvatia.config.DataCacheConfig

/**
 * Every constructor ends in initView, so the cached content is read once, when the view is
 * created, whether that happens in code or by XML inflation; later cache changes are not picked
 * up.
 */
class DemandHPrograssView : FrameLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.view_demand_h_prograss, this)
        val data = ZbjDataCache.getInstance().getModelData(DataCacheConfig.DEMAND_H_CONFIG)
        if (data != null) {
            // The cached model must be a Data instance, since this cast throws otherwise; after
            // it, data is smart-cast for the rest of the block.
            data as Data
            if (data.h5 != null) {
                // Comparing with true treats a null showTitle the same as false, so the logo row
                // stays in whatever visibility the layout file gives it.
                if (data.h5!!.showTitle == true) {
                    findViewById<LinearLayout>(R.id.l_logo).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_title).text = data.h5!!.logoName
                    ZbjImageCache.getInstance().downloadImage(
                        findViewById<ImageView>(R.id.iv_logo), data.h5!!.logoImg, -1
                    )
                    ZbjImageCache.getInstance().downloadImage(
                        findViewById<ImageView>(R.id.iv_bz), data.h5!!.guaranteeUrl, -1
                    )
                    // The listener reads guaranteeHref when tapped, not when it is set, and sends
                    // it unchecked, even if it is null or empty.
                    findViewById<ImageView>(R.id.iv_bz).setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("url", data.h5!!.guaranteeHref)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }
                }
            }
            if (data.h5?.banner != null && data.h5!!.banner!!.isNotEmpty()) {
                // Each banner group with a non-empty list gets its own ConvenientBanner, appended
                // to lbanner in list order; empty or null groups add nothing.
                data.h5!!.banner!!.forEach { bannerData ->
                    if (bannerData.list != null && bannerData.list!!.isNotEmpty()) {
                        val banners = bannerData.list!!
                        val bannerNet = ConvenientBanner<TopBanner>(context)
                        bannerNet
                            .setPageIndicator(
                                intArrayOf(
                                    R.drawable.point_unselect2,
                                    R.drawable.point_select2
                                )
                            )
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                            .setPages(
                                { NetImageHolderView() },
                                banners
                            )
                            .setPointViewVisible(true)
                            .setOnItemClickListener { position ->
                                val banner = banners[position]
                                // Pages with an empty or null bannerHref do nothing when tapped;
                                // others open the web bundle with that href.
                                if (!TextUtils.isEmpty(banner.bannerHref)) {
                                    val bundle = Bundle()
                                    bundle.putString("url", banner.bannerHref)
                                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                                }
                            }
                            .setManualPageable(true)
                        // Only multi-page carousels auto-advance, every 5000 ms; a single page has
                        // looping turned off, so it cannot be swiped round onto itself.
                        if (banners.size > 1) {
                            bannerNet.startTurning(5000)
                        } else {
                            bannerNet.setCanLoop(false)
                        }
                        // LinearLayout params are used because lbanner is a LinearLayout; the 10dp
                        // bottom margin separates stacked carousels.
                        val layoutParams =
                            LinearLayout.LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                LayoutParams.WRAP_CONTENT
                            )
                        layoutParams.bottomMargin = ZbjConvertUtils.dip2px(context, 10f)
                        findViewById<LinearLayout>(R.id.lbanner).addView(bannerNet, layoutParams)
                        // Only the first page's image sets the carousel height, so later pages
                        // with other aspect ratios are fitted into that height. Any exception
                        // thrown while starting the load is swallowed, and the carousel then keeps
                        // its WRAP_CONTENT height.
                        try {
                            Glide.with(context).load(banners[0].bannerImg).apply(RequestOptions())
                                .into(object : CustomTarget<Drawable>() {
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }

                                    override fun onResourceReady(
                                        resource: Drawable,
                                        transition: Transition<in Drawable>?
                                    ) {
                                        // Scale the banner height to the image's aspect ratio at the available width
                                        val h: Int =
                                            resource.intrinsicHeight * (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                                                context,
                                                28f
                                            )) / resource.intrinsicWidth
                                        // Example: a 750x300 image, WIDTH 1080 and a density of 3
                                        // (28dp = 84px) give 300 * (1080 - 84) / 750 = 398px. The
                                        // multiplication comes before the integer division, which
                                        // keeps precision.
                                        bannerNet.layoutParams.height = h
                                        bannerNet.requestLayout()
                                    }
                                })
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            // Titles fill tv1 to tv3 by index; steps beyond the third are ignored, and labels with
            // no matching step keep their layout text.
            val steps = data.steps
            if (steps != null && steps.isNotEmpty()) {
                findViewById<TextView>(R.id.tv1).text = steps[0].title
                if (steps.size > 1) {
                    findViewById<TextView>(R.id.tv2).text = steps[1].title
                }
                if (steps.size > 2) {
                    findViewById<TextView>(R.id.tv3).text = steps[2].title
                }
            }
        }
    }

    /**
     * Only step == 2 highlights the second marker (qrb2, tv2, iv_2 in #ff6900) and dims the first
     * in #999999. Any other value, including 0, 3 or negatives, does the reverse. The third marker
     * is never changed here. Each button's background must be a QMUIRoundButtonDrawable, or the
     * cast throws.
     */
    fun setStep(step: Int) {
        if (step == 2) {
            var button = findViewById<QMUIRoundButton>(R.id.qrb1)
            (button.background as QMUIRoundButtonDrawable).setBgData(
                ColorStateList.valueOf(
                    Color.parseColor(
                        "#999999"
                    )
                )
            )
            findViewById<TextView>(R.id.tv1).setTextColor(Color.parseColor("#999999"))
            findViewById<ImageView>(R.id.iv_1).setImageResource(R.drawable.icon_prograss_right_gray)
            button = findViewById<QMUIRoundButton>(R.id.qrb2)
            (button.background as QMUIRoundButtonDrawable).setBgData(
                ColorStateList.valueOf(
                    Color.parseColor(
                        "#ff6900"
                    )
                )
            )
            findViewById<TextView>(R.id.tv2).setTextColor(Color.parseColor("#ff6900"))
            findViewById<ImageView>(R.id.iv_2).setImageResource(R.drawable.icon_prograss_right_orange)
        } else {
            val button = findViewById<QMUIRoundButton>(R.id.qrb1)
            (button.background as QMUIRoundButtonDrawable).setBgData(
                ColorStateList.valueOf(
                    Color.parseColor(
                        "#ff6900"
                    )
                )
            )
            findViewById<TextView>(R.id.tv1).setTextColor(Color.parseColor("#ff6900"))
            findViewById<ImageView>(R.id.iv_1).setImageResource(R.drawable.icon_prograss_right_orange)
            val button2 = findViewById<QMUIRoundButton>(R.id.qrb2)
            (button2.background as QMUIRoundButtonDrawable).setBgData(
                ColorStateList.valueOf(
                    Color.parseColor(
                        "#999999"
                    )
                )
            )
            findViewById<TextView>(R.id.tv2).setTextColor(Color.parseColor("#999999"))
            findViewById<ImageView>(R.id.iv_2).setImageResource(R.drawable.icon_prograss_right_gray)
        }
    }

    /**
     * setPages gets a factory, so each page gets its own holder. createView must run before
     * UpdateUI on that holder so that ivBg is bound.
     */
    private inner class NetImageHolderView : Holder<TopBanner> {
        private var ivBg: QMUIRadiusImageView2? = null

        override fun createView(context: Context): View {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_category_banner, null)
            // The image id is taken from another module's R class; the inflated item layout must
            // contain that id, or ivBg stays null.
            ivBg = view.findViewById(com.telnoren.parttime.R.id.iv_banner_bg)
            return view
        }

        /**
         * Pages with null data or an empty image URL return early, so a recycled view keeps
         * whatever image it last showed. Otherwise the image is requested at WIDTH x WIDTH.
         */
        override fun UpdateUI(context: Context, position: Int, data: TopBanner?) {
            if (data == null || TextUtils.isEmpty(data.bannerImg)) {
                return
            }
            ZbjImageCache.getInstance().downloadImageBySize(
                ivBg,
                data.bannerImg,
                BaseApplication.WIDTH,
                BaseApplication.WIDTH,
                0
            )
            // The 8dp corner radius is applied on every bind; the null check covers a layout that
            // lacks the image view.
            if (ivBg != null) {
                ivBg!!.setCornerRadius(ZbjConvertUtils.dip2px(context, 8f))
            }
        }
    }
}
