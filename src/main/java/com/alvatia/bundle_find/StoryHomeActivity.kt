/*
 * Hosts the story home widget inside this activity's container and configures it from the cached
 * story settings. Start-up waits for the SDK to be ready, then builds a reader config whose ad
 * providers, lock interceptor and reader listener come from the factory methods below. The reader
 * listener, lock interceptor and unlock listener share lockMap: entering a story fills it from the
 * lockPoint percentage, the interceptor and chapter callback read it, and a successful reward
 * unlock clears every lock. A floating gold view, held on BaseApplication, is fetched per story,
 * attached to the top activity and removed on back press or destroy.
 */
package com.alvatia.bundle_find

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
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
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.adv.CsjAdverUtils
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.GetStoryConfigReponse
import com.alvatia.bundle_find.model.GoldInfoRequest
import com.alvatia.bundle_find.model.GoldInfoResponse
import com.alvatia.bundle_find.view.StoryBannerView
import com.alvatia.bundle_find.view.StoryMiddleAdLine
import com.alvatia.bundle_find.view.StoryMiddleAdPage
import com.alvatia.bundle_find.view.StoryStatsFloatView
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.log.ZbjLog
import com.alvatia.utils.CsjAdBannerUtil
import com.alvatia.utils.CsjAdFeedUtil
import com.alvatia.utils.SDKInit

class StoryHomeActivity : BaseActivity() {
    companion object {
        const val TAG = "StoreHomeActivity"
    }

    /**
     * Chapter number as a string ("1" to story total) mapped to whether it is locked. Insertion
     * order runs from 1 upward, so the first true entry is the lowest locked chapter.
     */
    private val lockMap= LinkedHashMap<String, Boolean>()

    /**
     * Set only when the cached unlock point is enabled. lockPoint holds its chapterIndex, which
     * onEnter uses as a percentage of the story's chapters.
     */
    var hasLockPoint = false
    var lockPoint = 0
    /**
     * Guards init so the widget fragment is attached once even if init is reached from both the
     * direct path and the SDK start callback.
     */
    private var isInited = false

    private var novWidget: IDJXWidget? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.telnoren.lite.R.layout.drama_home_frag_wrapper)
        // When the SDK is already started, the widget is built at once. Otherwise SDKInit.initCSJ
        // is given three callbacks and only the third one calls init.
        if (DJXSdk.isStartSuccess()) {
            init()
        } else {
            SDKInit.initCSJ(this, {

            }, {

            }, {
                init()
            })
        }
        // A click log with both fields null is recorded on every creation of this screen.
        val clickElement = ZbjClickElement(null, null)
        ZbjClickManager.getInstance().insertNormalLog(clickElement)
    }

    private fun init() {
        // Readiness is checked again because init can run from the SDK callback as well as from
        // onCreate.
        if (DJXSdk.isStartSuccess()) {
            if (this.isInited) return
            this.initWidget()
            if (null != novWidget) {
                // The commit runs synchronously and is allowed after state saving, so the fragment
                // is in place before this method returns.
                supportFragmentManager.beginTransaction().replace(com.telnoren.parttime.R.id.fl_container, novWidget!!.fragment).commitNowAllowingStateLoss()
                // The flag is set only after a non-null widget is attached, so a failed widget
                // creation leaves a later init free to try again.
                isInited = true
            }
        }
    }

    private fun initWidget() {
        val config = NovReaderConfig()
        // 激励视频配置
        config.rewardAdMode = NovReaderConfig.NovRewardAdMode.MODE_CUSTOM
        config.unlockListener = createUnlockListener()

        // Without cached story config, none of the ads, locks, reader listener or recommendation
        // size are set, and the widget gets only the reward mode and unlock listener.
        val modelData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.STORY_CONFIG)
        modelData?.let {
            // The cached object is cast without a check, so data of another type throws here.
            val data = it as GetStoryConfigReponse.Data

            // 章节广告配置
            data.chapterAdPage?.let {
                if (it.enabled == true) {
                    // Missing interval falls back to 1.
                    config.middlePageAdProvider = createMiddlePageAdProvider(it.chapterInterval ?: 1)
                }
            }

            // 段落广告配置
            data.paragraphAd?.let {
                if (it.enabled == true) {
                    config.middleLineAdProvider = createMiddleLineAdProvider(it.insertAfterLines ?: 2, it.pageFrequency ?: 3)
                }
            }

            // 锁章配置
            data.unlockPoint?.let {
                if (it.enabled == true) {
                    hasLockPoint = true
                    lockPoint = it.chapterIndex ?: 0

                    // The interceptor reads lockMap rather than the index passed in, so locking
                    // follows the percentage that onEnter computes.
                    config.lockerInterceptor = createLockerInterceptor(it.chapterIndex ?: 0)
                }
            }

            config.readerListener = createReaderListener()

            data.readerBanner?.let {
                if (it.enabled == true) {
                    config.bannerViewAdProvider = object : INovBannerAdProvider {
                        override fun getView(): AbsNovBannerView {
                            return createReaderBanner()
                        }

                    }
                }
            }

            data.readerRecommend?.let {
                // Only a positive count changes endPageRecSize. Since a positive count is never
                // null, the fallback of 1 is never taken.
                if ((it.count ?: 0) > 0) {
                    config.endPageRecSize = it.count ?: 1
                }
            }
        }

        // The factory or its result may be null, in which case init leaves isInited false.
        novWidget = NovSdk.factory()?.createStoryHome(NovWidgetHomeParams(config))
    }

    fun createReaderListener(): INovReaderListener {
        return object : INovReaderListener {
            /**
             * Always true, so the reader hands back presses to onBackPressed below.
             */
            private val delegateBackPressed: Boolean
                get() = true

            /**
             * The story whose gold request is in flight. onExit clears it so that a late response
             * is dropped.
             */
            private var activeStory: NovStory? = null

            override fun onEnter(map: Map<String, Any>) {
                ZbjLog.d(TAG, "onEnter map=$map")
                //获取当前小说信息
                val story = map["storyInfo"] as NovStory
                activeStory = story
                // 超过可读比例的章节标记为锁定
                val count = (story.total * lockPoint) / 100
                // Clearing first drops any locks left from a previously entered story.
                lockMap.clear()
                for (index in 1..story.total) {
                    lockMap[index.toString()] = index > count
                }

                Tina.build()
                    .call(GoldInfoRequest().apply {
                        contentId = story.id.toString()
                        widgetTypes = listOf(5)
                    })
                    .callBack(object : TinaSingleCallBack<GoldInfoResponse> {
                        override fun onSuccess(response: GoldInfoResponse?) {
                            // The identity check discards a response for a story that was exited
                            // or replaced, and the destroyed check avoids adding a view for a
                            // finished activity.
                            if (activeStory !== story || this@StoryHomeActivity.isDestroyed) return
                            response?.data?.widgets?.let {
                                it.forEach {
                                    if (it.widgetType == 5) {
                                        val topActivity = BaseApplication.weakTopActivity.get()
                                        val rootView =
                                            topActivity?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
                                        // Any earlier gold view is detached before a new one
                                        // replaces it, so only one stays on screen. Each widget of
                                        // type 5 repeats this replacement.
                                        BaseApplication.goldView?.let { old -> (old.parent as? ViewGroup)?.removeView(old) }
                                        BaseApplication.goldView = StoryStatsFloatView(this@StoryHomeActivity)
                                        val layoutParams = RelativeLayout.LayoutParams(
                                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT
                                        )
                                        // Right-aligned by margin: on a 1080 px wide screen at
                                        // density 3, 138 dp is 414 px, giving a left margin of 666
                                        // px.
                                        layoutParams.leftMargin = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(this@StoryHomeActivity, 138f)
                                        layoutParams.topMargin = ZbjConvertUtils.dip2px(this@StoryHomeActivity, 40f)
                                        // The view is added to the top activity's content root,
                                        // which may not be this activity. If that activity is
                                        // gone, the view is stored but never attached.
                                        rootView?.addView(BaseApplication.goldView, layoutParams)
                                        BaseApplication.goldView?.story = story
                                        BaseApplication.goldView?.bindData(it)

                                    }
                                }
                            }
                        }

                        override fun onFail(exception: TinaException) {

                        }

                    })
                    .request()
            }

            override fun onExit(map: Map<String, Any>) {
                ZbjLog.d(TAG, "onExit map=$map")
                // Clears only when the exiting story matches by id, so an exit for another story
                // leaves the pending response valid.
                if ((map["storyInfo"] as? NovStory)?.id == activeStory?.id) activeStory = null
            }

            override fun onPageSelected(map: Map<String, Any>) {
                ZbjLog.d(TAG, "onPageSelected map=$map")
                BaseApplication.goldView?.pageSelected(map["pageInfo"] as NovPage)
            }

            /**
             * Returns null when no chapter is locked or no lock point is configured. Otherwise it
             * returns whether this chapter is locked, paired with the key of the lowest locked
             * chapter.
             */
            override fun onChapterSelected(map: Map<String, Any>): Pair<Boolean, String>? {
                ZbjLog.d(TAG, "onChapterSelected map=$map")
                val chapterId = map["chapterId"] as String
                // After a successful unlock sets every entry to false, this finds nothing and the
                // method returns null from then on.
                val lockIndex = lockMap.entries.firstOrNull {
                    it.value
                }?.key

                if (lockIndex == null || !hasLockPoint) {
                    return null
                } else {
                    return Pair(lockMap[chapterId] == true, lockIndex)
                }
            }

            override fun onBookEnd(map: Map<String, Any>) {
                ZbjLog.d(TAG, "onBookEnd map=$map")
            }

            override fun isDelegateBackPressed(): Boolean = delegateBackPressed

            override fun onBackPressed(context: Activity, story: NovStory, callback: INovReaderListener.INovBackCallback) {
                // A book that is not yet on the shelf triggers a prompt. Each button, and the
                // branch for a book already on the shelf, removes the gold view and ends with
                // onFinished.
                if (!story.isFavorite) {
                    AlertDialog.Builder(context).apply {
                        setTitle("要加入书架吗")
                        setMessage("加入书架，方便下次查看哦。")
                        setPositiveButton("确认") { dialog, _ ->
                            if (null != BaseApplication.goldView) {
                                val topActivity = BaseApplication.weakTopActivity.get()
                                val rootView = topActivity?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
                                rootView?.removeView(BaseApplication.goldView)
                                BaseApplication.goldView = null
                            }
                            dialog.dismiss()
                            // onShelf is called before onFinished so the book is shelved before
                            // the reader closes.
                            callback.onShelf()
                            callback.onFinished()
                        }
                        setNegativeButton("取消") { dialog, _ ->
                            if (null != BaseApplication.goldView) {
                                val topActivity = BaseApplication.weakTopActivity.get()
                                val rootView = topActivity?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
                                rootView?.removeView(BaseApplication.goldView)
                                BaseApplication.goldView = null
                            }
                            dialog.dismiss()
                            callback.onFinished()
                        }
                    }.show()
                } else {
                    if (null != BaseApplication.goldView) {
                        val topActivity = BaseApplication.weakTopActivity.get()
                        val rootView = topActivity?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
                        rootView?.removeView(BaseApplication.goldView)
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
                ZbjLog.d(TAG, "onUnlockStart story=$storyInfo, page=$pageInfo")
            }

            override fun onUnlockEnd(isSuccess: Boolean, status: INovUnlockListener.UnlockErrorStatus?, storyInfo: NovStory?, pageInfo: NovPage?) {
                ZbjLog.d(TAG, "onUnlockEnd isSuccess=$isSuccess status=$status story=$storyInfo, page=$pageInfo")
                // Any successful unlock with a page opens every chapter of the current map, not
                // only the requested one.
                if (isSuccess && pageInfo != null) {
                    lockMap.keys.forEach {
                        lockMap[it] = false
                    }
                }
            }

            override fun onShowCustomAd(callback: INovUnlockListener.CustomAdCallback) {
                ZbjLog.d(TAG, "onShowCustomAd")
                // The reward ad receives the reader's callback, which it uses to report the ad
                // result back to the reader.
                CsjAdverUtils.showRewardVideoAd(this@StoryHomeActivity, null, 0, "YOUR_REWARD_AD_CODE_ID", callback)
            }
        }
    }

    private fun createMiddleLineAdProvider(startLine: Int, interval: Int): INovMiddleLineAdProvider {
        return object : INovMiddleLineAdProvider {
            override fun getStartLineNumber(): Int {
                return startLine
            }

            /**
             * The page size is ignored, and the configured interval is used for every page.
             */
            override fun getInsertInterval(originalPageSize: Int): Int {
                return interval
            }

            /**
             * A new ad line view is created on each call.
             */
            override fun getView(): AbsNovLineView {
                return StoryMiddleAdLine(this@StoryHomeActivity)
            }

        }
    }

    private fun createLockerInterceptor(pageIndex: Int): INovLockerInterceptor {
        return object : INovLockerInterceptor {
                            override fun onInterceptPage(page: NovPage): Boolean {
                                // Pages whose chapterId is not a key in lockMap are never
                                // intercepted.
                                return lockMap[page.chapterId] == true
                            }
                        }
    }

    private fun createMiddlePageAdProvider(interval: Int): INovMiddlePageAdProvider {
        return object : INovMiddlePageAdProvider {
            override fun getPageInterval(): Int {
                return interval
            }

            override fun getView(): AbsNovPageView {
                // Each page ad gets its own view, with a feed ad loaded into its content layout.
                val page = StoryMiddleAdPage(this@StoryHomeActivity)
                CsjAdFeedUtil.inflateAdView(page.contentLayout as ViewGroup, "YOUR_FEED_AD_CODE_ID")
                return page
            }

        }
    }

    private fun createReaderBanner(): AbsNovBannerView {
        val bannerView = StoryBannerView(this@StoryHomeActivity)
        bannerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val contentView = View.inflate(this@StoryHomeActivity, com.telnoren.lite.R.layout.story_view_reader_banner, null)
        bannerView.addView(contentView)

        CsjAdBannerUtil.load(contentView.findViewById<FrameLayout>(com.telnoren.lite.R.id.fl_banner_container), "YOUR_BANNER_AD_CODE_ID")

        // The banner height is a quarter of the screen width, for example 270 px on a 1080 px wide
        // screen.
        bannerView.realMeasureHeight = BaseApplication.WIDTH / 4
        return bannerView
    }

    override fun onDestroy() {
        // Only this screen's own view; an overlay of the story route is removed by that route.
        if (BaseApplication.goldView?.context === this) {
            BaseApplication.goldView?.let { (it.parent as? ViewGroup)?.removeView(it) }
            BaseApplication.goldView = null
        }
        super.onDestroy()
    }

    override fun finish() {
        // Logging failures are caught and printed so that super.finish always runs.
        try {
            val clickElement =
                ClickElement("backbtn", Settings.resources.getString(com.telnoren.face.R.string.back))
            ZbjClickManager.getInstance().insertNormalLog(clickElement)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.finish()
    }
}
