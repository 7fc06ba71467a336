/*
 * Hosts the reader SDK's story home screen inside a fragment and connects the reader to this app's
 * ads, chapter locks and reward widgets. Once DJXSdk reports a successful start, initBindingView
 * builds a NovReaderConfig from the cached story config, creates the story-home widget through
 * NovSdk and places its fragment in fl_container. The reader then calls the listeners made here.
 * onEnter fills lockMap, which the locker interceptor and onChapterSelected read and which a
 * successful unlock clears. A stats float view is shared through BaseApplication.goldView, and
 * each resume reloads a gold-box float view into fl_widget.
 */
package com.alvatia.bundle_find

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.iface.INovBannerAdProvider
import com.bytedance.sdk.nov.api.iface.INovLockerInterceptor
import com.bytedance.sdk.nov.api.iface.INovMiddleLineAdProvider
import com.bytedance.sdk.nov.api.iface.INovMiddlePageAdProvider
import com.bytedance.sdk.nov.api.iface.INovReaderListener
import com.bytedance.sdk.nov.api.iface.INovUnlockListener
import com.bytedance.sdk.nov.api.model.NovPage
import com.bytedance.sdk.nov.api.model.NovStory
import com.bytedance.sdk.nov.api.params.NovReaderConfig
import com.bytedance.sdk.nov.api.params.NovWidgetHomeParams
import com.bytedance.sdk.nov.api.widget.AbsNovBannerView
import com.bytedance.sdk.nov.api.widget.AbsNovLineView
import com.bytedance.sdk.nov.api.widget.AbsNovPageView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.adv.CsjAdverUtils
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.user.model.GetStoryConfigReponse
import com.alvatia.bundle_find.model.GoldBoxRequest
import com.alvatia.bundle_find.model.GoldBoxResponse
import com.alvatia.bundle_find.model.GoldInfoRequest
import com.alvatia.bundle_find.model.GoldInfoResponse
import com.alvatia.bundle_find.view.GoldBoxFloatView
import com.alvatia.bundle_find.view.StoryBannerView
import com.alvatia.bundle_find.view.StoryMiddleAdLine
import com.alvatia.bundle_find.view.StoryMiddleAdPage
import com.alvatia.bundle_find.view.StoryStatsFloatView
import com.alvatia.config.DataCacheConfig
import com.alvatia.log.ZbjLog
import com.alvatia.utils.CsjAdBannerUtil
import com.alvatia.utils.CsjAdFeedUtil

class StoryHomeFragment : BaseLazyFragment() {

    init {
        pn = "miniStory"
    }

    /**
     * fullSceen and hasTitle are read only in initBindingView to choose the container's top
     * margin. isInited stops that method after its first success, so changing them later has no
     * effect.
     */
    var fullSceen = false
    /**
     * Becomes true only after the widget fragment has been committed. If the SDK has not started,
     * or the factory or widget is null, a later initBindingView call tries again.
     */
    private var isInited = false

    /**
     * hasLockPoint becomes true only when the cached config enables unlockPoint. lockPoint is then
     * the percentage of chapters left free in onEnter; for example, 30 with 50 chapters frees
     * chapters 1 to 15.
     */
    var hasLockPoint = false
    var lockPoint = 0

    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = inflater.inflate(R.layout.fragment_drama, container, false)
        return contentView
    }

    var hasTitle: Boolean? = false

    override fun initData() {

    }

    override fun initBindingView() {

        // Nothing is built until the SDK reports a successful start.
        if (DJXSdk.isStartSuccess()) {
            if (isInited) {
                return
            }
            // The top margin is 0dp in full screen, 123dp with a title and 80dp otherwise,
            // converted to px on the RelativeLayout params of fl_container.
            if (!fullSceen) {
                if (hasTitle == true) {
                    requireView().findViewById<FrameLayout>(com.telnoren.lite.R.id.fl_container)
                        .layoutParams.let {
                            it as RelativeLayout.LayoutParams
                            it.topMargin = ZbjConvertUtils.dip2px(context, 123f)
                        }
                } else {
                    requireView().findViewById<FrameLayout>(com.telnoren.lite.R.id.fl_container)
                        .layoutParams.let {
                            it as RelativeLayout.LayoutParams
                            it.topMargin = ZbjConvertUtils.dip2px(context, 80f)
                        }
                }

            } else {
                requireView().findViewById<FrameLayout>(com.telnoren.lite.R.id.fl_container)
                    .layoutParams.let {
                        it as RelativeLayout.LayoutParams
                        it.topMargin = ZbjConvertUtils.dip2px(context, 0f)
                    }
            }
            val readerConfig = NovReaderConfig()
            // In custom reward mode the reader calls onShowCustomAd on the unlock listener, which
            // plays this app's rewarded video.
            readerConfig.setRewardAdMode(NovReaderConfig.NovRewardAdMode.MODE_CUSTOM)
            readerConfig.setUnlockListener(createUnlockListener())
            // With no cached story config, none of the ad providers, the lock interceptor or the
            // reader listener is set. lockMap then stays empty and no stats float view appears.
            val configModel =
                ZbjDataCache.getInstance().getModelData(DataCacheConfig.STORY_CONFIG)
            if (configModel != null) {
                configModel as GetStoryConfigReponse.Data
                if (configModel.chapterAdPage?.enabled == true) {
                    // If the page ad is enabled but has no interval, the interval falls back to 1.
                    val chapterInterval: Int = configModel.chapterAdPage?.chapterInterval ?: 1
                    readerConfig.setMiddlePageAdProvider(
                        createMiddlePageAdProvider(
                            chapterInterval
                        )
                    )
                }
                if (configModel.paragraphAd?.enabled == true) {
                    val insertAfterLines: Int = configModel.paragraphAd?.insertAfterLines ?: 2
                    val pageFrequency: Int = configModel.paragraphAd?.pageFrequency ?: 3
                    readerConfig.setMiddleLineAdProvider(
                        createMiddleLineAdProvider(
                            insertAfterLines,
                            pageFrequency
                        )
                    )
                }
                if (configModel.unlockPoint?.enabled == true) {
                    hasLockPoint = true
                    lockPoint = configModel.unlockPoint?.chapterIndex ?: 0
                    readerConfig.setLockerInterceptor(createLockerInterceptor())
                }
                // The reader listener is registered only inside the config branch, and both
                // lockMap filling and the stats view depend on it.
                readerConfig.setReaderListener(createReaderListener())

                if (configModel.readerBanner?.enabled == true) {
                    readerConfig.setBannerViewAdProvider(object : INovBannerAdProvider {
                        override fun getView(): AbsNovBannerView {
                            return createReaderBanner()
                        }
                    })
                }
                // A zero or missing count leaves the end-page recommendation size unset.
                if ((configModel.readerRecommend?.count ?: 0) > 0) {
                    val count: Int = configModel.readerRecommend?.count ?: 1
                    readerConfig.setEndPageRecSize(count)
                }
            }
            val novWidgetFactory = NovSdk.factory()
            novWidgetFactory?.let { factory ->
                val widgetParams = NovWidgetHomeParams(readerConfig)
                // The widget content starts 25dp below its top, converted to px.
                widgetParams.setTopOffset(ZbjConvertUtils.dip2px(context, 25f))
                val storyWidget: IDJXWidget? = factory.createStoryHome(widgetParams)
                // A null widget leaves isInited false, so the next binding call retries.
                storyWidget?.let { widget ->
                    childFragmentManager.beginTransaction()
                        .replace(com.telnoren.parttime.R.id.fl_container, widget.fragment)
                        .commit()
                    isInited = true
                }
            }
        }


    }


    /**
     * checkBox runs on every resume, so the gold box is re-queried and redrawn each time the
     * fragment returns.
     */
    override fun onResume() {
        super.onResume()
        checkBox("zbj://telnoren.com/CSJChannel?tabType=3")
    }

    /**
     * Asks the server whether pageUrl has a gold-box component. On success, fl_widget is emptied
     * first so repeated calls do not stack views, and a GoldBoxFloatView is added only when
     * hasComponent is true. A failure is ignored and leaves the earlier view in place.
     */
    fun checkBox(pageUrl: String) {
        val boxRequest = GoldBoxRequest()
        boxRequest.pageUrl = pageUrl
        Tina.build().call(boxRequest).callBack(object : TinaSingleCallBack<GoldBoxResponse> {
            override fun onSuccess(response: GoldBoxResponse) {
                // The response can arrive after the fragment's view is gone, and requireView would
                // throw then.
                if (this@StoryHomeFragment.view == null) return
                requireView().findViewById<FrameLayout>(R.id.fl_widget).removeAllViews()
                if (response.data != null && response.data!!.hasComponent == true) {
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    val view = GoldBoxFloatView(requireActivity())
                    // The left margin puts the view 90dp in from the right edge of
                    // BaseApplication.WIDTH. The top margin is 400 minus 120, which is 280dp.
                    params.leftMargin =
                        BaseApplication.WIDTH - ZbjConvertUtils.dip2px(requireActivity(), 90f)
                    params.topMargin = ZbjConvertUtils.dip2px(requireActivity(), 400f - 120f)
                    requireView().findViewById<FrameLayout>(R.id.fl_widget).addView(view, params)
                    view.bindData(pageUrl, response.data!!)
                }
            }

            override fun onFail(exception: TinaException) {
            }

        }).request()
    }


    fun createReaderListener(): INovReaderListener {
        return object : INovReaderListener {
            override fun onEnter(map: Map<String, Any>) {
                ZbjLog.d("StoreHomeActivity", "onEnter map=$map")
                val story = map["storyInfo"] as NovStory
                // This is integer division. With 50 chapters and lockPoint 30, limitPoint is 15,
                // so keys "1" to "15" map to false (free) and "16" to "50" map to true (locked).
                // With lockPoint 0, every chapter maps to true.
                val limitPoint = story.total * lockPoint / 100
                // Clearing on each entry drops unlocks from an earlier story. Keys are 1-based
                // chapter positions as strings, compared with the reader's chapterId.
                lockMap.clear()
                for (i in 1..story.total) {
                    lockMap[i.toString()] = i > limitPoint
                }
                // Requests widget type 5 for this story id. Each type-5 widget in the reply
                // replaces BaseApplication.goldView with a new StoryStatsFloatView bound to this
                // story and widget.
                Tina.build()
                    .call(GoldInfoRequest().apply {
                        contentId = story.id.toString()
                        widgetTypes = listOf(5)
                    })
                    .callBack(object : TinaSingleCallBack<GoldInfoResponse> {
                        override fun onSuccess(response: GoldInfoResponse?) {
                            if (!response?.data?.widgets.isNullOrEmpty()) {
                                for (vo: GoldInfoResponse.WidgetInfoVO in response?.data?.widgets!!) {
                                    if (vo.widgetType == 5) {
                                        val decorView: ViewGroup? =
                                            BaseApplication.weakTopActivity.get()?.window?.decorView?.findViewById(
                                                android.R.id.content
                                            )
                                        // The view is kept on BaseApplication so that
                                        // onPageSelected and the back handling can reach it. It is
                                        // attached to the top activity's content view, not to this
                                        // fragment. Nothing is added if the fragment has been
                                        // detached when the response arrives.
                                        BaseApplication.goldView?.let { old -> (old.parent as? ViewGroup)?.removeView(old) }
                                        // If the fragment has no activity, onSuccess returns
                                        // before this assignment, so goldView still holds the old
                                        // view, already removed from its parent.
                                        BaseApplication.goldView =
                                            StoryStatsFloatView(activity ?: return)
                                        val params = RelativeLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                        // The stats view sits 138dp in from the right edge and
                                        // 40dp from the top of the content view.
                                        params.leftMargin =
                                            BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                                                activity,
                                                138f
                                            )
                                        params.topMargin =
                                            ZbjConvertUtils.dip2px(
                                                activity,
                                                40f
                                            )
                                        decorView?.addView(BaseApplication.goldView, params)
                                        BaseApplication.goldView?.story = story
                                        BaseApplication.goldView?.bindData(vo)
                                    }
                                }
                            }
                        }

                        override fun onFail(exception: TinaException) {
                        }

                    }).request()
            }

            override fun onExit(map: Map<String, Any>) {
                ZbjLog.d("StoreHomeActivity", "onExit map=$map")
            }

            override fun onPageSelected(map: Map<String, Any>) {
                ZbjLog.d("StoreHomeActivity", "onPageSelected map=$map")
                // Forwards each page change to the shared stats view. pageInfo is cast without a
                // check, so it must be a NovPage.
                if (BaseApplication.goldView != null) {
                    BaseApplication.goldView!!.pageSelected(map["pageInfo"] as NovPage)
                }
            }

            override fun onChapterSelected(map: Map<String, Any>): Pair<Boolean, String>? {
                ZbjLog.d("StoreHomeActivity", "onChapterSelected map=$map")
                // Takes the first locked chapter in insertion order. onEnter inserts positions
                // from 1 upward, so this is the lowest locked chapter.
                val chapterId = map["chapterId"] as String
                val unlockChapterId = lockMap.entries
                    .firstOrNull { it.value }
                    ?.key
                // The first value is whether the selected chapter is locked; the second is the
                // first locked chapter id. With chapters from 16 locked, selecting "20" gives
                // (true, "16") and "3" gives (false, "16"). The result is null when lock points
                // are off, or after an unlock has set every entry to false.
                if (unlockChapterId != null && hasLockPoint) {
                    return Pair(lockMap[chapterId] == true, unlockChapterId)
                }
                return null
            }

            override fun onBookEnd(map: Map<String, Any>) {
                // 章节完全读完会回调
                ZbjLog.d("StoreHomeActivity", "onBookEnd map=$map")
            }

            /**
             * Returning true makes the reader pass the back key to onBackPressed below. In that
             * method both dialog buttons and the favorite branch call callback.onFinished.
             */
            override fun isDelegateBackPressed(): Boolean {
                // return true  返回按钮需要宿主接管。
                return true
            }

            override fun onBackPressed(
                context: Activity,
                story: NovStory,
                callback: INovReaderListener.INovBackCallback
            ) {
                // A story not yet favorited gets a shelf prompt: confirm calls onShelf and then
                // onFinished, while cancel calls only onFinished. Each of these paths first
                // removes the shared stats view from the top activity's content view and clears
                // BaseApplication.goldView.
                if (!story.isFavorite) {
                    val builder = AlertDialog.Builder(context)
                    builder.setTitle("要加入书架吗")
                    builder.setMessage("加入书架，方便下次查看哦。")
                    builder.setPositiveButton(
                        "确认"
                    ) { dialog: DialogInterface, which: Int ->
                        if (BaseApplication.goldView != null) {
                            val decorView: ViewGroup? =
                                BaseApplication.weakTopActivity.get()?.window?.decorView?.findViewById(
                                    android.R.id.content
                                )
                            decorView?.removeView(BaseApplication.goldView)
                            BaseApplication.goldView = null
                        }
                        dialog.dismiss()
                        callback.onShelf()
                        callback.onFinished()
                    }
                    builder.setNegativeButton("取消") { dialog, which ->
                        if (BaseApplication.goldView != null) {
                            val decorView: ViewGroup? =
                                BaseApplication.weakTopActivity.get()?.window?.decorView?.findViewById(
                                    android.R.id.content
                                )
                            decorView?.removeView(BaseApplication.goldView)
                            BaseApplication.goldView = null
                        }
                        dialog.dismiss()
                        callback.onFinished()
                    }
                    builder.show()
                } else {
                    if (BaseApplication.goldView != null) {
                        val decorView: ViewGroup? =
                            BaseApplication.weakTopActivity.get()?.window?.decorView?.findViewById(
                                android.R.id.content
                            )
                        decorView?.removeView(BaseApplication.goldView)
                        BaseApplication.goldView = null
                    }
                    callback.onFinished()
                }
            }
        }
    }

    private fun createUnlockListener(): INovUnlockListener {
        return object : INovUnlockListener {
            override fun onUnlockStart(storyInfo: NovStory, pageInfo: NovPage) {
                ZbjLog.d(
                    "StoreHomeActivity",
                    "onUnlockStart story=$storyInfo, page=$pageInfo"
                )
            }

            override fun onUnlockEnd(
                isSuccess: Boolean,
                status: INovUnlockListener.UnlockErrorStatus?,
                storyInfo: NovStory?,
                pageInfo: NovPage?
            ) {
                ZbjLog.d(
                    "StoreHomeActivity",
                    "onUnlockEnd isSuccess=$isSuccess status=$status story=$storyInfo, page=$pageInfo"
                )
                // A successful unlock with a page sets every lockMap value to false. This makes
                // all chapters of the story readable, not only the unlocked page's chapter, until
                // onEnter rebuilds the map.
                if (isSuccess && pageInfo != null) {
                    for (key: String in lockMap.keys) {
                        lockMap[key] = false
                    }
                }
            }

            /**
             * The reader calls this because of MODE_CUSTOM. The SDK's callback is passed to
             * CsjAdverUtils.showRewardVideoAd with the current activity, and requireActivity
             * throws if the fragment is detached.
             */
            override fun onShowCustomAd(callback: INovUnlockListener.CustomAdCallback) {
                ZbjLog.d("StoreHomeActivity", "onShowCustomAd")
                //配置激励视频参数，开发者可以根据自己的需求自定义配置
                CsjAdverUtils.showRewardVideoAd(
                    requireActivity(),
                    null,
                    0, "103737355",
                    callback
                )
            }
        }
    }

    /**
     * start_line is returned as the start line number for paragraph ads and pn as a fixed insert
     * interval. Inside this method pn shadows the fragment's pn property.
     */
    private fun createMiddleLineAdProvider(
        start_line: Int,
        pn: Int
    ): INovMiddleLineAdProvider {
        return object : INovMiddleLineAdProvider {
            override fun getStartLineNumber(): Int {
                return start_line
            }

            /**
             * originalPageSize is ignored, so every chapter gets the same interval whatever its
             * length.
             */
            override fun getInsertInterval(originalPageSize: Int): Int? {
                return pn
            }

            /**
             * Each call builds a new StoryMiddleAdLine from the current activity.
             */
            override fun getView(): AbsNovLineView {
                return StoryMiddleAdLine(requireActivity());
            }
        }
    }

    //判断锁章的dialog
    private fun createLockerInterceptor(): INovLockerInterceptor {
        return object : INovLockerInterceptor {
            /**
             * A chapter with no entry in lockMap is never intercepted, for example before onEnter
             * has run.
             */
            override fun onInterceptPage(page: NovPage): Boolean {
                // return true   拦截当前章节内容显示，进入锁章流程。
                // return false  不拦截当前章节，正常使用阅读器展示。
                return lockMap[page.chapterId] == true
            }
        }
    }

    /**
     * A LinkedHashMap keeps insertion order, and onChapterSelected relies on that order to find
     * the lowest locked chapter. onEnter and onUnlockEnd write it; the interceptor and
     * onChapterSelected read it.
     */
    private val lockMap: MutableMap<String, Boolean> = LinkedHashMap()

    // 配置章中广告提供者
    // pn:  每 pn 页出现一张插屏
    private fun createMiddlePageAdProvider(pn: Int): INovMiddlePageAdProvider {
        return object : INovMiddlePageAdProvider {
            override fun getPageInterval(): Int {
                return pn
            }

            override fun getView(): AbsNovPageView {
                // Each call builds a new page ad view and fills its contentLayout with a feed ad.
                // A null contentLayout throws at the !! cast.
                val view = StoryMiddleAdPage(requireContext())
                CsjAdFeedUtil.inflateAdView(view.contentLayout!! as ViewGroup, "103755932")
                return view;
            }
        }
    }

    //底部banner广告
    private fun createReaderBanner(): AbsNovBannerView {
        // The banner view fills its parent and holds the inflated story_view_reader_banner layout,
        // whose fl_banner_container receives the loaded banner ad.
        val bannerView = StoryBannerView(requireActivity())
        bannerView.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        val adView: View = View.inflate(
            requireContext(),
            R.layout.story_view_reader_banner, null
        )
        bannerView.addView(adView)
        CsjAdBannerUtil.load(
            adView.findViewById(R.id.fl_banner_container),
            "103754786"
        )
        // The reported height is one quarter of the screen width; for example, a width of 1080px
        // gives 270px.
        bannerView.setRealMeasureHeight(BaseApplication.WIDTH / 4)
        return bannerView
    }
}
