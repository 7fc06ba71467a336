/*
 * Opens stories in the novel reader SDK and connects the reader's ad, lock, unlock and lifecycle
 * callbacks to app state. toStoryDetail reads a link's id parameter, makes sure the SDK is
 * started, fetches the story and passes it to openReader, which builds a NovReaderConfig from the
 * cached story configuration. The objects created here share lockPoint, hasLockPoint and lockMap:
 * openReader sets the lock point, onEnter fills lockMap, the locker interceptor and
 * onChapterSelected read it, and a successful unlock clears it. The reader listener also manages
 * the floating StoryStatsFloatView held in BaseApplication.goldView, adding it on enter and
 * removing it on exit or back press.
 */
package com.alvatia.af.router.mapper

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.PixelFormat
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.nov.api.INovCallback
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
import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams
import com.bytedance.sdk.nov.api.widget.AbsNovBannerView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.adv.CsjAdverUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.GetStoryConfigReponse
import com.alvatia.bundle_find.model.GoldInfoRequest
import com.alvatia.bundle_find.model.GoldInfoResponse
import com.alvatia.bundle_find.view.StoryBannerView
import com.alvatia.bundle_find.view.StoryMiddleAdLine
import com.alvatia.bundle_find.view.StoryMiddleAdPage
import com.alvatia.bundle_find.view.StoryStatsFloatView
import com.alvatia.config.DataCacheConfig
import com.alvatia.log.ZbjLog
import com.alvatia.utils.CsjAdBannerUtil
import com.alvatia.utils.CsjAdFeedUtil
import com.alvatia.utils.SDKInit
import kotlin.jvm.JvmStatic

/**
 * A singleton, so the lock fields below are shared by every reader opened in the process and hold
 * the values from the most recent openReader and onEnter.
 */
object StoryManager {
    @JvmStatic
    fun toStoryDetail(context: Context, url: String?) {
        // A null or empty url does nothing; otherwise the story id comes from the link's "id"
        // query parameter and is parsed to an Int by ZbjStringUtils.
        url?.let {
            if (url.isEmpty()) {
                return
            }
            val uri = Uri.parse(it)
            val mId = uri.getQueryParameter("id")
            // Both branches send the same requestStoryByIds call. When the SDK has not started
            // yet, the request runs inside the last callback passed to SDKInit.initCSJ instead of
            // running at once.
            if (DJXSdk.isStartSuccess()) {
                NovSdk.service()?.requestStoryByIds(
                    listOf(ZbjStringUtils.parseInt(mId)),
                    1,
                    1,
                    object : INovCallback<List<NovStory>> {
                        override fun onSuccess(data: List<NovStory>, others: DJXOthers?) {
                            // Only the first returned story is opened. An empty result list opens
                            // nothing.
                            val novStory = data.firstOrNull() ?: return
                            openReader(context, novStory)
                        }

                        override fun onError(error: DJXError) {

                        }

                    })
            } else {
                // 初始化短剧SDK
                SDKInit.initCSJ(
                    context,
                    {},
                    {},
                    {
                        NovSdk.service()?.requestStoryByIds(
                            listOf(ZbjStringUtils.parseInt(mId)),
                            1,
                            1,
                            object : INovCallback<List<NovStory>> {
                                override fun onSuccess(data: List<NovStory>, others: DJXOthers?) {
                                    val novStory = data.firstOrNull() ?: return
                                    openReader(context, novStory)
                                }

                                override fun onError(error: DJXError) {

                                }

                            })
                    }
                )

            }
        }
    }

    /**
     * Always sets custom reward-ad mode and the unlock listener. Everything else (ads, reader
     * listener, lock point, banner, recommendations) is set only when a story config is cached
     * under DataCacheConfig.STORY_CONFIG. Without it, no reader listener is attached, so lockMap
     * is not rebuilt and no overlay appears.
     */
    public fun openReader(context: Context, story: NovStory) {
        val readConfig = NovReaderConfig()
        // 自定义广告
        readConfig.rewardAdMode = NovReaderConfig.NovRewardAdMode.MODE_CUSTOM
        // 解锁监听，自定义解锁需要结合 NovReaderConfig.MODE_ CUSTOM 使用
        readConfig.unlockListener = createUnlockListener(context)
	val config = ZbjDataCache.getInstance().getModelData(DataCacheConfig.STORY_CONFIG)
        config?.let {
            // This unchecked cast assumes the cache holds a GetStoryConfigReponse.Data under this
            // key. Any other type throws ClassCastException.
            val storyConfig = config as GetStoryConfigReponse.Data
            storyConfig.chapterAdPage?.also {
                if (it.enabled == true) {
                    // A missing chapterInterval falls back to 1.
                    val pageInterval = storyConfig.chapterAdPage?.chapterInterval ?: 1
                    readConfig.middlePageAdProvider = createMiddlePageAdProvider(context, pageInterval)
                }
            }
            storyConfig.paragraphAd?.also {
                if (it.enabled == true) {
                    val startLine: Int = storyConfig.paragraphAd?.insertAfterLines ?: 2
                    val lineInterval: Int = storyConfig.paragraphAd?.pageFrequency ?: 3
                    readConfig.middleLineAdProvider =
                        createMiddleLineAdProvider(context, startLine, lineInterval)
                }
            }
            // 阅读回调：阅读页的生命周期及页面跳转结果回调
            readConfig.readerListener = createReaderListener(context)
            storyConfig.unlockPoint?.also {
                if (it.enabled == true) {
                    // lockPoint must be set here, before the reader opens, because onEnter reads
                    // it to work out which chapters to lock. It is treated there as a percentage
                    // of the book.
                    hasLockPoint = true
                    lockPoint = it.chapterIndex ?: 0
                    readConfig.lockerInterceptor = createLockerInterceptor(context, it.chapterIndex ?: 0)
                }

            }
            // 是否开启底部广告位 Provider 接口，若存在则展示
            storyConfig.readerBanner?.also {
                if (it.enabled == true) {
                    readConfig.bannerViewAdProvider = object : INovBannerAdProvider {
                        override fun getView(): AbsNovBannerView = createReaderBanner(context)
                    }
                }
            }
            val readerRecCount: Int = storyConfig.readerRecommend?.count ?: 0
            if (readerRecCount > 0) {
                // This runs only when count is above zero, so the stored count is used and the
                // fallback of 1 is not reached.
                readConfig.endPageRecSize = storyConfig.readerRecommend?.count ?: 1
            }
        }


        val widgetParams = NovWidgetReaderParams(story, readConfig)
        NovSdk.factory()?.openReader(widgetParams)
    }

    fun createReaderListener(context: Context): INovReaderListener = object : INovReaderListener {
        override fun onEnter(map: Map<String, Any?>) {

            ZbjLog.d("StoreHomeActivity", "onEnter map=$map")
            // These casts assume the reader's map holds a NovStory under "storyInfo". A missing or
            // different value throws.
            val story = map["storyInfo"] as NovStory
            val totalPage = story.total

            // 解锁点之后的章节标记为加锁
            val chapterIndex = totalPage * lockPoint / 100
            // Clearing first removes keys left over from a previously entered story with more
            // chapters.
            lockMap.clear()
            for (i in 1..totalPage) {
                lockMap[i.toString()] = i > chapterIndex
            }

            val tina = Tina.build()
            val goldInfoRequest = GoldInfoRequest()
            goldInfoRequest.contentId = story.id.toString()
            // Asks the gold-info service for widget type 5 for this story id. Only type-5 widgets
            // returned in the response produce the overlay.
            goldInfoRequest.widgetTypes = listOf<Int>(5)
            tina.call(goldInfoRequest)
                .callBack(object : TinaSingleCallBack<GoldInfoResponse> {
                    override fun onSuccess(result: GoldInfoResponse?) {
                        result?.data?.let { data ->
                            if (!data.widgets.isNullOrEmpty()) {
                                data.widgets?.forEach {
                                    if (it.widgetType == 5) {
                                        val windowManager =
                                            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                        // Without the overlay permission, this widget is skipped
                                        // and no floating view is shown.
                                        if (!Settings.canDrawOverlays(context)) return@forEach
                                        // Any existing overlay is removed before a new one is
                                        // created, so at most one is attached at a time. If
                                        // several type-5 widgets come back, the last one stays.
                                        BaseApplication.goldView?.let { old -> windowManager.removeView(old) }
                                        BaseApplication.goldView = StoryStatsFloatView(context)
                                        val layoutParams = WindowManager.LayoutParams(
                                            WindowManager.LayoutParams.WRAP_CONTENT,
                                            WindowManager.LayoutParams.WRAP_CONTENT,
                                            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
                                        )
                                        // Pins the view to the top-right corner, flush with the
                                        // right edge and 40dp down from the top.
                                        layoutParams.gravity = Gravity.RIGHT or Gravity.TOP
                                        layoutParams.x = 0
                                        layoutParams.y = ZbjConvertUtils.dip2px(context, 40.0f)
                                        windowManager.addView(
                                            BaseApplication.goldView,
                                            layoutParams
                                        )
                                        // The story and widget are bound after addView, so the
                                        // view is already attached when it first gets its data.
                                        BaseApplication.goldView?.story = story
                                        BaseApplication.goldView?.bindData(it)
                                    }
                                }
                            }
                        }
                    }

                    override fun onFail(exception: TinaException) {

                    }
                })
                .request()

        }

        override fun onExit(map: Map<String, Any?>) {
            ZbjLog.d("StoreHomeActivity", "onExit map=$map")
            // Removes and clears the shared overlay so a later onEnter starts without one.
            BaseApplication.goldView?.let {
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(it)
                BaseApplication.goldView = null
            }
        }

        override fun onPageSelected(map: Map<String, Any?>) {
            ZbjLog.d("StoreHomeActivity", "onPageSelected map=$map")
            // Page changes are forwarded to the overlay only while it exists.
            BaseApplication.goldView?.pageSelected(map["pageInfo"] as NovPage)
        }

        override fun onChapterSelected(map: Map<String, Any?>): Pair<Boolean, String>? {
            ZbjLog.d("StoreHomeActivity", "onChapterSelected map=$map")

            val chapterId = map["chapterId"] as String
            // Finds the first chapter key still marked locked, in insertion order, which is the
            // lowest locked chapter. If nothing is locked, or there is no lock point, the method
            // returns null. Otherwise it returns whether chapterId is locked (false when unknown)
            // paired with that first locked key. The inner returns exit onChapterSelected itself.
            val keyMap = lockMap.entries.firstOrNull(){it.value}
            return keyMap?.key?.let {
                if (hasLockPoint)
                    return Pair<Boolean, String>(lockMap.get(chapterId) ?: false, it)
                return null
            } ?: null

        }

        override fun onBookEnd(map: Map<String, Any?>) {
            ZbjLog.d("StoreHomeActivity", "onBookEnd map=$map")
        }

        override fun isDelegateBackPressed() = true

        override fun onBackPressed(
            context: Activity,
            story: NovStory,
            callback: INovReaderListener.INovBackCallback
        ) {
            // A story that is not yet a favorite gets a dialog before closing. Both buttons remove
            // the overlay and call onFinished, but only confirm calls onShelf first. A favorite
            // story removes the overlay and finishes straight away.
            if (!story.isFavorite){
                val alert = AlertDialog.Builder(context)
                alert.setTitle("要加入书架吗")
                alert.setMessage("加入书架，方便下次查看哦。")
                alert.setPositiveButton("确认") { dialog, _ ->
                    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    if (BaseApplication.goldView != null) {
                        windowManager.removeView(BaseApplication.goldView)
                        BaseApplication.goldView = null
                    }
                    dialog.dismiss()
                    callback.onShelf()
                    callback.onFinished()

                }
                alert.setNegativeButton("取消") { dialog, _ ->
                    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    if (BaseApplication.goldView != null) {
                        windowManager.removeView(BaseApplication.goldView)
                        BaseApplication.goldView = null
                    }
                    dialog.dismiss()
                    callback.onFinished()
                }

                alert.show()
            }else{
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                if (BaseApplication.goldView != null) {
                    windowManager.removeView(BaseApplication.goldView)
                    BaseApplication.goldView = null

                }
                callback.onFinished()
            }


        }
    }

    /**
     * lockPoint is set from config in openReader. hasLockPoint is only ever set to true in this
     * file. lockMap maps chapter numbers as strings to true when locked, and is rebuilt in
     * onEnter.
     */
    var lockPoint = 0;
    var hasLockPoint = false;
    var lockMap = LinkedHashMap<String, Boolean>()

    private fun createUnlockListener(context: Context) = object : INovUnlockListener {

        override fun onUnlockStart(storyInfo: NovStory, pageInfo: NovPage) {
            ZbjLog.d("StoreHomeActivity", "onUnlockStart story=$storyInfo, page=$pageInfo")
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
            // A successful unlock with a page marks every chapter unlocked, not just the current
            // one. The interceptor then stops blocking pages until onEnter rebuilds the map.
            if (isSuccess && pageInfo != null) {
                lockMap.keys.forEach {
                    lockMap[it] = false
                }
            }

        }

        override fun onShowCustomAd(callback: INovUnlockListener.CustomAdCallback) {
            ZbjLog.d("StoreHomeActivity", "onShowCustomAd")
            // The reward ad needs a live top activity. The `!!` throws if the weak reference is
            // empty, and the SDK's callback is passed straight through to the ad utility.
            CsjAdverUtils.showRewardVideoAd(BaseApplication.weakTopActivity.get()!!, null, 0,
                "YOUR_REWARD_AD_CODE", callback)
        }
    }

    /**
     * A page is intercepted only when its chapterId is a key in lockMap marked true. Unknown ids
     * are let through. The unlockPoint parameter is not read here.
     */
    private fun createLockerInterceptor(context: Context, unlockPoint: Int) = object : INovLockerInterceptor {
        override fun onInterceptPage(pageInfo: NovPage): Boolean {
             return lockMap[pageInfo.chapterId]?:false
        }
    }

    private fun createMiddlePageAdProvider(context: Context, pageInterval: Int) =
        object : INovMiddlePageAdProvider {
            // Each call builds a new feed-ad page and loads the ad into its contentLayout.
            override fun getView() = StoryMiddleAdPage(context) . apply {
                CsjAdFeedUtil.inflateAdView(
                    contentLayout,
                    "YOUR_FEED_AD_CODE"
                )
            }

            override fun getPageInterval() = pageInterval
        }

    fun createReaderBanner(context: Context): AbsNovBannerView = StoryBannerView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val bannerView = View.inflate(context, R.layout.story_view_reader_banner, null)
        addView(bannerView)
        // 初始化广告信息
        CsjAdBannerUtil.load(
            bannerView.findViewById<FrameLayout>(R.id.fl_banner_container),
            "YOUR_BANNER_AD_CODE"
        )
        // The banner's height is a quarter of BaseApplication.WIDTH, for example 1080 / 4 = 270.
        realMeasureHeight = BaseApplication.WIDTH / 4
    }


    private fun createMiddleLineAdProvider(context: Context, startLine: Int, lineInterval: Int) =
        object : INovMiddleLineAdProvider {

            override fun getView() = StoryMiddleAdLine(context)

            override fun getStartLineNumber(): Int = startLine

            // The same configured interval is returned whatever originalPageSize the reader passes
            // in.
            override fun getInsertInterval(originalPageSize: Int) = lineInterval

        }
}
