/*
 * Builds the home tab as a collapsing header of operation modules above a tabbed, swipeable
 * recommendation list, all driven by one page-config response. initView first looks up the views
 * and wires the app-bar offset listener, the two tab strips and the pager. It then calls
 * requestIndexPuzzle, which fetches the config for the selected city (falling back to the copy
 * cached in MMKV) and hands it to resetPuzzle. resetPuzzle clears layoutAd and appends one module
 * per enabled list entry in list order, and a type 7 entry also fills both tab adapters and
 * guessLikeViewLists, the pager's pages. Both tab strips follow the pager position, and app-bar
 * scrolling decides which strip is visible.
 */
package com.alvatia.bundle_basic.home_2025

import android.graphics.Color
import android.graphics.Outline
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.android.hydra.doraemon.dp2px
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.widget.TabViewPager
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home_new.adapter.IndexPagerAdapter
import com.alvatia.bundle_basic.home_v3.CenterLayoutManager
import com.alvatia.bundle_basic.home_v3.IndexBaseChildFragment
import com.alvatia.bundle_basic.home_v3.adapter.FindRecommendTabAdapter
import com.alvatia.bundle_basic.home_v3.adapter.FindRecommendTabAdapterV2
import com.alvatia.bundle_basic.home_v3.view.PremiumServiceView
import com.alvatia.bundle_basic.home_v3.view.QuickPublishViewV4
import com.alvatia.bundle_basic.home_v3.view.SKUServiceView
import com.alvatia.bundle_basic.industry.model.FindConfigRequestV4
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.bundle_basic.industry.view.FindBannerView
import com.alvatia.bundle_basic.industry.view.FindBigBannerView
import com.alvatia.bundle_basic.industry.view.FindServiceListView
import com.alvatia.bundle_basic.industry.view.IndustryTreasureViewV3
import com.alvatia.bundle_basic.industry.view.LineIconsNewView
import com.alvatia.bundle_basic.industry.view.LineIconsView
import com.alvatia.bundle_basic.industry.view.MoreImageView
import com.alvatia.bundle_basic.industry.view.OneToFourImageView
import com.alvatia.bundle_basic.industry.view.PlatformSupportView
import com.alvatia.bundle_basic.industry.view.QrqmServiceListView
import com.alvatia.bundle_basic.public_operation_view.OperateShowEvent
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent
import com.alvatia.bundle_basic.user.model.ConfigureGlobalResponse
import com.alvatia.bundle_basic.user.view.UserEnterpriseView
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.event.UpdateIndexTabEvent
import com.alvatia.log.ZbjLog
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.utils.UIUtils
import com.alvatia.utils.common.ZbjCommonUtils

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Child page of the index host; it sets the inherited pn in init and overrides onLogin and
 * onLogout to refresh the parts that depend on login state.
 */
class HomeFragment: IndexBaseChildFragment() {

    /**
     * Inflated once and kept for the fragment's life, so later view creations reuse the same tree
     * and the fields found in initView stay valid.
     */
    private var rootView: RelativeLayout? = null
    /**
     * Container of the ad banner created by the most recent type 11 entry; each resetPuzzle with
     * such an entry replaces it with a new one, and the ad callbacks and showBannerAd always act
     * on the current one.
     */
    private var mBannerContainer: LinearLayout? = null

    /**
     * The single loaded banner ad; a new load destroys the previous one, and onDetach destroys and
     * clears it.
     */
    private var mBannerAd: TTNativeExpressAd? = null
    private var mAppBarLayout: AppBarLayout? = null

    /**
     * Holds all header modules; resetPuzzle clears it and refills it in config order.
     */
    var layoutAd: LinearLayout? = null
    /**
     * Tab strip shown while the header is not fully collapsed; rvRecommendTabV2 takes its place at
     * full collapse.
     */
    var rvRecommendTab: RecyclerView? = null
    var rvRecommendTabV2: RecyclerView? = null

    /**
     * Pager of recommendation pages; its current item equals the selected tab position in both
     * strips.
     */
    var viewpager: TabViewPager? = null
    /**
     * Pages of the recommendation pager, one per type 7 tab, so index i matches tab i in both
     * strip adapters; cleared and rebuilt each time a type 7 entry is rendered.
     */
    private var guessLikeViewLists = ArrayList<BaseView>()
    /**
     * Floating operation entry, shown or hidden by initOperateDialog from the cached global
     * config.
     */
    private var rlOperation: RelativeLayout? = null
    private var layoutList: LinearLayout? = null


    init {
        // Set in init so the inherited pn already holds its value before any lifecycle callback
        // runs.
        pn = "home_page"
    }
    override fun initViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only on the first call; later calls return the same root.
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home, container, false) as RelativeLayout
        }
        return rootView!!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Depends on initViews having already set rootView, otherwise the !! throws; initView runs
        // after it so all lookups see the inflated tree.
        ZbjCommonUtils.setViewGray(rootView!!)
        initView()
    }

    override fun initData() {

    }



    private fun initView() {
        // Runs only when the root exists, and every lookup below is relative to it.
        rootView?.apply {
            rlOperation = this.findViewById<RelativeLayout>(R.id.rl_operation)
            layoutAd = this.findViewById(com.telnoren.parttime.R.id.layout_ad)
            viewpager = this.findViewById(com.telnoren.base.R.id.sticky_nav_tab_view)

            ivTopBg = this.findViewById(com.telnoren.parttime.R.id.iv_top_bg)
            rvRecommendTab = this.findViewById(com.telnoren.parttime.R.id.rv_recommend_tab)
            rvRecommendTabV2 = this.findViewById(R.id.rv_recommend_tab_v2)
            val coordinatorLayout = this.findViewById<CoordinatorLayout>(com.telnoren.parttime.R.id.coordinatorLayout)
            layoutList = this.findViewById<LinearLayout>(R.id.layout_list)
            // showSearch picks a 130dp or 80dp header; the top background and the coordinator's
            // top margin get the same height, so the scrolling content starts right below the
            // background. The cast requires the coordinator to be found and laid out in a
            // RelativeLayout, otherwise it throws.
            if (showSearch) {
                ivTopBg?.layoutParams?.height = ZbjConvertUtils.dip2px(this@HomeFragment.context, 130f)
                (coordinatorLayout?.layoutParams as RelativeLayout.LayoutParams).topMargin = ZbjConvertUtils.dip2px(this@HomeFragment.context, 130f)
            } else {
                ivTopBg?.layoutParams?.height = ZbjConvertUtils.dip2px(this@HomeFragment.context, 80f)

                (coordinatorLayout?.layoutParams as RelativeLayout.LayoutParams).topMargin = ZbjConvertUtils.dip2px(this@HomeFragment.context, 80f)
            }
            mAppBarLayout = this.findViewById(com.telnoren.parttime.R.id.mAppBarLayout)
            // Switches between the two tab strips as the header collapses; an offset of exactly 0
            // does nothing. At full collapse (|offset| at least totalScrollRange) the top strip
            // hides, V2 shows and OperateShowEvent carries the offset. Short of that, the top
            // strip returns, V2 hides, and needFire flips around BaseApplication.HEIGHT, posting
            // UpdateIndexTabEvent only on change: with HEIGHT 800, scrolling from 500 to 900 posts
            // true once, and back to 300 posts false once. The current page's video is then
            // paused.
            mAppBarLayout?.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    if (verticalOffset != 0) {
                        // 当前最大的范围为appBarLayout 的高度
                        if (Math.abs(verticalOffset) >= (appBarLayout.totalScrollRange)) {
                            if (rvRecommendTab?.visibility == View.VISIBLE) {
                                rvRecommendTab?.visibility = View.GONE
                            }
                            if (rvRecommendTabV2?.visibility == View.GONE) {
                                rvRecommendTabV2?.visibility = View.VISIBLE
                            }

                            EventBus.getDefault().post(OperateShowEvent(Math.abs(verticalOffset)))
                        } else {
                            if (rvRecommendTab?.visibility == View.GONE) {
                                rvRecommendTab?.visibility = View.VISIBLE
                            }
                            if (rvRecommendTabV2?.visibility == View.VISIBLE) {
                                rvRecommendTabV2?.visibility = View.GONE
                            }
                            if (Math.abs(verticalOffset) >= BaseApplication.HEIGHT) {
                                if (!needFire) {
                                    needFire = true
                                    EventBus.getDefault().post(UpdateIndexTabEvent().apply { this.needFire = true })
                                }
                            } else {
                                if (needFire) {
                                    needFire = false
                                    EventBus.getDefault().post(UpdateIndexTabEvent().apply { this.needFire = false })
                                }
                            }
                            // The cast holds because type 7 fills this list only with
                            // FindServiceListView; without a pager, page 0 is used.
                            if (guessLikeViewLists.size > 0) {
                                (guessLikeViewLists.get(viewpager?.currentItem
                                    ?: 0) as FindServiceListView).pauseVideo()
                            }

                            guessLikeView?.pauseVideo()
                        }
                    }
                })
            // Shows or hides the floating operation entry from cached config before any config
            // request finishes.
            initOperateDialog()

            // Starts empty; a type 7 entry fills it later via setNewData.
            val tabAdapter =
                FindRecommendTabAdapter(ArrayList<FindConfigResponse.IndexCmsSubV2VO>())
            // Tapping a tab clears every checked flag, marks the tapped one, scrolls it into view
            // and moves the pager, whose onPageSelected then renders that page.
            tabAdapter.setOnItemClickListener { _, _, position ->
                var tabMode: FindConfigResponse.IndexCmsSubV2VO = recommendTabAdapter!!.data.get(position) as FindConfigResponse.IndexCmsSubV2VO

                recommendTabAdapter?.data?.forEach {
                    it.checked = false
                }
                tabMode.checked = true
                recommendTabAdapter?.notifyDataSetChanged()
                rvRecommendTab?.smoothScrollToPosition(position)
                viewpager?.currentItem = position
            }
            // The click lambda reads this field rather than tabAdapter, so it must be assigned
            // before any click can arrive.
            recommendTabAdapter = tabAdapter
            rvRecommendTab?.run {
                // CenterLayoutManager lets smoothScrollToPosition bring the selected tab into
                // view.
                layoutManager = CenterLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
                adapter = recommendTabAdapter!!
            }
            val tabAdapterV2 =
                FindRecommendTabAdapterV2(ArrayList<FindConfigResponse.IndexCmsSubV2VO>())
            // The collapsed strip updates both adapters at the same position, so they stay in step
            // whichever strip is visible; this relies on both holding lists of the same size,
            // which type 7 sets together.
            tabAdapterV2.setOnItemClickListener { _, _, position ->
                var tabMode: FindConfigResponse.IndexCmsSubV2VO = recommendTabAdapter!!.data.get(position) as FindConfigResponse.IndexCmsSubV2VO
                recommendTabAdapter!!.data.forEach {
                    it.checked = false
                }
                tabMode.checked = true
                recommendTabAdapter!!.notifyDataSetChanged()
                rvRecommendTab?.smoothScrollToPosition(position)
                var tabMode2: FindConfigResponse.IndexCmsSubV2VO = recommendTabAdapterV2!!.data.get(position) as FindConfigResponse.IndexCmsSubV2VO
                recommendTabAdapterV2!!.data.forEach {
                    it.checked = false
                }
                tabMode2.checked = true
                recommendTabAdapterV2!!.notifyDataSetChanged()
                rvRecommendTabV2?.smoothScrollToPosition(position)
                viewpager?.currentItem = position
            }
            recommendTabAdapterV2 = tabAdapterV2
            rvRecommendTabV2?.run {
                layoutManager = CenterLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
                adapter = recommendTabAdapterV2!!
            }
            viewpager?.run {
                // Removes earlier listeners so that repeated setup leaves exactly one.
                clearOnPageChangeListeners()
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // Logs the selected tab's title; a missing tab or title error is swallowed
                        // so logging never blocks rendering.
                        try {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("categoryTab", string(recommendTabAdapter!!.data[position].mainTitle)))
                        } catch (e: Exception) {

                        }
                        //重新显示
                        if (guessLikeViewLists.size > position) {
                            // Pages render lazily: each selection, by swipe or tab tap, calls
                            // renderView on that page, and the size check skips positions with no
                            // page.
                            val findServiceListView = guessLikeViewLists.get(position)
                            val bundle = Bundle()
                            // Same keys and values as the bundle used when page 0 is first
                            // rendered in resetPuzzle.
                            bundle.putString("chanceSource", "4433")
                            bundle.putIntegerArrayList("preferentialTypeList", arrayListOf(1445, 1461))
                            findServiceListView?.renderView(bundle)
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
            }


            // Requested last, after the adapters and listeners exist, because resetPuzzle writes
            // into them.
            requestIndexPuzzle()

        }
    }

    private fun requestIndexPuzzle() {
        // The city id comes from the selected city and may be null when none is chosen.
        var findRequestV3: FindConfigRequestV4 = FindConfigRequestV4()
        findRequestV3.cityId = ZbjCommonUtils.getSelectCity()?.cityId
        Tina.build().call(findRequestV3)
            .callBack(object : TinaSingleCallBack<FindConfigResponse> {
                override fun onSuccess(result: FindConfigResponse) {
                    // A response with data is rendered and then cached as its full JSON under
                    // CONFIG_INDEX_V4; a null data field falls back to that cache instead.
                    if (result.data != null) {
                        val data = result.data!!
                        resetPuzzle(data)
                        //保存缓存
                        MMKV.defaultMMKV().encode(DataCacheConfig.CONFIG_INDEX_V4, Gson().toJson(result))


                    } else {
                        // Fallback: with no cached string the parse yields no object, and the
                        // resulting exception, like any parse error, is swallowed, leaving the
                        // modules already on screen unchanged.
                        try {
                            val findConfigResponse = Gson().fromJson(
                                MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIG_INDEX_V4),
                                FindConfigResponse::class.java)
                            if (findConfigResponse.data != null) {
                                val data = findConfigResponse.data!!
                                resetPuzzle(data)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                // A network failure takes the same cache path as a response without data.
                override fun onFail(exception: TinaException) {
                    try {
                        val findConfigResponse = Gson().fromJson(
                            MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIG_INDEX_V4),
                            FindConfigResponse::class.java)
                        if (findConfigResponse.data != null) {
                            val data = findConfigResponse.data!!
                            resetPuzzle(data)
                        }
                    } catch (e: Exception) {
                    }
                }
            }).request()
    }

    /**
     * Main-looper handler used to delay the config reload after a city switch.
     */
    private var mHandler = Handler(Looper.getMainLooper())

    /**
     * Clips a view to a rounded rectangle over its full bounds; the radius is in pixels, and it
     * has an effect only together with clipToOutline.
     */
    class RoundedCornerOutlineProvider(var radius: Float) : ViewOutlineProvider() {

        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }

    private fun resetPuzzle(find: FindConfigResponse.Data) {
        // Callbacks can arrive after the fragment is detached, when requireContext and
        // requireActivity below would throw, so such results are dropped.
        if(!isAdded) {
            return
        }
        // Each call rebuilds the header modules from scratch, so rendering the same config twice
        // does not duplicate views.
        layoutAd?.removeAllViews()
        val bodyList = find.list
        if (bodyList != null && !bodyList.isEmpty()) {
            var indexCmsV2VOList: List<FindConfigResponse.IndexCmsItemV2VO> = bodyList
            // Entries are handled in list order, so list order is on-screen order; an entry whose
            // switchState is not 1 is skipped, as is any type not handled here.
            for (indexCmsV2: FindConfigResponse.IndexCmsItemV2VO in indexCmsV2VOList) {
                when (indexCmsV2.type) {
                    11 -> {
                        if(indexCmsV2.switchState != 1) {
                            continue
                        }
                        indexCmsV2.run {
                            // Type 11 is an express banner ad from the ad SDK, loaded only when
                            // isAdverOpen returns true.
                            if (ZbjCommonUtils.isAdverOpen(requireContext()) == true) {
                                // The container is created and added before the asynchronous load,
                                // so the ad's slot already sits at its list position when the
                                // result comes back.
                                mBannerContainer = LinearLayout(requireContext())
                                mBannerContainer?.setBackgroundColor(Color.WHITE)
                                val lp = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                lp.setMargins(
                                    12f.dp2px().toInt(),
                                    10f.dp2px().toInt(),
                                    12f.dp2px().toInt(),
                                    0
                                )
                                mBannerContainer?.layoutParams = lp
                                layoutAd?.addView(mBannerContainer)

                                // An 8dp corner radius converted to pixels, applied with clipping
                                // on so the ad view inside gets rounded corners.
                                val radius = ZbjConvertUtils.dip2px(context, 8f).toFloat()
                                mBannerContainer?.apply {
                                    outlineProvider =
                                        RoundedCornerOutlineProvider(radius)
                                    clipToOutline = true
                                }
                                val slotID = indexCmsV2.androidAdId
                                val TTAdManager: TTAdManager = TTAdSdk.getAdManager()
                                var mTTAdNative: TTAdNative = TTAdManager.createAdNative(requireContext())
                                // The accepted express size is the screen width in dp minus 24,
                                // matching the two 12dp side margins, and the image size uses the
                                // same width in pixels. Exactly one ad is requested, with the
                                // show_adn_load_error_detail extra set.
                                mTTAdNative.loadBannerExpressAd(
                                    AdSlot.Builder()
                                        .setCodeId(
                                            slotID
                                        )
                                        .setMediationAdSlot(
                                            MediationAdSlot.Builder()
                                                .setExtraObject(
                                                    "show_adn_load_error_detail",
                                                    true
                                                )
                                                .build()
                                        )
                                        .setExpressViewAcceptedSize(
                                            (UIUtils.getScreenWidthDp(
                                                context
                                            )).toFloat() - 24, 0f
                                        )
                                        .setImageAcceptedSize(
                                            BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                                                context,
                                                24f
                                            ),
                                            0
                                        )
                                        .setAdCount(1)
                                        .build(),
                                    object : TTAdNative.NativeExpressAdListener {
                                        // A load failure empties and hides the container, so no
                                        // blank white box remains.
                                        override fun onError(code: Int, message: String) {
                                            //拉取失败
                                            ZbjLog.d("Find-banner", "onError:$code-$message")
                                            mBannerContainer?.removeAllViews()
                                            mBannerContainer?.visibility = View.GONE
                                        }

                                        override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                                            ZbjLog.d("Find-banner", "onNativeExpressAdLoad")
                                            // The previous ad is destroyed before the new result
                                            // is even checked.
                                            if (mBannerAd != null) {
                                                mBannerAd!!.destroy()
                                            }
                                            if (ads.isEmpty()) {
                                                return
                                            }
                                            mBannerAd = ads[0]
                                            // Carousel interval of 5000 ms for the banner.
                                            mBannerAd!!.setSlideIntervalTime(5000)
                                            // Passes the configured width and height so
                                            // showBannerAd can keep the ad's aspect ratio.
                                            showBannerAd(
                                                indexCmsV2.androidAdWidth,
                                                indexCmsV2.androidAdHeight
                                            )
                                        }
                                    }
                                )
                            }
                        }
                    }

                    // Types 13 and 14 share one multi-image view; entries without items add
                    // nothing.
                    13, 14 -> {
                        if(indexCmsV2.switchState != 1) {
                            continue
                        }
                        indexCmsV2.run {
                            if (items == null || (items?.size ?: 0) <= 0) {
                                return@run
                            }
                            //广告是多图或一行两图
                            val findMedicalMoreImageView = MoreImageView(requireContext())
                            findMedicalMoreImageView.initData(items ?: return@run)
                            val layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.setMargins(
                                12f.dp2px().toInt(),
                                10f.dp2px().toInt(),
                                12f.dp2px().toInt(),
                                0
                            )
                            findMedicalMoreImageView.layoutParams = layoutParams
                            layoutAd?.addView(findMedicalMoreImageView)
                        }

                    }

                    // Type 3 is an icon row with 12dp side margins. It receives
                    // hasPlatformSupportView, which only a type 2 entry sets and nothing here
                    // resets, so it is true only when a type 2 entry came earlier in this list or
                    // in a previous render.
                    3 -> {
                        if(indexCmsV2.switchState != 1) {
                            continue
                        }
                        indexCmsV2.run {
                            //图标导航
                            if (items == null || (items?.size ?: 0) <= 0) {
                                return@run
                            }
                            val layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.leftMargin = 12f.dp2px().toInt()
                            layoutParams.rightMargin = 12f.dp2px().toInt()
                            layoutAd?.addView(
                                LineIconsView().createView(
                                    requireContext(), items!!.toMutableList(), hasPlatformSupportView),
                                layoutParams
                            )
                        }
                    }

                    // Type 15 is the newer icon row; it gets the same hasPlatformSupportView input
                    // as type 3 but has no margins.
                    15 -> {
                        if(indexCmsV2.switchState != 1) {
                            continue
                        }
                        indexCmsV2.run {
                            //图标导航
                            if (items == null || (items?.size ?: 0) <= 0) {
                                return@run
                            }
                            val layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            layoutAd?.addView(
                                LineIconsNewView().createView(
                                    requireContext(), items!!, hasPlatformSupportView),
                                layoutParams
                            )
                        }
                    }

                    // Type 16 is an OneToFourImageView block colored by the entry's bgColor and
                    // textColor.
                    16 -> {
                        if(indexCmsV2.switchState != 1) {
                            continue
                        }
                        indexCmsV2.run {
                            //一来四
                            if (items == null || (items?.size ?: 0) <= 0) {
                                return@run
                            }
                            val layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.topMargin = 10f.dp2px().toInt()
                            layoutParams.leftMargin = 12f.dp2px().toInt()
                            layoutParams.rightMargin = 12f.dp2px().toInt()

                            val findMedicalMoreImageView =
                                OneToFourImageView(
                                    requireContext()
                                )
                            findMedicalMoreImageView.initData(
                                bgColor,
                                textColor,
                                items ?: return@run
                            )
                            layoutAd?.addView(findMedicalMoreImageView, layoutParams)
                        }
                    }

                    // Type 4 is quick publish; the whole entry is cached under INDEX_PUB before
                    // the view is built.
                    4 -> {
                        if(indexCmsV2.switchState != 1) {
                            continue
                        }
                        indexCmsV2.run {
                            //快速发布
                            if (items == null || (items?.size ?: 0) <= 0) {
                                return@run
                            }

                            //缓存
                            ZbjDataCache.getInstance().saveModelData(DataCacheConfig.INDEX_PUB, indexCmsV2 as Serializable, -1)
                            val quickPublish = QuickPublishViewV4(requireContext())
                            quickPublish.setServiceData(this, null, "APP_DEMAND_QUICK")
                            val layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.setMargins(
                                12f.dp2px().toInt(),
                                10f.dp2px().toInt(),
                                12f.dp2px().toInt(),
                                0
                            )
                            quickPublish.layoutParams = layoutParams
                            //点击发布事件
                            quickPublish.setPublishListener(object :
                                QuickPublishViewV4.PublishListener {
                                // A publish tap logs list_publish and opens PublishView with the
                                // APP_DEMAND_QUICK sign and the chosen category id, name and extra
                                // data.
                                override fun publish(
                                    ids: Int,
                                    cateName: String,
                                    currentGCateExtData: ExtraParamsObject?
                                ) {

                                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("list_publish", null))
                                    PublishView.open(
                                        this@HomeFragment.requireContext(),
                                        "APP_DEMAND_QUICK",
                                        ids.toInt(),
                                        cateName,
                                        currentGCateExtData,
                                    )
                                }
                            })
                            layoutAd?.addView(quickPublish)
                        }
                    }

                    // Type 12 is a big banner fed a mutable copy of items.
                    12 -> {
                        if(indexCmsV2.switchState != 1) {
                            continue
                        }
                        indexCmsV2.run {
                            if (items == null || (items?.size ?: 0) <= 0) {
                                return@run
                            }
                            //广告是大图
                            val findBigBannerView = FindBigBannerView(
                                requireContext()
                            )
                            findBigBannerView.initData((items ?: return@run).toMutableList())
                            val layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.setMargins(
                                12f.dp2px().toInt(),
                                10f.dp2px().toInt(),
                                12f.dp2px().toInt(),
                                0
                            )
                            findBigBannerView.layoutParams = layoutParams
                            layoutAd?.addView(findBigBannerView)
                        }
                    }

                    // Type 1 is the banner view fed the entry's items.
                    1 -> {
                        if(indexCmsV2.switchState != 1) {
                            continue
                        }
                        indexCmsV2.run {
                            if (items == null || (items?.size ?: 0) <= 0) {
                                return@run
                            }
                            //广告是banner图
                            val findBanner =
                                FindBannerView(
                                    requireContext()
                                )
                            findBanner.initData(items ?: return@run)
                            val layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.setMargins(
                                12f.dp2px().toInt(),
                                10f.dp2px().toInt(),
                                12f.dp2px().toInt(),
                                0
                            )
                            findBanner.layoutParams = layoutParams
                            layoutAd?.addView(findBanner)
                        }
                    }

                    // Type 2 is the platform support view; it also sets hasPlatformSupportView for
                    // icon rows built after it.
                    2 -> {
                        if(indexCmsV2.switchState != 1) {
                            continue
                        }
                        indexCmsV2.run {
                            //平台服务
                            if (items == null || (items?.size ?: 0) <= 0) {
                                return@run
                            }
                            hasPlatformSupportView = true
                            val platformSupportView =
                                PlatformSupportView(
                                    requireContext()
                                )
                            platformSupportView.initData(this)
                            val layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.setMargins(
                                12f.dp2px().toInt(),
                                10f.dp2px().toInt(),
                                12f.dp2px().toInt(),
                                0
                            )
                            platformSupportView.layoutParams = layoutParams

                            layoutAd?.addView(platformSupportView)
                        }
                    }

                    // Type 9 is built without items, so it is added whenever its entry is enabled.
                    9 -> {
                        if(indexCmsV2.switchState != 1) {
                            continue
                        }
                        indexCmsV2.run {
                            val findIndustryTreasureView =
                                IndustryTreasureViewV3(
                                    requireContext()
                                )
                            findIndustryTreasureView.initData()
                            val layoutParams1 = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams1.setMargins(
                                12f.dp2px().toInt(),
                                10f.dp2px().toInt(),
                                12f.dp2px().toInt(),
                                0
                            )
                            findIndustryTreasureView.layoutParams = layoutParams1
                            layoutAd?.addView(findIndustryTreasureView)
                        }
                    }

                    // Type 5 is the premium service view, which gets the whole entry.
                    5 -> {
                        if(indexCmsV2.switchState != 1) {
                            continue
                        }
                        indexCmsV2.run {
                            if (items == null || (items?.size ?: 0) <= 0) {
                                return@run
                            }
                            val layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.leftMargin = 12f.dp2px().toInt()
                            layoutParams.rightMargin = 12f.dp2px().toInt()
                            layoutParams.topMargin = 10f.dp2px().toInt()
                            layoutAd?.addView(
                                PremiumServiceView().createView(
                                    requireActivity(), indexCmsV2),
                                layoutParams
                            )
                        }
                    }
                    // Type 6 adds one SKU view per item, each given switchConfig, all sharing one
                    // LayoutParams object.
                    6 -> {
                        if(indexCmsV2.switchState != 1) {
                            continue
                        }
                        indexCmsV2.run {
                            if (items == null || (items?.size ?: 0) <= 0) {
                                return@run
                            }
                            val layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.leftMargin = 12f.dp2px().toInt()
                            layoutParams.rightMargin = 12f.dp2px().toInt()
                            layoutParams.topMargin = 10f.dp2px().toInt()

                            items?.forEach {
                                layoutAd?.addView(
                                    SKUServiceView().createView(
                                        requireActivity(), it, switchConfig),
                                    layoutParams
                                )
                            }
                        }
                    }
                    // Type 7 builds the recommendation tabs and their pages.
                    7 -> {
                        if(indexCmsV2.switchState != 1) {
                            continue
                        }
                        indexCmsV2.run {
                            if (items == null || (items?.size ?: 0) <= 0) {
                                return@run
                            }
                            // The first tab is pre-selected, and both strips get the same items so
                            // their positions line up.
                            items!![0].checked = true
                            recommendTabAdapter?.setNewData(items)
                            recommendTabAdapterV2?.setNewData(items)
                            // 隐藏tab
                            if (items != null && items!!.size == 1){
                                // With a single tab the expanded strip is hidden; the offset
                                // listener still toggles the collapsed one.
                                rvRecommendTab?.visibility = View.GONE
                            }
                            // Old pages are dropped before one FindServiceListView is built per
                            // tab.
                            guessLikeViewLists.clear()
                            // homeLayoutType comes from the cached global config and is non-null
                            // only if that config parses and has a commonConfig with the value;
                            // then isCard is true exactly when it is 0, and otherwise the view
                            // keeps its own default.
                            val jsonConfigureGlobal = MMKV.defaultMMKV()
                                .decodeString(DataCacheConfig.CONFIGURE_GLOBAL)
                            val dataBean =
                                JsonHelper.fromJson(jsonConfigureGlobal, ConfigureGlobalResponse.DataBean::class.java)
                            var homeLayoutType: Int? = null
                            val commonConfig = dataBean?.commonConfig
                            if (commonConfig != null) {
                                homeLayoutType = commonConfig.homeLayoutType
                            }
                            var homeLayoutType2: Int? = null
                            val commonConfig2 = dataBean?.commonConfig
                            if (homeLayoutType != null && commonConfig2 != null) {
                                homeLayoutType2 = commonConfig2.homeLayoutType
                            }
                            for (mode in items!!) {
                                val findServiceListView = FindServiceListView(requireContext())
                                findServiceListView.category = (mode.ids)
                                // An empty or "0" category selects the other IM scene and sets
                                // isGoServiceList: ids "0" gives scean_5_219_374 and
                                // isGoServiceList true, while "12" gives scean_5_214_374 and
                                // false.
                                if (!findServiceListView.category.isNullOrEmpty() && findServiceListView.category != "0") {
                                    findServiceListView.sceanIm = FasterIMSceanUtils().scean_5_214_374
                                } else {
                                    findServiceListView.sceanIm = FasterIMSceanUtils().scean_5_219_374
                                }
                                findServiceListView.pageSign = mode.pageSign
                                findServiceListView.positionListCode = 1
                                findServiceListView.positionCardCode = 1
                                findServiceListView.officeDesStr = "APP直营商城首页-XX服务-在线咨询"
                                findServiceListView.pubSignIm = "APP_DEMAND_FIND_RECOMMEND_INSERT"
                                findServiceListView.publishSign = "APP_INDEX_SERVICE_CARD_SILENT_CLOSE_IM"
                                findServiceListView.marginSpace = ZbjConvertUtils.dip2px(findServiceListView.context, 10f)
                                homeLayoutType2?.let {
                                    findServiceListView.isCard = it == 0
                                }
                                // liveCode takes element 0 of LogicValueUtils.homeRecommendList,
                                // which therefore must not be empty.
                                findServiceListView.liveCode = LogicValueUtils.homeRecommendList[0]
                                findServiceListView.isFromHomePage = 1
                                findServiceListView.isGoServiceList = findServiceListView.category.isNullOrEmpty() || findServiceListView.category == "0"
                                findServiceListView.sjSign = "APP-index-bottom-fw-list-card-consult"
                                guessLikeViewLists.add(findServiceListView)
                            }
                            // Setting a new adapter replaces all old pages at once.
                            viewpager?.adapter = (IndexPagerAdapter(guessLikeViewLists))
                            // Page 0 is rendered here directly, with the same bundle the page
                            // listener uses, rather than waiting for a page change.
                            if (guessLikeViewLists.size > 0) {
                                val findSubServiceListView = guessLikeViewLists[0]
                                val bundle = Bundle()
                                bundle.putString("chanceSource","4433")
                                bundle.putIntegerArrayList("preferentialTypeList", arrayListOf(1445,1461))
                                findSubServiceListView?.renderView(bundle)

                            }
                            // Returns to the first page to match the pre-selected first tab.
                            viewpager?.currentItem = (0)
                            recommendTabAdapter?.notifyDataSetChanged()
                        }
                    }

                    15 -> {
                        if(indexCmsV2.switchState != 1) {
                            continue
                        }
                        layoutList?.removeAllViews()

                        val jsonConfigureGlobal = MMKV.defaultMMKV()
                            .decodeString(DataCacheConfig.CONFIGURE_GLOBAL)
                        val dataBean =
                            JsonHelper.fromJson(jsonConfigureGlobal, ConfigureGlobalResponse.DataBean::class.java)
                        var homeLayoutType: Int? = null
                        val commonConfig = dataBean?.commonConfig
                        if (commonConfig != null) {
                            homeLayoutType = commonConfig.homeLayoutType
                        }
                        var homeLayoutType2: Int? = null
                        val commonConfig2 = dataBean?.commonConfig
                        if (homeLayoutType != null && commonConfig2 != null) {
                            homeLayoutType2 = commonConfig2.homeLayoutType
                        }

                        guessLikeView = QrqmServiceListView(requireContext())
                        guessLikeView!!.sceanIm = FasterIMSceanUtils().scean_5_214_374
                        guessLikeView!!.pageSign = "P20231220001"
                        guessLikeView!!.positionListCode = 8
                        guessLikeView!!.positionCardCode = 7
                        guessLikeView!!.officeDesStr = "APP直营商城首页-XX服务-在线咨询"
                        guessLikeView!!.pubSignIm = "APP_DEMAND_FIND_RECOMMEND_INSERT"
                        guessLikeView!!.publishSign = "APP_INDEX_SERVICE_CARD_SILENT_CLOSE_IM"
                        guessLikeView!!.marginSpace = ZbjConvertUtils.dip2px(guessLikeView!!.context, 10f)
                        homeLayoutType2?.let {
                            guessLikeView!!.isCard = it == 0
                        }
                        guessLikeView!!.liveCode = LogicValueUtils.homeRecommendList[0]
                        guessLikeView!!.isFromHomePage = 1
                        guessLikeView!!.isGoServiceList = true
                        guessLikeView!!.sjSign = "APP-index-bottom-fw-list-card-consult"


                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        if (homeLayoutType2 != null && homeLayoutType2 == 0) {
                            layoutParams.setMargins(
                                ZbjConvertUtils.dip2px(requireContext(), 8f),
                                0,
                                ZbjConvertUtils.dip2px(requireContext(), 8f),
                                0
                            )
                        } else {
                            layoutParams.setMargins(
                                ZbjConvertUtils.dip2px(requireContext(), 2f),
                                ZbjConvertUtils.dip2px(requireContext(), 4f),
                                ZbjConvertUtils.dip2px(requireContext(), 2f),
                                0
                            )
                        }
                        layoutList?.addView(guessLikeView, layoutParams)
                        guessLikeView?.run {
                            val bundle = Bundle()
                            bundle.putString("chanceSource","4433")
                            bundle.putIntegerArrayList("preferentialTypeList", arrayListOf(1445,1461))
                            renderView(bundle)
                        }

                    }
                    // Type 8 is the enterprise view, kept in enterView so login and logout can
                    // refresh it.
                    8 -> {
                        if(indexCmsV2.switchState != 1) {
                            continue
                        }
                        enterView = UserEnterpriseView(requireContext())
                        enterView!!.initData(null)
                        layoutAd?.addView(enterView)
                    }
                }
            }
        }
    }
    /**
     * Set true by a type 2 entry and read by icon rows built after it.
     */
    var hasPlatformSupportView: Boolean = false
    /**
     * Kept so onLogin and onLogout can update it in place.
     */
    var enterView: UserEnterpriseView? = null

    private var recommendTabAdapter: FindRecommendTabAdapter? = null
    private var recommendTabAdapterV2: FindRecommendTabAdapterV2? = null

    /**
     * Top background whose height initView sets from showSearch.
     */
    private var ivTopBg: View? = null
    private var guessLikeView: QrqmServiceListView? = null

    /**
     * Login and logout both rerun initOperateDialog, since the floating entry comes from the
     * cached global config, and update the enterprise view when one exists.
     */
    override fun onLogin() {
        initOperateDialog()
        enterView?.initData(null)
    }

    override fun onLogout() {
        initOperateDialog()
        enterView?.updateLogoutUI()
    }

    private fun initOperateDialog() {
        // Reads the cached global config; a missing or unparsable value leaves dataBean null,
        // which hides the entry.
        val jsonConfigureGlobal = MMKV.defaultMMKV()
            .decodeString(DataCacheConfig.CONFIGURE_GLOBAL)
        val dataBean =
            JsonHelper.fromJson(jsonConfigureGlobal, ConfigureGlobalResponse.DataBean::class.java)
        // Visible only when sidebarPos has a non-empty posImg; the image loads into iv_operation
        // with a default cover placeholder.
        if (dataBean?.sidebarPos != null && dataBean?.sidebarPos?.posImg.isNullOrEmpty() == false) {
            rlOperation?.visibility = View.VISIBLE
            ZbjImageCache.getInstance()
                .downloadImage(rootView?.findViewById<ImageView>(R.id.iv_operation),
                    dataBean?.sidebarPos?.posImg,
                    R.drawable.default_cover_image)
        } else {
            rlOperation?.visibility = View.GONE
        }
        // The handler captures this call's dataBean, so rerunning initOperateDialog also refreshes
        // the link; a tap opens linkUrl through the web bundle.
        rlOperation?.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("suspendAd", "detail"))
            val bundle = Bundle().apply {
                putString("url", dataBean?.sidebarPos?.linkUrl)
            }
            ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)

        }
        // Closing only hides the entry until the next initOperateDialog call, which may show it
        // again.
        rootView?.findViewById<ImageView>(R.id.iv_operation_delete)?.clickWithTrigger {
            rlOperation?.visibility = View.GONE
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("suspendAd", "close"))
        }
    }

    /**
     * Last value posted in UpdateIndexTabEvent, so the offset listener posts only when the state
     * changes.
     */
    var needFire = false

    var lastClickTime = 0L

    /**
     * Runs on the main thread; an event without cityData is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEventMainThread(obj: SwitchCityEvent?) {
        if (obj != null && obj.cityData != null) {
            scrollTop()
            // Scrolls to the top at once, then reloads the config for the new city after 1000 ms.
            mHandler.postDelayed({
                requestIndexPuzzle()
            }, 1000)
        }
    }

    /**
     * Returns true when no AppBarLayout.Behavior is found; otherwise returns true only when the
     * header offset exceeds BaseApplication.HEIGHT in magnitude, so with HEIGHT 800 an offset of
     * -900 gives true and -300 gives false.
     */
    fun isTop(): Boolean {
        val params = mAppBarLayout?.layoutParams
        if (params != null) {
            val behavior = (params as CoordinatorLayout.LayoutParams).behavior
            if (behavior != null && behavior is AppBarLayout.Behavior) {
                val topAndBottomOffset = behavior.topAndBottomOffset
                return Math.abs(topAndBottomOffset) > BaseApplication.HEIGHT
            }
        }
        return true
    }

    /**
     * Resets the header offset, expands the app bar, and scrolls the current page and
     * guessLikeView to their tops; it does nothing without an AppBarLayout.Behavior.
     */
    fun scrollTop() {
        val params = mAppBarLayout?.layoutParams
        if (params != null) {
            val behavior = (params as CoordinatorLayout.LayoutParams).behavior
            if (behavior != null && behavior is AppBarLayout.Behavior) {
                behavior.setTopAndBottomOffset(0)
                mAppBarLayout?.setExpanded(true)
                // An empty page list makes get throw; the catch keeps the header reset already
                // applied.
                try {
                    var findServiceListView = guessLikeViewLists.get(viewpager?.currentItem ?: 0) as FindServiceListView
                    findServiceListView?.toTop()
                    guessLikeView?.toTop()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * 展示banner广告
     */
    private fun showBannerAd(width: Int?, height: Int?) {
        // Without an attached activity the dislike dialog has no host, so nothing is shown.
        val hostActivity = activity ?: return
        if (mBannerAd != null) {
            //设置广告互动监听回调
            mBannerAd!!.setDislikeCallback(
                hostActivity,
                object : TTAdDislike.DislikeInteractionCallback {
                    override fun onSelected(
                        position: Int,
                        value: String,
                        enforce: Boolean
                    ) {
                        // Closing via the dislike dialog empties and hides the container, as on a
                        // load error.
                        ZbjLog.d("Find-banner", "banner closed")
                        mBannerContainer?.removeAllViews()
                        mBannerContainer?.visibility = View.GONE
                    }

                    override fun onShow() {}
                    override fun onCancel() {}
                }
            )
            // A missing ad view or container stops here after the dislike callback is set; the
            // container is emptied first so it only ever holds one ad view.
            val bannerView: View = mBannerAd!!.expressAdView ?: return
            val bannerContainer = mBannerContainer ?: return
            bannerContainer.removeAllViews()
            bannerContainer.addView(bannerView)

            //按广告宽高比设置展示尺寸
            if ((height ?: 0) > 0 && (width ?: 0) > 0) {
                // Scales to width2, the screen width minus 24dp, and keeps the configured ratio
                // with integer math: WIDTH 1080 at density 3 gives width2 1008, and a 690 by 200
                // config gives a height of 1008*200/690 = 292. Missing or zero sizes keep the ad's
                // own layout.
                val width2 = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 24f)
                bannerView.layoutParams.width = width2
                bannerView.layoutParams.height = width2 * height!! / width!!
            }
            // Shown only once the ad view is in place, undoing the GONE left by an earlier error
            // or dislike.
            bannerContainer.visibility = View.VISIBLE
            ZbjLog.d("Find-banner", "广告加载完毕")
        } else {
            ZbjLog.d("Find-banner", "请先加载广告或等待广告加载完毕后再展示广告")
        }
    }

    /**
     * Destroys the banner ad before detaching, so the fragment does not keep the ad object.
     */
    override fun onDetach() {
        mBannerAd?.destroy()
        mBannerAd = null
        super.onDetach()
    }
}
