package com.alvatia.bundle_channel.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home_v3.FindV3Fragment
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent
import com.alvatia.bundle_channel.modle.ChannelBannerItem
import com.alvatia.bundle_channel.modle.ChannelPageResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChannelPageFragment : BaseLazyFragment() {

    //顶部banner控件
    private var banner: ConvenientBanner<Any>? = null

    private var layoutAd: LinearLayout? = null

    private var topMargin = 0f

    private fun showTopBanner(
        adinfo: ChannelBannerItem.Data,
        pageComponents: List<ChannelPageResponse.PageComponents>,
        idx: Int
    ) {
        // A borderRadiosStyle of 2 gives every image 8dp rounded corners. clipToOutline is what
        // makes the outline actually clip the drawn image.
        val borderRadiosStyle = adinfo.borderRadiosStyle  == 2
        val topList = adinfo.imageTextList
        // A null or empty image list adds nothing to layoutAd.
        if (topList != null && topList.isNotEmpty()) {
            when (adinfo.adType) {
                0 -> {
                    val adString: LinearLayout = View.inflate(
                        requireContext(),
                        R.layout.item_banner_lisnt, null
                    ) as LinearLayout
                    // 将图片设置到ImageView中
                    for ((index, item) in topList.withIndex()) {
                        val imageView = ImageView(requireContext())
                        imageView.adjustViewBounds = true // 宽度和父容器一样大 高度自适应
                        ZbjImageCache.getInstance()
                            .downloadImageBySize(
                                imageView,
                                item.imgUrl,
                                BaseApplication.WIDTH,
                                BaseApplication.WIDTH,
                                -1
                            )

                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // The margin goes only between images, never above the first.
                        if (index > 0) {
                            params.topMargin = ZbjConvertUtils.dip2px(context, adinfo?.imageMargin ?: 0)
                        }
                        adString.addView(imageView, params)

                        if (borderRadiosStyle) {
                            val radius = ZbjConvertUtils.dip2px(requireContext(), 8F).toFloat()
                            imageView.outlineProvider = FindV3Fragment.RoundedCornerOutlineProvider(radius)
                            imageView.clipToOutline = true  // 裁剪图像以匹配轮廓
                        }

                        imageView.setOnClickListener {
                            if (item.jumpUrl?.startsWith("zbj://") == true) {
                                Routers.open(context, item.jumpUrl)
                            } else {
                                val bundle = Bundle()
                                bundle.putString("url", item.jumpUrl)
                                ZbjContainer.getInstance().goBundle(context, "web", bundle)
                            }
                        }
                    }
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    val overlapMargin = -ZbjConvertUtils.dip2px(context, adinfo?.overlapMargin ?: 0)
                    // When the component at idx has type "12", the overlap becomes a negative top
                    // margin on l_bar. This view then gets no bottom margin. Otherwise the
                    // negative bottom margin pulls the next view up over this one.
                    if (idx < pageComponents.size && pageComponents[idx].componentType == "12") {
                        // 获取LinearLayout的布局参数
                        val layoutParams = requireView().findViewById<LinearLayout>(R.id.l_bar).layoutParams as FrameLayout.LayoutParams
                        layoutParams.topMargin = overlapMargin
                        params.setMargins(ZbjConvertUtils.dip2px(context, adinfo?.pageMargin ?: 0), 0, ZbjConvertUtils.dip2px(context, adinfo?.pageMargin ?: 0), 0)
                    } else {
                        params.setMargins(ZbjConvertUtils.dip2px(context, adinfo?.pageMargin ?: 0), 0, ZbjConvertUtils.dip2px(context, adinfo?.pageMargin ?: 0), overlapMargin)
                    }
                    layoutAd?.addView(adString, params)
                }

                1 -> {
                    val adString: View =  View.inflate(
                        requireContext(),
                        R.layout.item_banner_controller, null)
                    val rl_banner = adString.findViewById<RelativeLayout>(R.id.rl_banner)
                    val layoutIndicator = adString.findViewById<QMUIRoundRelativeLayout>(com.telnoren.parttime.R.id.layoutIndicator)
                    val pointTv = adString.findViewById<TextView>(R.id.tv_point)
                    // The counter starts on the first page before any page change is reported.
                    var selectPosition = 1
                    pointTv.text = "$selectPosition/${topList.size}"

                    // 初始化轮播图组件,并将图片设置到轮播图中
                    banner = ConvenientBanner<Any>(requireActivity())
                    // Each type 1 call replaces the banner field, so only the latest banner stays
                    // referenced.
                    banner?.run {
                        setPages(
                            CBViewHolderCreator { AdHolderView().apply {
                                setCirecle(borderRadiosStyle)
                            } }, topList
                        )

                        // dotsType 0 uses the banner's own centered dot indicator. Type 1 shows
                        // layoutIndicator at 4dp per page. Types 2 and 3 show the "n/total" text,
                        // and type 3 adds a gray background.
                        if (adinfo?.dotsType != 0) {
                            when(adinfo?.dotsType) {
                                1 -> {
                                    layoutIndicator.layoutParams.width = (ZbjConvertUtils.dip2px(context,
                                        4F * topList.size
                                    ))
                                    layoutIndicator.visibility = View.VISIBLE
                                }
                                2, 3 -> {
                                    pointTv.visibility = View.VISIBLE
                                    if (adinfo?.dotsType == 3) {
                                        pointTv.setBackgroundResource(R.drawable.gray_btn_bg)
                                    }
                                }
                            }
                            setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                                }

                                // ViewPager positions start at 0, so the counter shows position +
                                // 1. This matches the initial "1/size".
                                override fun onPageSelected(position: Int) {
                                    pointTv.text = "${position + 1}/${topList.size}"
                                }

                                override fun onPageScrollStateChanged(state: Int) {
                                }
                            })
                        } else {
                            setPageIndicator(intArrayOf(R.drawable.point_unselect2, R.drawable.point_select2))
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                        }

                    }

                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    val overlapMargin = -ZbjConvertUtils.dip2px(context, adinfo?.overlapMargin ?: 0)
                    val rowSpace = ZbjConvertUtils.dip2px(context, adinfo?.pageMargin ?: 0)
                    params.setMargins(rowSpace, 0, ZbjConvertUtils.dip2px(context, adinfo?.pageMargin ?: 0), overlapMargin)
                    // The banner must be attached to rl_banner before its layoutParams are read
                    // below, because a view gets its layout params when it is added.
                    rl_banner.addView(banner!!)

                    layoutAd?.addView(adString, params)

                    // 设置轮播图高度
                    val width = topList[0].width ?: 375
                    val height = topList[0].height ?: 170
                    // Banner height keeps the first image's aspect across the width left after
                    // both page margins. With the 375x170 defaults, WIDTH 1080 and no margin, this
                    // is 1080*170/375 = 489.
                    banner!!.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, adinfo?.pageMargin ?: 0) * 2) * height / width
                    // A single image neither loops nor auto-turns, and its points are hidden.
                    // Several images loop every swiperInterval milliseconds, or 5000 when it is
                    // missing.
                    if(topList.size == 1) {
                        banner!!.setPointViewVisible(false)
                        banner!!.setCanLoop(false)
                        banner!!.stopTurning()
                    } else {
                        banner!!.setPointViewVisible(true)
                        banner!!.setCanLoop(true)
                        banner!!.startTurning(adinfo?.swiperInterval ?: 5000L)
                    }
                }

                else -> {
                    // 横向排列的图片列表
                    val rootListView = View.inflate(
                        requireContext(),
                        R.layout.item_banner_lisnt_scoll, null
                    )
                    val lMain: LinearLayout = rootListView.findViewById(com.telnoren.parttime.R.id.l_main)
                    // Missing widths and heights default to 100, so each such image counts as
                    // square.
                    val firstWidth = topList[0].width ?: 100
                    val contentWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, adinfo?.pageMargin ?: 0) * 2
                    val firstHeight = (topList[0].height ?: 100) * contentWidth / firstWidth
                    // Sizing works in whole pixels, multiplying before dividing to keep precision.
                    // The first image's aspect sets the height of one screen's worth of images,
                    // and showImageNumber splits it into rows. For example, with WIDTH 1080, no
                    // pageMargin, a 100x100 first image and showImageNumber 2, firstHeight is 1080
                    // and rowHeight is 540.
                    val rowHeight = firstHeight / (adinfo?.showImageNumber ?: 1)
                    val imageSpace = ZbjConvertUtils.dip2px(context, adinfo?.imageMargin ?: 0)
                    // 计算图片高度,使一屏内的图片宽度之和与可用宽度相符
                    val imageHeight: Int
                    // When the list length differs from showImageNumber, only the first
                    // showImageNumber images are measured, with a gap counted for each. The result
                    // is then cut to 90%, so the measured images fill less than the content width.
                    if (topList.size != adinfo?.showImageNumber) {
                        val showNumber = adinfo?.showImageNumber ?: 1
                        var sumWidth = 0
                        for (i in 0 until showNumber) {
                            val item = topList[i]
                            sumWidth += (item.width ?: 100) * rowHeight / (item.height ?: 100)
                        }
                        imageHeight = rowHeight * contentWidth / (sumWidth + (adinfo?.showImageNumber ?: 1) * imageSpace) * 9 / 10
                    } else {
                        // When every image fits on one screen, there are size - 1 gaps. Two
                        // 100x100 images with imageSpace 10 give sumWidth 1080 and imageHeight
                        // 540*1080/1090 = 535.
                        var sumWidth = 0
                        for (item in topList) {
                            sumWidth += (item.width ?: 100) * rowHeight / (item.height ?: 100)
                        }
                        imageHeight = rowHeight * contentWidth / (sumWidth + (topList.size - 1) * imageSpace)
                    }
                    for ((index, item) in topList.withIndex()) {
                        val imageView = ImageView(requireContext())
                        imageView.adjustViewBounds = true
                        ZbjImageCache.getInstance()
                            .downloadImage(imageView, item.imgUrl, -1)

                        // Every image gets the same height, and its width follows from its own
                        // aspect through adjustViewBounds.
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            imageHeight
                        )
                        if (index > 0) {
                            params.leftMargin = imageSpace
                        }
                        lMain.addView(imageView, params)

                        if (borderRadiosStyle) {
                            val radius = ZbjConvertUtils.dip2px(requireContext(), 8F).toFloat()
                            imageView.outlineProvider = FindV3Fragment.RoundedCornerOutlineProvider(radius)
                            imageView.clipToOutline = true  // 裁剪图像以匹配轮廓
                        }

                        imageView.setOnClickListener {
                            if (item.jumpUrl?.startsWith("zbj://") == true) {
                                Routers.open(context, item.jumpUrl)
                            } else {
                                val bundle = Bundle()
                                bundle.putString("url", item.jumpUrl)
                                ZbjContainer.getInstance().goBundle(context, "web", bundle)
                            }
                        }
                    }
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    val overlapMargin = -ZbjConvertUtils.dip2px(context, adinfo?.overlapMargin ?: 0)
                    if (idx < pageComponents.size && pageComponents[idx].componentType == "12") {
                        val layoutParams = requireView().findViewById<LinearLayout>(R.id.l_bar).layoutParams as CoordinatorLayout.LayoutParams
                        layoutParams.topMargin = overlapMargin
                        params.setMargins(ZbjConvertUtils.dip2px(context, adinfo?.pageMargin ?: 0), 0, ZbjConvertUtils.dip2px(context, adinfo?.pageMargin ?: 0), 0)
                    } else {
                        params.setMargins(ZbjConvertUtils.dip2px(context, adinfo?.pageMargin ?: 0), 0, ZbjConvertUtils.dip2px(context, adinfo?.pageMargin ?: 0), overlapMargin)
                    }
                    layoutAd?.addView(rootListView, params)
                }
            }
        }
    }

    /**
     * This runs on the main thread because it changes views. A town value of 0 selects the city
     * name, and any other value selects the town name. The result is recorded as "province-name".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(obj: SwitchCityEvent?) {
        obj?.cityData?.apply {
            val city1 = if (town == 0) {
                cityName
            } else {
                townName
            }
            ZbjClickManager.getInstance().setSelectedCity("$provinceName-$city1")

            setCity(city1)
        }
    }

}
