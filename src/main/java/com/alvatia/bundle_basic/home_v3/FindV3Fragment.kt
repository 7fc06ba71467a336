/*
 * Builds a home-screen fragment whose upper area is assembled from a server-driven list of typed
 * blocks and whose lower area is a set of service-list pages chosen through two mirrored
 * horizontal tab bars. onActivityCreated calls initView, which wires the tab adapters, the pager
 * and the app-bar listener. It then calls requestIndexPuzzle, which takes the config from the
 * network on the first call and from the MMKV copy later, and passes its data to resetPuzzle.
 * resetPuzzle rebuilds the block container, and for the tab block it refills both tab adapters and
 * the pager pages from one shared item list, so tab position, page index and list index must stay
 * aligned. App-bar scrolling swaps which tab bar is visible and posts EventBus events, and
 * onDestroyView releases the ad and drops all view references.
 */
package com.alvatia.bundle_basic.home_v3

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.android.hydra.doraemon.dp2px
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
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
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home_new.adapter.IndexPagerAdapter
import com.alvatia.bundle_basic.home_v3.adapter.FindRecommendTabAdapter
import com.alvatia.bundle_basic.home_v3.adapter.FindRecommendTabAdapterV2
import com.alvatia.bundle_basic.home_v3.view.PremiumServiceView
import com.alvatia.bundle_basic.home_v3.view.QuickPublishViewV4
import com.alvatia.bundle_basic.home_v3.view.SKUServiceView
import com.alvatia.bundle_basic.industry.model.FindConfigRequestV3
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.bundle_basic.industry.view.FindBannerView
import com.alvatia.bundle_basic.industry.view.FindBigBannerView
import com.alvatia.bundle_basic.industry.view.FindServiceListView
import com.alvatia.bundle_basic.industry.view.IndustryTreasureViewV3
import com.alvatia.bundle_basic.industry.view.LineIconsView
import com.alvatia.bundle_basic.industry.view.MoreImageView
import com.alvatia.bundle_basic.industry.view.PlatformSupportView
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
import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FindV3Fragment : IndexBaseChildFragment() {
    override fun initData() {

    }

    /**
     * pn is inherited and is set in the initializer, so it already holds "find_v3" before any
     * lifecycle callback runs.
     */
    init {
        pn = "find_v3"
    }

    /**
     * Main-looper handler; onDestroyView clears any pending callbacks on it.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Inflated once in initViews and reused while non-null; it is cleared only after
     * super.onDestroyView, so a recreated view inflates a fresh layout.
     */
    private var rootView: RelativeLayout? = null
    var viewpager: TabViewPager? = null
    private var recommendTabAdapter: FindRecommendTabAdapter? = null
    private var recommendTabAdapterV2: FindRecommendTabAdapterV2? = null
    var enterView: UserEnterpriseView? = null
    var layoutAd: LinearLayout? = null
    var lastClickTime: Long = 0

    /**
     * Pager pages, one per item of the type-7 block; index i here must match tab i in both tab
     * adapters and pager item i.
     */
    private var guessLikeViewLists: ArrayList<BaseView> = ArrayList()

    private var rlOperation: RelativeLayout? = null

    private var mAppBarLayout: AppBarLayout? = null

    /**
     * Created only by a type-11 block when ads are enabled; the ad callbacks and showBannerAd fill
     * or hide it, and onDestroyView empties it and nulls it.
     */
    internal var mBannerContainer: LinearLayout? = null
    /**
     * The currently shown banner ad; it is destroyed before being replaced and again in
     * onDestroyView.
     */
    internal var mBannerAd: TTNativeExpressAd? = null

    /**
     * Set by a type-2 block that has items and passed to type-3 icon rows, so it only affects rows
     * listed after a platform-support block; nothing here resets it to false.
     */
    var hasPlatformSupportView = false
    /**
     * Threshold state last posted as UpdateIndexTabEvent; it lets the offset listener post only
     * when the app bar crosses BaseApplication.HEIGHT, not on every offset change.
     */
    var needFire = false

    protected override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reuses an existing root, so a repeated call returns the same view instead of inflating
        // again.
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_find_v4, viewGroup, false) as RelativeLayout?
        }
        return rootView!!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // rootView is non-null here because initViews runs earlier in the fragment lifecycle; the
        // gray filter is set before initView adds any content.
        ZbjCommonUtils.setViewGray(rootView!!)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // The guard keeps repeated onStart calls from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SwitchCityEvent) {

    }

    /**
     * Looks up views, wires both tab bars and the pager, then loads the block config; it does
     * nothing if rootView is null. Clicking either tab bar marks the same position as checked in
     * both adapters, scrolls both lists to it and moves the pager, whose onPageSelected then
     * renders that page.
     */
    private fun initView() {
        if (rootView != null) {
            rlOperation = rootView?.findViewById(R.id.rl_operation)
            layoutAd = rootView?.findViewById(com.telnoren.parttime.R.id.layout_ad)
            viewpager = rootView?.findViewById(com.telnoren.base.R.id.sticky_nav_tab_view)
            val rv_recommend_tab: RecyclerView? = rootView?.findViewById(com.telnoren.parttime.R.id.rv_recommend_tab)
            val rv_recommend_tab_v2: RecyclerView? = rootView?.findViewById(R.id.rv_recommend_tab_v2)
            mAppBarLayout = rootView?.findViewById(com.telnoren.parttime.R.id.mAppBarLayout)
            if (mAppBarLayout != null) {
                // Paired with the removal in onDestroyView, so the listener does not outlive the
                // view.
                mAppBarLayout!!.addOnOffsetChangedListener(offsetChangedListener)
            }

            // Runs before requestIndexPuzzle, so the floating operation entry reflects the cached
            // global config right away.
            initOperateDialog()

            recommendTabAdapter = FindRecommendTabAdapter(ArrayList())
            recommendTabAdapter?.setOnItemClickListener { adapter, view, position ->
                val recommendTabVo = recommendTabAdapter!!.data.get(position)
                recommendTabAdapter?.data?.forEach {
                    it.checked = false
                }
                recommendTabVo.checked = true
                recommendTabAdapter?.notifyDataSetChanged()

                rv_recommend_tab?.scrollToPosition(position)

                // Applying the same update to the second bar keeps the inline bar and the sticky
                // bar showing one selection when they swap visibility.
                val recommendTabV2Vo = recommendTabAdapterV2!!.data.get(position)
                recommendTabAdapterV2?.data?.forEach {
                    it.checked = false
                }
                recommendTabV2Vo.checked = true
                recommendTabAdapterV2?.notifyDataSetChanged()

                rv_recommend_tab_v2?.scrollToPosition(position)

                // Changing currentItem fires onPageSelected, which logs the tab and renders that
                // page.
                viewpager?.currentItem = position
            }
            rv_recommend_tab?.layoutManager = CenterLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            rv_recommend_tab?.adapter = recommendTabAdapter

            recommendTabAdapterV2 = FindRecommendTabAdapterV2(ArrayList())
            // Same handler for the sticky bar, so a selection made while collapsed is kept when
            // the inline bar reappears.
            recommendTabAdapterV2?.setOnItemClickListener { adapter, view, position ->
                val recommendTabVo = recommendTabAdapter!!.data.get(position)
                recommendTabAdapter!!.data.forEach {
                    it.checked = false
                }
                recommendTabVo.checked = true
                recommendTabAdapter!!.notifyDataSetChanged()

                rv_recommend_tab?.scrollToPosition(position)

                val recommendTabV2Vo = recommendTabAdapterV2!!.data.get(position)
                recommendTabAdapterV2!!.data.forEach {
                    it.checked = false
                }
                recommendTabV2Vo.checked = true
                recommendTabAdapterV2!!.notifyDataSetChanged()

                rv_recommend_tab_v2?.scrollToPosition(position)

                viewpager?.currentItem = position
            }
            rv_recommend_tab_v2?.layoutManager = CenterLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            rv_recommend_tab_v2?.adapter = recommendTabAdapterV2


            viewpager?.let {
                // Removes listeners added by an earlier initView on the same pager, so each page
                // change is handled once.
                it.clearOnPageChangeListeners()
                it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    override fun onPageSelected(position: Int) {
                        // Logging failures, such as a position with no tab item, are swallowed so
                        // they cannot stop the page render below.
                        try {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("categoryTab", recommendTabAdapter!!.data[position].mainTitle.string()))
                        } catch (e: Exception) {
                        }
                        // The size check skips rendering when no page exists at that position, for
                        // example position 4 with only 3 pages.
                        if (guessLikeViewLists.size > position) {
                            val baseView = guessLikeViewLists.get(position)
                            val bundle = Bundle()
                            // Same render arguments that resetPuzzle uses for the first page, so
                            // every page render gets this bundle.
                            bundle.putString("chanceSource", "4433")
                            bundle.putIntegerArrayList("preferentialTypeList", arrayListOf(1445, 1461))
                            // Rendering happens on each selection, so returning to a page renders
                            // it again.
                            baseView.renderView(bundle)
                        }
                    }
                })
            }

            requestIndexPuzzle()
        }
    }

    /**
     * False until the first config request of this instance. Later calls read the MMKV copy and go
     * to the network only if that copy is missing or cannot be parsed.
     */
    var isFirst = false
    private fun requestIndexPuzzle() {
        if (!isFirst) {
            isFirst = true
            Tina.build().call(
                    FindConfigRequestV3().apply {
                        // Asserted non-null, so a selected city must exist or this call throws.
                        cityId = ZbjCommonUtils.getSelectCity()!!.cityId
                    }
            ).callBack(object : TinaSingleCallBack<FindConfigResponse> {
                override fun onSuccess(response: FindConfigResponse) {
                    // A response without data is neither rendered nor cached, so the cache branch
                    // below only meets stored responses that had data.
                    if (response.data != null) {
                        resetPuzzle(response.data!!)
                        // The whole response is serialized after rendering; this key holds the
                        // latest successful response for later calls.
                        MMKV.defaultMMKV().encode(DataCacheConfig.CONFIG_INDEX, Gson().toJson(response))
                    }
                }

                // On failure the block area stays as it is; there is no retry and no cache
                // fallback here.
                override fun onFail(exception: TinaException) {
                }

            }).request()
        } else {
            // Reads the JSON stored by an earlier success; a null or unparseable string leads to
            // the network branch.
            val indexString = MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIG_INDEX)
            val index = ZbjJSONHelper.jsonToObject(indexString, FindConfigResponse::class.java)
            if (index == null) {
                Tina.build().call(
                        FindConfigRequestV3().apply {
                            cityId = ZbjCommonUtils.getSelectCity()!!.cityId
                        }
                ).callBack(object : TinaSingleCallBack<FindConfigResponse> {
                    override fun onSuccess(response: FindConfigResponse) {
                        if (response.data != null) {
                            resetPuzzle(response.data!!)
                            MMKV.defaultMMKV().encode(DataCacheConfig.CONFIG_INDEX, Gson().toJson(response))
                        }
                    }

                    override fun onFail(exception: TinaException) {
                    }

                }).request()
            } else {
                // Responses are written to the cache only when data is non-null, so data is
                // asserted here.
                resetPuzzle(index.data!!)
            }
        }
    }

    /**
     * Rebuilds the block area from index.list in server order: it clears layoutAd, then appends
     * one view per block whose switchState is 1. Unknown types and switched-off blocks are
     * skipped, and most types are also skipped when items is null or empty. Views get 12dp side
     * margins and, in most types, a 10dp top margin.
     */
    private fun resetPuzzle(index: FindConfigResponse.Data) {
        // Network callbacks can arrive after the fragment is detached, when requireContext would
        // throw; returning early keeps the old views.
        if (!isAdded) {
            return
        }

        // Clearing first makes repeated calls replace the blocks instead of appending duplicates.
        layoutAd?.removeAllViews()
        index.list?.let {
            for (puzzle in it) {
                when (puzzle.type) {
                    // Type 1: banner carousel of the items.
                    1 -> {
                        if (puzzle.switchState != 1) {
                            continue
                        }
                        var svWorld = requireContext().let { it1 -> FindBannerView(it1) }
                        if (!puzzle.items.isNullOrEmpty()) {
                            svWorld.initData(puzzle.items!!)
                            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            layoutParams.setMargins(dp2px(12F).toInt(), dp2px(10F).toInt(), dp2px(12F).toInt(), 0)
                            svWorld.layoutParams = layoutParams
                            layoutAd?.addView(svWorld)
                        }
                    }
                    // Type 2: platform-support block, which also sets the flag read by later
                    // type-3 rows.
                    2 -> {
                        if (puzzle.switchState != 1) {
                            continue
                        }
                        if (!puzzle.items.isNullOrEmpty()) {
                            hasPlatformSupportView = true
                            val platformSupportView = PlatformSupportView(requireContext())
                            platformSupportView.initData(puzzle)
                            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            layoutParams.setMargins(dp2px(12F).toInt(), dp2px(10F).toInt(), dp2px(12F).toInt(), 0)
                            platformSupportView.layoutParams = layoutParams
                            layoutAd?.addView(platformSupportView)
                        }
                    }
                    // Type 3: icon row; LineIconsView returns the row, and its margins go in
                    // through addView with no top margin.
                    3 -> {
                        if (puzzle.switchState != 1) {
                            continue
                        }
                        var svWorld = LineIconsView()
                        if (!puzzle.items.isNullOrEmpty()) {
                            val linearLayout = svWorld.createView(requireContext(), puzzle.items!!.toMutableList(), hasPlatformSupportView)
                            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            layoutParams.leftMargin = dp2px(12F).toInt()
                            layoutParams.rightMargin = dp2px(12F).toInt()
                            layoutAd?.addView(linearLayout, layoutParams)
                        }
                    }
                    // Type 12: large banner, given a mutable copy of the items.
                    12 -> {
                        if (puzzle.switchState != 1) {
                            continue
                        }
                        var svWorld = requireContext().let { it1 -> FindBigBannerView(it1) }
                        if (!puzzle.items.isNullOrEmpty()) {
                            svWorld.initData(puzzle.items!!.toMutableList())
                            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            layoutParams.setMargins(dp2px(12F).toInt(), dp2px(10F).toInt(), dp2px(12F).toInt(), 0)
                            svWorld.layoutParams = layoutParams
                            layoutAd?.addView(svWorld)
                        }
                    }
                    // Type 6: one SKU card per item; all cards share one LayoutParams object and
                    // the block's switchConfig.
                    6 -> {
                        if (puzzle.switchState != 1) {
                            continue
                        }
                        if (!puzzle.items.isNullOrEmpty()) {
                            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            layoutParams.leftMargin = dp2px(12F).toInt()
                            layoutParams.rightMargin = dp2px(12F).toInt()
                            layoutParams.topMargin = dp2px(10F).toInt()
                            for (config in puzzle.items!!) {
                                layoutAd?.addView(SKUServiceView().createView(requireActivity(), config, puzzle.switchConfig), layoutParams)
                            }
                        }
                    }
                    // Type 7: tab items and matching pager pages. The same items list goes to both
                    // adapters, so checked flags set through one adapter are seen by the other.
                    7 -> {
                        if (puzzle.switchState != 1) {
                            continue
                        }
                        if (!puzzle.items.isNullOrEmpty()) {
                            // Item 0 starts checked to match the pager being reset to page 0
                            // below.
                            puzzle.items!![0].checked = true
                            recommendTabAdapter?.setNewData(puzzle.items)
                            recommendTabAdapterV2?.setNewData(puzzle.items)
                            // Old pages are dropped before one FindServiceListView is built per
                            // item.
                            guessLikeViewLists.clear()

                            val configureGlobalResponseStr = MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIGURE_GLOBAL)
                            val bean: ConfigureGlobalResponse.DataBean? = JsonHelper.fromJson(configureGlobalResponseStr, ConfigureGlobalResponse.DataBean::class.java)
                            var cardHomeLayout: Int? = null
                            // homeLayoutType 0 makes pages card layout and any other value makes
                            // them non-card; a missing value leaves the view's own default.
                            if (bean?.commonConfig?.homeLayoutType != null) {
                                cardHomeLayout = bean.commonConfig?.homeLayoutType
                            }

                            for (jy in puzzle.items!!) {
                                val findServiceListView = FindServiceListView(requireContext())
                                findServiceListView.category = jy.ids
                                // A category that is empty or "0" gets the other IM scene; the
                                // same test sets isGoServiceList further down.
                                if (!findServiceListView.category.isNullOrEmpty() && findServiceListView.category != "0") {
                                    findServiceListView.sceanIm = FasterIMSceanUtils().scean_5_214_374
                                } else {
                                    findServiceListView.sceanIm = FasterIMSceanUtils().scean_5_219_374
                                }
                                findServiceListView.pageSign = jy.pageSign

                                findServiceListView.positionListCode = 1
                                findServiceListView.positionCardCode = 1
                                findServiceListView.officeDesStr = "APP直营商城首页-XX服务-在线咨询"
                                findServiceListView.pubSignIm = "APP_DEMAND_FIND_RECOMMEND_INSERT"

                                findServiceListView.publishSign = "APP_INDEX_SERVICE_CARD_SILENT_CLOSE_IM"
                                // 10dp converted to pixels with the page's own context.
                                findServiceListView.marginSpace = ZbjConvertUtils.dip2px(findServiceListView.context, 10f)

                                if (cardHomeLayout != null) {
                                    findServiceListView.isCard = if (cardHomeLayout == 0) true else false

                                }
                                // Every page uses the first entry of
                                // LogicValueUtils.homeRecommendList.
                                findServiceListView.liveCode = LogicValueUtils.homeRecommendList[0]
                                findServiceListView.isFromHomePage = 1
                                findServiceListView.isGoServiceList = findServiceListView.category.isNullOrEmpty() || findServiceListView.category.equals("0")
                                findServiceListView.sjSign = "APP-index-bottom-fw-list-card-consult"
                                guessLikeViewLists.add(findServiceListView)
                            }

                            // A new adapter each time replaces any pages from an earlier run.
                            viewpager?.adapter = IndexPagerAdapter(guessLikeViewLists)
                            // Page 0 is rendered directly, because resetting the pager to item 0
                            // does not fire onPageSelected for it.
                            if (guessLikeViewLists.isNotEmpty()) {
                                val baseView = guessLikeViewLists.get(0)
                                val bundle = Bundle()
                                bundle.putString("chanceSource", "4433")
                                bundle.putIntegerArrayList("preferentialTypeList", arrayListOf(1445, 1461))
                                baseView.renderView(bundle)
                            }
                            viewpager?.currentItem = 0
                            recommendTabAdapter?.notifyDataSetChanged()
                            recommendTabAdapterV2?.notifyDataSetChanged()
                        }
                    }
                    // Type 8: enterprise view, kept in enterView so onLogin and onLogout can
                    // refresh it; this type has no items check.
                    8 -> {
                        if (puzzle.switchState != 1) {
                            continue
                        }
                        enterView = requireContext()?.let { it1 -> UserEnterpriseView(it1) }
                        enterView?.initData(null)
                        layoutAd?.addView(enterView)
                    }
                    // Type 9: industry view, built with no items check.
                    9 -> {
                        if (puzzle.switchState != 1) {
                            continue
                        }
                        var svWorld = requireContext()?.let { it1 -> IndustryTreasureViewV3(it1) }
                        svWorld?.initData()
                        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        layoutParams.setMargins(dp2px(12F).toInt(), dp2px(10F).toInt(), dp2px(12F).toInt(), 0)
                        svWorld?.layoutParams = layoutParams
                        layoutAd?.addView(svWorld)
                    }
                    // Type 11: express banner ad, shown only when ads are enabled. A white
                    // container with 8dp rounded corners is added first and is filled when the ad
                    // loads.
                    11 -> {
                        if (puzzle.switchState != 1) {
                            continue
                        }
                        if (ZbjCommonUtils.isAdverOpen(requireContext())) {
                            mBannerContainer = LinearLayout(requireContext())
                            mBannerContainer?.setBackgroundColor(Color.WHITE)
                            var layoutP = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            layoutP!!.setMargins(dp2px(12F).toInt(), dp2px(10F).toInt(), dp2px(12F).toInt(), 0)
                            mBannerContainer!!.layoutParams = layoutP
                            val radius = ZbjConvertUtils.dip2px(mBannerContainer!!.context, 8F).toFloat()
                            // With clipping to the outline, the ad content follows the rounded
                            // corners.
                            mBannerContainer!!.outlineProvider = RoundedCornerOutlineProvider(radius)
                            mBannerContainer!!.setClipToOutline(true)
                            layoutAd?.addView(mBannerContainer)

                            // A block without androidAdId uses a fixed code id instead.
                            var androidAdId = puzzle.androidAdId
                            if (androidAdId == null)
                                androidAdId = "YOUR_AD_CODE_ID"
                            val mTTAdNative = TTAdSdk.getAdManager().createAdNative(requireContext())
                            // The requested express width is the screen width in dp minus 24,
                            // matching the container's 12dp margin on each side; the image width
                            // is the same value in pixels.
                            val adSlot = AdSlot.Builder()
                                    .setCodeId(androidAdId)
                                    .setMediationAdSlot(MediationAdSlot.Builder().setExtraObject("show_adn_load_error_detail", true).build())
                                    .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(context) - 24f, 0f)
                                    .setImageAcceptedSize(BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 24F), 0)
                                    .setAdCount(1)
                                    .build()

                            // The weak reference keeps a slow ad load from holding a destroyed
                            // fragment; once the fragment is collected, the callbacks do nothing.
                            val reference: WeakReference<FindV3Fragment> = WeakReference(this)
                            mTTAdNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                                override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>) {
                                    ZbjLog.d("Find-banner", "onNativeExpressAdLoad")
                                    reference.get()?.apply {
                                        // Any earlier ad is destroyed before it is replaced, so
                                        // reloads do not keep old ad views.
                                        if (mBannerAd != null) {
                                            mBannerAd!!.destroy()
                                        }

                                        if (list.isNotEmpty()) {
                                            mBannerAd = list.get(0)
                                            // Carousel interval in milliseconds: 5 * 1000 = 5000.
                                            mBannerAd!!.setSlideIntervalTime(5 * 1000)
                                            showBannerAd(puzzle.androidAdWidth, puzzle.androidAdHeight)
                                        }
                                    }
                                }

                                // A failed load hides the empty container, so no blank rounded box
                                // stays on screen.
                                override fun onError(code: Int, message: String) {
                                    ZbjLog.d("Find-banner", "onError:$code-$message")
                                    reference.get()?.apply {
                                        mBannerContainer?.removeAllViews()
                                        mBannerContainer?.visibility = View.GONE
                                    }
                                }

                            })
                        }
                    }
                    // Types 13 and 14 share one multi-image view.
                    13, 14 -> {
                        if (puzzle.switchState != 1) {
                            continue
                        }
                        if (!puzzle.items.isNullOrEmpty()) {
                            var moreImageView = requireContext().let { it1 -> MoreImageView(it1) }
                            moreImageView.initData(puzzle.items!!)
                            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            layoutParams.setMargins(dp2px(12F).toInt(), dp2px(10F).toInt(), dp2px(12F).toInt(), 0)
                            moreImageView.layoutParams = layoutParams
                            layoutAd?.addView(moreImageView)
                        }
                    }
                    // Type 4: quick-publish view. The block is also stored in ZbjDataCache under
                    // INDEX_PUB, which needs the block to be Serializable or the cast throws.
                    4 -> {
                        if (puzzle.switchState != 1) {
                            continue
                        }

                        if (!puzzle.items.isNullOrEmpty()) {
                            ZbjDataCache.getInstance().saveModelData(DataCacheConfig.INDEX_PUB, puzzle as Serializable, -1)
                            var pubView = QuickPublishViewV4(requireContext())
                            pubView.setServiceData(puzzle, null, "APP_DEMAND_QUICK")
                            pubView.setPublishListener(object : QuickPublishViewV4.PublishListener {
                                // Logs the click, then opens the publish flow with the same
                                // APP_DEMAND_QUICK source that was passed to setServiceData.
                                override fun publish(type: Int, keyword: String, extraParamsObject: ExtraParamsObject?) {
                                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("list_publish", null))
                                    PublishView.open(requireContext(), "APP_DEMAND_QUICK", type, keyword, extraParamsObject)

                                }
                            })
                            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            layoutParams.setMargins(dp2px(12F).toInt(), dp2px(10F).toInt(), dp2px(12F).toInt(), 0)
                            pubView.layoutParams = layoutParams
                            layoutAd?.addView(pubView)
                        }
                    }
                    // Type 5: premium service view, built from the whole block.
                    5 -> {
                        if (puzzle.switchState != 1) {
                            continue
                        }
                        if (!puzzle.items.isNullOrEmpty()) {
                            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            layoutParams.leftMargin = dp2px(12F).toInt()
                            layoutParams.rightMargin = dp2px(12F).toInt()
                            layoutParams.topMargin = dp2px(10F).toInt()
                            layoutAd?.addView(PremiumServiceView().createView(requireActivity(), puzzle), layoutParams)
                        }
                    }
                }
            }
        }
    }


    /**
     * 刷新登录状态
     */
    override fun onLogin() {
        // Rebuilds the operation entry from the cached global config, and reloads the enterprise
        // view if a type-8 block created one.
        initOperateDialog()
        enterView?.initData(null)
    }

    /**
     * 刷新登出状态
     */
    override fun onLogout() {
        // Same refresh as onLogin, except that the enterprise view switches to its logged-out UI.
        initOperateDialog()
        enterView?.updateLogoutUI()
    }

    /**
     * Shows the floating operation image when the cached global config has a sidebar image, and
     * hides it otherwise. The click handlers are set again on each call, so they capture the
     * latest bean.
     */
    private fun initOperateDialog() {
        val configureGlobalResponseStr = MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIGURE_GLOBAL)
        val bean: ConfigureGlobalResponse.DataBean? = JsonHelper.fromJson(configureGlobalResponseStr, ConfigureGlobalResponse.DataBean::class.java)
        if (!bean?.sidebarPos?.posImg.isNullOrEmpty()) {
            rlOperation?.visibility = View.VISIBLE
            ZbjImageCache.getInstance().downloadImage(rootView?.findViewById<ImageView>(R.id.iv_operation), bean?.sidebarPos?.posImg, R.drawable.default_cover_image)
        } else {
            rlOperation?.visibility = View.GONE
        }
        rlOperation?.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("suspendAd", "detail"))
            val bundle = Bundle()
            // linkUrl is passed through unchanged, even when null, and the web bundle receives it
            // under "url".
            bundle.putString("url", bean?.sidebarPos?.linkUrl)
            ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)

        }
        // Closing only hides the entry; the next initOperateDialog call shows it again if the
        // image is still configured.
        rootView?.findViewById<ImageView>(R.id.iv_operation_delete)?.clickWithTrigger {
            rlOperation?.visibility = View.GONE
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("suspendAd", "close"))
        }

    }

    /**
     * Reports whether the app bar has been pushed up by more than BaseApplication.HEIGHT. With
     * HEIGHT 2000, an offset of -2100 gives true and -1500 gives false. It returns true when there
     * are no layout params or the behavior is not an AppBarLayout.Behavior.
     */
    fun isTop(): Boolean {
        if (mAppBarLayout?.layoutParams != null) {
            // The cast assumes the app bar sits directly inside a CoordinatorLayout.
            val behavior = (mAppBarLayout?.layoutParams as CoordinatorLayout.LayoutParams).behavior

            if (behavior != null && behavior is AppBarLayout.Behavior) {
                val appBarLayoutBehavior = behavior as AppBarLayout.Behavior?
                val verticalOffset = appBarLayoutBehavior!!.topAndBottomOffset
                return Math.abs(verticalOffset) > BaseApplication.HEIGHT
            }
        }
        return true
    }

    /**
     * Sets the behavior offset to 0 and expands the bar, then asks the current page to scroll its
     * list to the top. If the current pager index has no page, the exception is swallowed.
     */
    fun scrollTop() {
        if (mAppBarLayout?.layoutParams != null) {
            val params = (mAppBarLayout?.layoutParams as CoordinatorLayout.LayoutParams)
            val behavior = params.behavior
            if (behavior != null && behavior is AppBarLayout.Behavior) {
                val appBarLayoutBehavior = behavior
                appBarLayoutBehavior.topAndBottomOffset = 0
                mAppBarLayout?.setExpanded(true)
                try {
                    (guessLikeViewLists[viewpager?.currentItem ?: 0] as? FindServiceListView)?.toTop()
                } catch (e: Exception) {
                }

            }
        }
    }

    /**
     * An offset of 0 (fully expanded) changes nothing. When fully collapsed, the sticky tab bar
     * replaces the inline one if tabs exist, and an OperateShowEvent with the scrolled distance is
     * posted. Otherwise the inline bar comes back, the threshold event may fire, and the current
     * page's video is paused.
     */
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        if (verticalOffset != 0) {
            // With totalScrollRange 800, an offset of -800 counts as collapsed, while -799 takes
            // the else branch.
            if (Math.abs(verticalOffset) >= appBarLayout!!.totalScrollRange) {
                if ((recommendTabAdapter?.itemCount ?: 0) > 0) {
                    rootView?.findViewById<RecyclerView>(com.telnoren.parttime.R.id.rv_recommend_tab)?.visibility = View.GONE
                    rootView?.findViewById<RecyclerView>(R.id.rv_recommend_tab_v2)?.visibility = View.VISIBLE
                }
                EventBus.getDefault().post(OperateShowEvent(Math.abs(verticalOffset)))
            } else {
                rootView?.findViewById<RecyclerView>(com.telnoren.parttime.R.id.rv_recommend_tab)?.visibility = View.VISIBLE
                rootView?.findViewById<RecyclerView>(R.id.rv_recommend_tab_v2)?.visibility = View.GONE
                // Edge-triggered: with HEIGHT 2000, offsets -1990 then -2010 post once with
                // needFire true, and going back to -1990 posts once with false. Further offsets on
                // the same side post nothing.
                if (Math.abs(verticalOffset) >= BaseApplication.HEIGHT) {
                    if (!needFire) {
                        needFire = true
                        EventBus.getDefault().post(UpdateIndexTabEvent().apply {
                            needFire = true
                        })
                    }
                } else {
                    if (needFire) {
                        needFire = false
                        EventBus.getDefault().post(UpdateIndexTabEvent().apply {
                            needFire = false
                        })
                    }
                }

                // Runs only when pages exist, and pauses the page the pager currently shows.
                if (guessLikeViewLists.isNotEmpty()) {
                    (guessLikeViewLists[viewpager?.currentItem ?: 0] as? FindServiceListView)?.pauseVideo()
                }
            }
        }
    }

    /**
     * Rounds the whole view bounds with the given radius; the view also needs clipToOutline set
     * for its content to be clipped.
     */
    class RoundedCornerOutlineProvider(var radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }

    /**
     * Puts the loaded ad into the banner container and sizes it from the block's ratio; it needs a
     * host activity for the dislike callback and only logs when no ad is loaded. When width and
     * height are both positive, the view width becomes the screen width minus 24dp and the height
     * keeps the ratio with integer division. For example, a 1080px screen at density 3 gives 1008,
     * and a 600×300 block gives a height of 1008 × 300 / 600 = 504.
     */
    internal fun showBannerAd(width: Int?, height: Int?) {
        val hostActivity = activity ?: return
        if (mBannerAd != null) {
            // Choosing a dislike reason empties and hides the banner; cancel and show need no
            // action.
            mBannerAd!!.setDislikeCallback(hostActivity, object : TTAdDislike.DislikeInteractionCallback {
                override fun onSelected(position: Int, value: String, enforce: Boolean) {
                    ZbjLog.d("Find-banner", "banner closed")
                    mBannerContainer?.removeAllViews()
                    mBannerContainer?.visibility = View.GONE
                }

                override fun onCancel() {
                }

                override fun onShow() {
                }
            })

            var bannerView = mBannerAd!!.expressAdView
            if (bannerView != null) {
                if (mBannerContainer != null) {
                    //把Banner View 添加到bannerContainer中.
                    mBannerContainer!!.removeAllViews()
                    mBannerContainer!!.addView(bannerView)
                    if ((height ?: 0) > 0 && (width ?: 0) > 0) {
                        var targetWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 24F)
                        bannerView!!.layoutParams?.width = targetWidth
                        bannerView!!.layoutParams?.height = targetWidth * height!! / width!!
                    }
                    mBannerContainer!!.visibility = View.VISIBLE
                    ZbjLog.d("Find-banner", "广告加载完毕")
                }
            }
        } else {
            ZbjLog.d("Find-banner", "请先加载广告或等待广告加载完毕后再展示广告")
        }
    }

    /**
     * Releases pending handler work, the offset listener, the ad and its container, and then the
     * view and adapter references set up in initView and resetPuzzle.
     */
    override fun onDestroyView() {
        mHandler.removeCallbacksAndMessages(null)

        if (mAppBarLayout != null) {
            mAppBarLayout!!.removeOnOffsetChangedListener(offsetChangedListener)
        }

        if (mBannerAd != null) {
            mBannerAd!!.destroy()
        }
        mBannerAd = null
        mBannerContainer?.removeAllViews()
        mBannerContainer = null
        guessLikeViewLists.clear()
        viewpager?.adapter = null
        viewpager = null
        recommendTabAdapter = null
        recommendTabAdapterV2 = null
        enterView = null
        rlOperation = null
        layoutAd = null
        mAppBarLayout = null
        super.onDestroyView()
        // Cleared after super, so a recreated view inflates a fresh layout in initViews instead of
        // reusing the detached one.
        rootView = null
    }
}
