package com.alvatia.bundle_channel.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.recommend.FindServiceCardAdapterV2
import com.alvatia.bundle_basic.user.model.HotWordConfigReponse
import com.alvatia.bundle_channel.ChannelPageActivity
import com.alvatia.bundle_channel.modle.ChannelBannerItem
import com.alvatia.bundle_channel.modle.ChannelConfigItem
import com.alvatia.bundle_channel.modle.ChannelIconItem
import com.alvatia.bundle_channel.modle.ChannelLineItem
import com.alvatia.bundle_channel.modle.ChannelPageResponse
import com.alvatia.bundle_channel.modle.ChannelTopItem
import com.alvatia.config.DataCacheConfig

class ChannelPageFragment : BaseLazyFragment() {

    private var topMargin = 0f
    private var topcolor: String? = null
    var bgColor: Int? = null
    private var searchWords: List<String>? = null
    private var partjobSearchWords: List<String>? = null
    private lateinit var mHandler: Handler
    private var srl: SmartRefreshLayout? = null
    private var layoutAd: LinearLayout? = null
    private var menuLoad = false

    private fun resetPuzzle(data: ChannelPageResponse.Data) {
        // A single enabled tabbar (type "12") keeps the coordinator layout. Without one, the page
        // switches to layout_ad1 and srl1. When a tabbar is present, layoutAd and srl keep
        // whatever they held before this call.
        var isHaveNewPage = data.pageComponents?.any { it.componentType == "12" && it.componentStatus == "1" } == true
        if (!isHaveNewPage) {
            requireView().findViewById<LinearLayout>(R.id.layout_ad1).visibility = View.VISIBLE
            requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout).visibility = View.GONE
            layoutAd = requireView().findViewById<LinearLayout>(R.id.layout_ad1)
            srl = requireView().findViewById(R.id.srl1)
            // Pull-to-refresh finishes at once and reloads nothing. Load-more is turned off.
            srl?.setOnRefreshListener {
                it.finishRefresh()
            }
            srl?.setEnableLoadMore(false)
        }
        // Pending what=0 messages are dropped before the containers below are cleared and
        // refilled. Clearing them first means a repeated call rebuilds the page instead of
        // appending duplicate views.
        mHandler.removeMessages(0)
        requireView().findViewById<LinearLayout>(R.id.lTop)?.removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.ll_operation)?.removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.ll_operation_left)?.removeAllViews()
        layoutAd?.removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.publishFloat)?.visibility = View.GONE
        requireView().findViewById<QMUIRoundLinearLayout>(R.id.qrb_bottom)?.visibility = View.GONE

        var hasApi = false
        // Components are handled in list order, and views are appended to layoutAd in that order.
        // The order of pageComponents is therefore the display order, and it also decides what a
        // "22" container measures.
        data.pageComponents?.forEachIndexed { index, it ->
            when (it.componentType) {
                //顶部栏
                "1" -> {
                    if (it.componentStatus == "1") {
                        val topData =
                            ZbjJSONHelper.jsonToObject(it.componentConfig?.replace("&#34;", "\""), ChannelTopItem::class.java)
                        val hideNavigation = topData?.data?.hideNavigation
                        if (hideNavigation == true) {
                            requireView().findViewById<RelativeLayout>(R.id.ll_topbar).visibility = View.GONE
                        } else {
                            requireView().findViewById<RelativeLayout>(R.id.ll_topbar).visibility = View.VISIBLE
                        }
                        //标题
                        val contentType = topData?.data?.titleConfig?.contentType
                        // Value 2 means an image title. Any other value, null included, shows the
                        // text title.
                        if (contentType?.value == 2) {
                            //图片
                            requireView().findViewById<ImageView>(R.id.iv_title).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_title).visibility = View.GONE
                            ZbjImageCache.getInstance()
                                .downloadImage(requireView().findViewById<ImageView>(R.id.iv_title), topData.data?.titleConfig?.contentImgUrl, 0)
                            val position = topData.data?.titleConfig?.position
                            if (position?.value == 1) {
                                val rlp =
                                    requireView().findViewById<ImageView>(R.id.iv_title).getLayoutParams() as RelativeLayout.LayoutParams
                                rlp.addRule(RelativeLayout.CENTER_IN_PARENT)
                            }
                        } else {
                            // Position 2 left-aligns the text title with 40dp of left padding,
                            // which leaves room for the back button area.
                            if (topData?.data?.titleConfig?.position != null) {
                                val position = topData.data?.titleConfig?.position
                                if (position?.value == 2) {
                                    requireView().findViewById<TextView>(R.id.tv_title).gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                                    requireView().findViewById<TextView>(R.id.tv_title)
                                        .setPadding(ZbjConvertUtils.dip2px(context, 40f), 0, 0, 0)
                                }
                            }
                            requireView().findViewById<ImageView>(R.id.iv_title).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_title).text = topData?.data?.title
                        }
                        topcolor =
                            topData?.data?.mainBgColor?.hex

                        // An empty or missing colour gives a transparent bar. A malformed colour
                        // string makes parseColor throw, and it is ignored, so the previous
                        // background stays.
                        try {
                            if (topcolor.isNullOrEmpty()) {
                                requireView().findViewById<View>(R.id.v_top).setBackgroundColor(Color.parseColor("#00000000"))
                                requireView().findViewById<RelativeLayout>(R.id.ll_topbar).setBackgroundColor(Color.parseColor("#00000000"))
                            } else {
                                requireView().findViewById<View>(R.id.v_top).setBackgroundColor(Color.parseColor(topcolor))
                                requireView().findViewById<RelativeLayout>(R.id.ll_topbar).setBackgroundColor(Color.parseColor(topcolor))
                            }
                        } catch (e: Exception) {
                        }
                        //标题字 黑1
                        if (topData?.data?.mainTitleColor?.value == 1) {
                            requireView().findViewById<ImageView>(R.id.iv_top_back).setImageResource(R.drawable.back_black)
                            requireView().findViewById<TextView>(R.id.tv_title).setTextColor(Color.parseColor("#333333"))
                            QMUIStatusBarHelper.setStatusBarLightMode(requireActivity() as Activity)
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_title).setTextColor(Color.WHITE)
                            requireView().findViewById<ImageView>(R.id.iv_top_back).setImageResource(R.drawable.back_white)
                            QMUIStatusBarHelper.setStatusBarDarkMode(requireActivity() as Activity)
                        }
                        // The back button is hidden only when backBtn is explicitly false. Null
                        // leaves its visibility unchanged.
                        if (topData?.data?.backBtn == false) {
                            requireView().findViewById<ImageView>(R.id.iv_top_back).visibility = View.GONE
                        }
                    }
                }
                //TextLink
                "3" -> {
                    if (it.componentStatus == "1") {
                        createText(it)
                    }
                }
                //分割线
                "4" -> {
                    if (it.componentStatus == "1") {
                        val line =
                            ZbjJSONHelper.jsonToObject(it.componentConfig?.replace("&#34;", "\""), ChannelLineItem::class.java)
                        var lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        val v = View.inflate(requireContext(), R.layout.view_line_8, null)
                        // Value 1 draws a 1px hairline in borderColor, and both side margins come
                        // from marginLeft. Otherwise the block is style.height dp tall, defaulting
                        // to 10dp, filled with bgColor.
                        if (line.data?.splitIndex == 1) {
                            lp.height = 1
                            try {
                                v.setBackgroundColor(Color.parseColor(line.style?.borderColor))
                            } catch (e: Exception) {
                            }
                            lp.setMargins(
                                ZbjConvertUtils.dip2px(context, line.style?.marginLeft ?: 0),
                                0,
                                ZbjConvertUtils.dip2px(context, line.style?.marginLeft ?: 0),
                                0
                            )
                        } else {
                            lp.height =
                                ZbjConvertUtils.dip2px(requireContext(), line?.style?.height ?: 10)
                            try {
                                v.setBackgroundColor(Color.parseColor(line?.style?.bgColor))
                            } catch (e: Exception) {
                            }

                        }
                        layoutAd?.addView(v, lp)
                    }
                }
                //图标
                "5" -> {
                    if (it.componentStatus == "1") {
                        val iconData =
                            ZbjJSONHelper.jsonToObject(it.componentConfig?.replace("&#34;", "\""), ChannelIconItem::class.java)
                        // A config with no icons adds nothing.
                        if (iconData?.data != null) {
                            if (iconData.data?.imageTextList.isNullOrEmpty()) {
                            } else {
                                showLineIcon(iconData.data!!, iconData.style)
                            }
                        }
                    }
                }
                //banner
                "6" -> {
                    if (it.componentStatus == "1") {
                        val webBanner =
                            ZbjJSONHelper.jsonToObject(it.componentConfig?.replace("&#34;", "\""), ChannelBannerItem::class.java)
                        if (webBanner?.data != null) {
                            // The banner gets the whole list plus the index of the component after
                            // it. For example, a banner at index 2 passes 3.
                            showTopBanner(webBanner.data!!, data.pageComponents!!, index + 1)
                        }
                    }
                }
                //魔方
                "7" -> {
                    if (it.componentStatus == "1") {
                        createCube(it)
                    }
                }
                //搜索词
                "8" -> {
                    if (it.componentStatus == "1") {
                        createSearchBar(it)
                        hasApi = true
                    }
                }
                //发布板块
                "10" -> {
                    if (it.componentStatus == "1") {
                        createPub(it)
                    }
                }
                //服务列表
                "11" -> {
                    if (it.componentStatus == "1") {
                        createService(it)
                    }
                }
                //tabbar
                "12" -> {
                    if (it.componentStatus == "1") {
                        requireView().findViewById<LinearLayout>(R.id.l_bar).visibility = View.VISIBLE
                        createTabbar(it)
                    }
                }
                //菜单栏
                "13" -> {
                    // The menu is built at most once per fragment instance, and only when hosted
                    // by ChannelPageActivity. Later calls skip it even if the data changes.
                    if (it.componentStatus == "1" && !menuLoad && requireActivity() is ChannelPageActivity) {
                        createMenu(it)
                        menuLoad = true
                    }
                }
                //悬浮按钮
                "19" -> {
                    if (it.componentStatus == "1") {
                        createFloat(it)
                    }
                }
                //背景图片
                "18" -> {
                    if (it.componentStatus == "1") {
                        var config =
                            ZbjJSONHelper.jsonToObject(it.componentConfig?.replace("&#34;", "\""), ChannelConfigItem::class.java)
                        try {
                            // An empty colour leaves layout_main's background unchanged. An
                            // invalid one is ignored.
                            if (!config?.data?.bgColorValue.isNullOrEmpty()) {
                                requireView().findViewById<RelativeLayout>(R.id.layout_main)
                                    .setBackgroundColor(Color.parseColor(config?.data?.bgColorValue ?: "#ffffff"))
                            }
                        } catch (e: Exception) {

                        }
                        // The old background is cleared first, so it does not linger while the new
                        // image loads or when bgImg is missing.
                        requireView().findViewById<ImageView>(R.id.iv_bg).setImageDrawable(null)
                        ZbjImageCache.getInstance()
                            .downloadImage(requireView().findViewById<ImageView>(R.id.iv_bg), config?.data?.bgImg, -1)
                    }
                }
                //广告
                "21" -> {
                    if (it.componentStatus == "1") {
                        createCsjAdver(it)
                    }
                }
                //"容器"配置
                "22" -> {
                    if (it.componentStatus == "1") {
                        val line =
                            ZbjJSONHelper.jsonToObject(it.componentConfig?.replace("&#34;", "\""), ChannelLineItem::class.java)
                        try {
                            // If parsing fails, bgColor keeps its earlier value. A null bgColor
                            // becomes 0, which is fully transparent.
                            bgColor = Color.parseColor(line?.data?.blockColor)
                        } catch (e: Exception) {
                        }
                        requireView().findViewById<View>(R.id.vBg).setBackgroundColor(bgColor ?: 0)

                        // With a positive top radius, vBg gets rounded corners and is pushed down
                        // below the content already added to layoutAd.
                        if (line.data?.topRadius ?: 0 > 0) {
                            val radius =
                                ZbjConvertUtils.dip2px(requireContext(), line?.data?.topRadius ?: 0).toFloat()
                            requireView().findViewById<View>(R.id.vBg)
                                .outlineProvider = FindServiceCardAdapterV2.RoundedCornerOutlineProvider(radius)
                            requireView().findViewById<View>(R.id.vBg).clipToOutline = true

                            // Width is exact and height unspecified, so measuredHeight is the full
                            // height of the views added so far. For example, if the components
                            // before this one stack to 300px, the top margin becomes 300px. If
                            // layoutAd is null, the screen width is used and the height is 0.
                            layoutAd?.measure(
                                View.MeasureSpec.makeMeasureSpec(layoutAd?.width ?: BaseApplication.WIDTH, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                            )
                            val measuredHeight = layoutAd?.measuredHeight ?: 0
                            val rlp = requireView().findViewById<View>(R.id.vBg).layoutParams as RelativeLayout.LayoutParams
                            // The params object is changed in place.
                            rlp.topMargin = measuredHeight
                        }
                    }
                }
                //促销
                "23" -> {
                    if (it.componentStatus == "1") {
                        createPromotion(it)
                        hasApi = true
                    }
                }
            }
        }
        // Only the search bar ("8") and promotion ("23") need the cached hot words. A missing or
        // empty cache entry leaves the previous word lists as they were. Any exception, including
        // one from turnKeword, is swallowed.
        if (hasApi) {
            try {
                var searchWordsData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.HOT_WORD)
                if (searchWordsData != null && searchWordsData is HotWordConfigReponse) {
                    if (!searchWordsData.data.isNullOrEmpty()) {
                        searchWords = searchWordsData.data
                    }
                }
                var partJobSearchWordsData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.PARTJOB_HOT_WORD)
                if (partJobSearchWordsData != null && partJobSearchWordsData is HotWordConfigReponse) {
                    if (!partJobSearchWordsData.data.isNullOrEmpty()) {
                        partjobSearchWords = partJobSearchWordsData.data
                    }
                }
                turnKeword()
            } catch (e: Exception) {
            }
        }
    }
}
