/*
 * Hosts a short-drama player from the DJX SDK, configured for ad-based episode unlocking and
 * optional inserted draw ads, plus two server-driven gold reward float widgets. onCreate takes the
 * drama from the companion's outerDrama and builds the player once the SDK has started. It then
 * reads task numbers from the intent and asks the server which reward widget to show: type 4 or
 * type 6. The player listener feeds playback back into those widgets. Pause, resume and page
 * changes drive the type 4 view, and fully watched episodes are reported to the server for the
 * type 6 count. Companion fields must be set before the activity starts, because onCreate and the
 * widget parameters read them.
 */
package com.alvatia.bundle_find

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXCustomView
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaAdCustomProvider
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.djx.model.DJXUnlockModeType
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tencent.bugly.crashreport.CrashReport
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.statistics.click.ZbjClickPage
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.adv.CsjAdverUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.model.DramaConfigReponse
import com.alvatia.bundle_find.model.GoldActiveRequest
import com.alvatia.bundle_find.model.GoldInfoRequest
import com.alvatia.bundle_find.model.GoldInfoResponse
import com.alvatia.bundle_find.view.VideoCountFloatView
import com.alvatia.bundle_find.view.VideoStatsFloatView
import com.alvatia.bundle_im.model.IMBooleanResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.event.OpenDramaGalleryEvent
import com.alvatia.log.ZbjLog
import com.alvatia.utils.CryptoDigestUtil
import com.alvatia.utils.CsjAdFeedUtil
import com.alvatia.utils.DefaultDramaListener
import com.alvatia.utils.StatusBarHelper
import com.alvatia.utils.ZBJException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap
import java.util.Locale

/**
 * Activity for one drama; its listener callbacks and server callbacks all update the fields below,
 * so they share this state.
 */
class DramaDetailActivity : BaseActivity() {
    /**
     * Guards init so the player fragment is created and committed at most once per activity
     * instance.
     */
    private var isInited = false
    /**
     * Created in initWidget only when drama is non-null; its fragment fills the container, and it
     * is destroyed in onDestroy.
     */
    private var dpWidget: IDJXWidget? = null

    private val isRewardArrived = false
    /**
     * Number of free episodes passed to DJXDramaDetailConfig.obtain; stays 5 unless the cached
     * config supplies unlockNum.
     */
    private var freeSet = 5

    // 每次解锁的集数
    private var lockSet = 2

    // 是否开启连续解锁模式
    private var enableContinuesUnlock = false

    /**
     * Working copy of outerDrama; its index is rewritten on every page change, so reward requests
     * and goldView see the episode currently playing.
     */
    private var drama: DJXDrama? = null
    private var insertDrawAd = false
    private var enableInfiniteScroll = true
    private val adMode: DJXDramaUnlockAdMode = DJXDramaUnlockAdMode.MODE_COMMON
    /**
     * Comma-separated integer positions for inserted draw ads, read from the cached config and
     * parsed by toNumberList when the SDK asks for positions.
     */
    private var insertDrawAdConfigStr = ""
    /**
     * Stays 0 in this class and is handed to currentDuration when the widget parameters are built.
     */
    private var playDuration = 0

    //是否开启自定义上报
    private var enableCustomReport = false

    /**
     * View for reward widget type 4; rebuilt whenever the server returns that type and null until
     * then, so every use is null-checked.
     */
    var goldView: VideoStatsFloatView? = null
    /**
     * View for reward widget type 6; while it is non-null, completed episodes are reported and
     * seeks are flagged, and it is cleared once the server shows nothing left to collect.
     */
    var countGoldView: VideoCountFloatView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.fullScreen(this)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        setContentView(R.layout.drama_activity_detail)
        // Registers for OpenDramaGalleryEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        // A fresh set for each activity, so counting of completed episodes starts empty every time
        // the screen opens.
        playSet = mutableSetOf()
        // drama must be assigned before init, because initWidget builds the player from it.
        drama = outerDrama
        // When the SDK has not started, init is skipped and no player fragment is created here.
        if (DJXSdk.isStartSuccess()) {
            init()
        }

        // An intent value of 0 overrides the field default of 6; a positive value means an
        // episode-count task, which makes checkGold request widget type 6 instead of 4.
        stepCount = intent.getIntExtra("taskEpisode", 0)
        // time and end are handed to the type 4 view on its first bind; end == 1 also makes the
        // first page change jump past the unlocked episodes.
        end = intent.getIntExtra("end", 0)
        time = intent.getIntExtra("time", 0)

        checkGold()

        checkCountDown()
    }

    /**
     * Main-thread event handler; onDJXPageChange also calls it directly when end is 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openDramaGalleryEvent(dramaGalleryEvent: OpenDramaGalleryEvent) {
        // Moves the player to the episode after the highest unlocked one, e.g. unlockIndex 4
        // selects index 5; values of 0 or below leave the player where it is.
        if (unlockIndex > 0) {
            dpWidget?.setCurrentDramaIndex(unlockIndex + 1)
        }
    }

    /**
     * Requests only one widget type, 6 when stepCount is positive and 4 otherwise, but handles
     * either type in the reply. A failed request is ignored, so no float view appears.
     */
    private fun checkGold() {
        val tina = Tina.build()
        val goldInfoRequest = GoldInfoRequest()

        goldInfoRequest.contentId = drama?.id.toString()
        if (stepCount > 0) {
            // stepCount was set from the intent just before this call in onCreate, so the intent
            // decides which widget is fetched.
            goldInfoRequest.widgetTypes = listOf(6)
        } else {
            goldInfoRequest.widgetTypes = listOf(4)
        }

        tina.call(goldInfoRequest).callBack(object : TinaSingleCallBack<GoldInfoResponse> {
            override fun onSuccess(response: GoldInfoResponse?) {

                if (response?.data != null && !response.data!!.widgets.isNullOrEmpty()) {

                    for (widgetsItem in response?.data!!.widgets!!) {
                        if (widgetsItem.widgetType == 4) {
                            // Clearing the container first keeps repeated responses from stacking
                            // several type 4 views.
                            findViewById<LinearLayout>(R.id.l_float1).removeAllViews()
                            goldView = VideoStatsFloatView(this@DramaDetailActivity)
                            goldView!!.drama = drama
                            findViewById<LinearLayout>(R.id.l_float1).addView(goldView)
                            goldView!!.bindData(widgetsItem, time, end)
                        } else if (widgetsItem.widgetType == 6) {
                            findViewById<LinearLayout>(R.id.l_float2).removeAllViews()
                            // The server target replaces the intent value when present, so later
                            // completion counts are compared against it.
                            stepCount = widgetsItem.targetSecondsOrEpisodes ?: stepCount
                            val pendingGold = widgetsItem.pendingGold ?: 0
                            // The view is only created when there is a target or pending gold.
                            // With target 0 and pending gold 0, countGoldView stays null and
                            // completions are never reported.
                            if (stepCount > 0 || pendingGold > 0) {
                                countGoldView = VideoCountFloatView(this@DramaDetailActivity)
                                findViewById<LinearLayout>(R.id.l_float2).addView(countGoldView)
                                countGoldView!!.bindData(widgetsItem)
                            }
                        }
                    }
                }
            }

            override fun onFail(exception: TinaException) {

            }
        }).request()
    }

    /**
     * Resumes the type 4 timer. If that view reports allEnd, type 4 is fetched again and rebuilt
     * with time and end of 0, so the intent values are not applied a second time.
     */
    override fun onResume() {
        super.onResume()
        if (goldView != null) {
            goldView!!.resume()
        }
        if (goldView != null && goldView!!.allEnd) {
            val tina = Tina.build()
            val goldInfoRequest = GoldInfoRequest()

            goldInfoRequest.contentId = drama?.id.toString()
            goldInfoRequest.widgetTypes = listOf(4)

            tina.call(goldInfoRequest).callBack(object : TinaSingleCallBack<GoldInfoResponse> {
                override fun onSuccess(response: GoldInfoResponse?) {
                    if (response?.data != null && !response.data!!.widgets.isNullOrEmpty()) {
                        for (widgetsItem in response?.data!!.widgets!!) {
                            if (widgetsItem.widgetType == 4) {
                                findViewById<LinearLayout>(R.id.l_float1).removeAllViews()
                                goldView = VideoStatsFloatView(this@DramaDetailActivity)
                                goldView!!.drama = drama
                                findViewById<LinearLayout>(R.id.l_float1).addView(goldView)
                                goldView!!.bindData(widgetsItem, 0, 0)
                            }
                        }
                    }
                }

                override fun onFail(exception: TinaException) {
                }
            }).request()

        }

        // A finished count widget is rechecked with the server rather than removed at once.
        if (countGoldView != null && countGoldView!!.isEnd) {
            checkAndUpdateCountWidget()
        }
    }

    /**
     * Fetches widget type 6 and removes the count view only when the server reports both
     * pendingGold and targetReward as 0, with nulls counted as 0. In any other case the existing
     * view is left as it is.
     */
    fun checkAndUpdateCountWidget() {
        val tina = Tina.build()
        val goldInfoRequest = GoldInfoRequest()

        goldInfoRequest.contentId = drama?.id.toString()
        goldInfoRequest.widgetTypes = listOf(6)

        tina.call(goldInfoRequest).callBack(object : TinaSingleCallBack<GoldInfoResponse> {
            override fun onSuccess(response: GoldInfoResponse?) {

                if (response?.data != null && !response.data!!.widgets.isNullOrEmpty()) {
                    for (widgetsItem in response?.data!!.widgets!!) {
                        val pendingGold = widgetsItem.pendingGold ?: 0
                        val targetReward = widgetsItem.targetReward ?: 0
                        if (widgetsItem.widgetType == 6 && pendingGold == 0 && targetReward == 0) {
                            findViewById<LinearLayout>(R.id.l_float2).removeAllViews()
                            // Clearing the field stops completion reporting and the seek warning
                            // in the player listener.
                            countGoldView = null
                        }
                    }
                }
            }

            override fun onFail(exception: TinaException) {
            }
        }).request()
    }

    /**
     * Only the type 4 view is paused; the count view has no pause handling here.
     */
    override fun onPause() {
        super.onPause()
        if (goldView != null) {
            goldView!!.pause()
        }
    }

    private fun init() {
        if (isInited) {
            return
        }
        // 创建剧场监听配置信息
        initWidget()
        //创建剧场详情Fragment
        if (dpWidget != null) {
            // The SDK widget's fragment replaces whatever is in fl_container, which is looked up
            // through a different R class than the layout.
            supportFragmentManager.beginTransaction()
                .replace(com.telnoren.parttime.R.id.fl_container, dpWidget!!.fragment)
                .commit()
        }
        // Set even when dpWidget is null, so a later call will not retry creating the player.
        isInited = true
    }

    /**
     * Builds the SDK detail config from the cached drama config and attaches the unlock flow,
     * listeners, UI switches and optional draw ads, then creates dpWidget. Without a cached config
     * the defaults stay: 5 free episodes, 2 per unlock, no continuous unlock, no draw ads and
     * infinite scroll on.
     */
    private fun initWidget() {
        // 从缓存中读取配置信息
        var continueUnlock = false
        val dramaConfig = ZbjDataCache.getInstance()
            .getModelData(DataCacheConfig.DRAMA_CONFIG)
        if (dramaConfig is DramaConfigReponse.Data) {
            freeSet = dramaConfig.item?.unlockNum ?: 5
            lockSet = dramaConfig.item?.lookNum ?: 2
            // Held in a local so the unlock listener below captures it; the dialog path needs both
            // this and enableContinuesUnlock, which stays false in this class.
            continueUnlock = dramaConfig.item?.isContinuousUnlock == 1
            insertDrawAd = dramaConfig.item?.insertDrawAds == 1
            insertDrawAdConfigStr = dramaConfig.item?.insertionPositionConfig ?: ""
            enableInfiniteScroll = dramaConfig.item?.enableUnlimitedSliding == 1
        }

        // 创建剧场分集场景配置信息
        val dramaDetailConfig = DJXDramaDetailConfig.obtain(
            adMode,
            freeSet,
            object : IDJXDramaUnlockListener {
                // Called by the SDK when a locked episode is reached. The callback must receive
                // onConfirm, either right away or from the dialog, for the unlock to proceed, and
                // each confirm asks for lockSet episodes unlocked by ad.
                override fun unlockFlowStart(
                    drama: DJXDrama,
                    callback: IDJXDramaUnlockListener.UnlockCallback,
                    map: MutableMap<String, Any>?
                ) {
                    //开启连续解锁时拦截解锁，并弹出解锁提示窗

                    if (enableContinuesUnlock && continueUnlock) {
                        showContinuesDialog(
                            this@DramaDetailActivity,
                            lockSet,
                            drama,
                            callback,
                            map,
                            drama.index,
                            lockSet
                        )
                    } else {
                        //当enableContinuesUnlock==true，表明此处开启对连续解锁的支持，注意：解锁入参type值与开关逻辑保持一致，如果开关enableContinuesUnlock==false，参数unlockInfo的type必须是UNLOCKTYPE_DEFAULT
                        val unlockType =
                            if (enableContinuesUnlock) DJXUnlockModeType.UNLOCKTYPE_CONTINUES else DJXUnlockModeType.UNLOCKTYPE_DEFAULT

                        //调用onConfirm方法并传入点中要解锁的剧集，进入触发解锁流程
                        callback.onConfirm(
                            DJXDramaUnlockInfo(
                                drama.id,
                                lockSet,
                                DJXDramaUnlockMethod.METHOD_AD,
                                false,
                                null,
                                false,
                                unlockType
                            )
                        )
                    }
                }

                // A null code is treated as success and tells the type 4 view to unlock. Any other
                // code is logged as a click event with the drama id and code name.
                override fun unlockFlowEnd(
                    drama: DJXDrama,
                    code: IDJXDramaUnlockListener.UnlockErrorStatus?,
                    map: MutableMap<String, Any>?
                ) {
                    //解锁流程结束回调，该方法触发时代表解锁流程已走完，无论解锁成功或者失败
                    ZbjLog.d(TAG, "unlockFlowEnd: ${drama.id}, code: ${code?.name}, map: $map")

                    if (code == null) {
                        goldView?.unlock()
                    } else ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("短剧解锁失败", "${drama.id}-${code.name}"))

                    ZbjLog.d(TAG, "当前播放集：" + map?.get("index"))
                }

                // Passes the SDK's callback straight to the reward-ad helper, so the ad result
                // goes back to the SDK's unlock flow.
                override fun showCustomAd(
                    drama: DJXDrama,
                    customAdCallback: IDJXDramaUnlockListener.CustomAdCallback
                ) {
                    CsjAdverUtils.showDramaRewardVideoAd(
                        this@DramaDetailActivity, null, "YOUR_REWARD_AD_CODE_ID",
                        customAdCallback
                    )
                }
            })

        //是否开启无限滑动
        dramaDetailConfig.infiniteScrollEnabled(enableInfiniteScroll)

        // This is the first access of the lazy dramaDetailListener, which is wrapped before it is
        // handed to the config.
        val defaultDramaListener = DefaultDramaListener(dramaDetailListener)
        dramaDetailConfig.listener(defaultDramaListener)
        //隐藏非 WIFI 下提示
        dramaDetailConfig.hideCellularToast(true)
        //隐藏点赞按钮
        dramaDetailConfig.hideLikeButton(false)
        //隐藏收藏按钮
        dramaDetailConfig.hideFavorButton(false)
        // 隐藏点击砸蛋
        dramaDetailConfig.hideRewardDialog(false)
        //隐藏顶部区域
        dramaDetailConfig.hideTopInfo(false)
        //隐藏底部区域
        dramaDetailConfig.hideBottomInfo(false)
        //隐藏右上角更多按钮，不显示举报入口
        dramaDetailConfig.hideMore(false)
        //小于 0 表示用内部默认值
        dramaDetailConfig.setScriptTipsTopMargin(-1)
        //小于 0 表示用内部默认值，该值为 ICP 备案文字距离底部的距离
        dramaDetailConfig.setIcpTipsBottomMargin(-1)
        //小于 0 表示用内部默认值
        dramaDetailConfig.setTopOffset(-1)
        //小于 0 表示用内部默认值
        dramaDetailConfig.setBottomOffset(-1)

        // enableCustomReport is false and not changed here, so custom reporting is not registered
        // and enterCustomReport is not reached.
        if (enableCustomReport) {
            //自定义上报
            dramaDetailConfig.setCustomReport { context: Context, gid: Long ->
                enterCustomReport(context, gid)
            }
        }

        // The draw-ad provider is attached only when the cached config turned insertDrawAd on.
        if (insertDrawAd) {
            dramaDetailConfig.adCustomProvider(object : IDJXDramaAdCustomProvider {
                override fun getDetailDrawAdPositions(): List<Int> {
                    // Parsed on every call, e.g. "3,8" gives [3, 8]; an entry that is not an
                    // integer makes toInt throw NumberFormatException.
                    return insertDrawAdConfigStr.toNumberList()
                }

                override fun getDetailAdDrawView(): IDJXCustomView {
                    // A new ad view is created each time the SDK asks for one.
                    return DramaDrawAdView(this@DramaDetailActivity)
                }
            })
        }

        //createDramaDetail 创建剧场详情内容的Widget组件
        //必传参数：
        //gid 剧id
        //index 开始播放index
        if (drama != null) {
            // Starts at the drama's stored index; fromGid and enterFrom come from the companion,
            // so a default fromGid of -1 is passed as the text "-1".
            dpWidget = DJXSdk.factory().createDramaDetail(
                DJXWidgetDramaDetailParams.obtain(
                    drama!!.id, drama!!.index, dramaDetailConfig
                ).currentDuration(playDuration)
                    .fromGid(fromGid.toString())
                    .from(enterFrom)
            )
        }
    }

    /**
     * Shows a dialog that cannot be cancelled. The positive button confirms a continuous unlock,
     * and the negative button confirms with the sixth argument true and the default mode before
     * closing. Either choice reaches callback.onConfirm, but a null endIndex returns before the
     * dialog is shown and nothing is confirmed.
     */
    private fun showContinuesDialog(
        activity: Activity, lockSet: Int, drama: DJXDrama,
        callback: IDJXDramaUnlockListener.UnlockCallback, map: MutableMap<String, Any>?,
        startIndex: Int, endIndex: Int?
    ) {
        val builder = AlertDialog.Builder(activity)
        // For a range, startIndex 3 with lockSet 2 reads "您已解锁第3-4集"; with lockSet 1 only
        // startIndex is formatted.
        var fristText = if (lockSet == 1)
            String.format(Locale.getDefault(), "您已解锁第%d集", startIndex, startIndex + lockSet - 1)
        else String.format(
            Locale.getDefault(),
            "您已解锁第%d-%d集",
            startIndex,
            startIndex + lockSet - 1
        );
        if (endIndex == null)
            return
        var secondText = if (lockSet == 1)
            String.format(Locale.getDefault(), "再解锁第%d集", endIndex, endIndex + lockSet - 1)
        else
            String.format(Locale.getDefault(), "再解锁%d-%d集", endIndex, endIndex + lockSet - 1);
        builder.setMessage(fristText)
            .setCancelable(false)
            .setPositiveButton(secondText) { _, _ ->
                callback.onConfirm(
                    DJXDramaUnlockInfo(
                        drama.id,
                        lockSet,
                        DJXDramaUnlockMethod.METHOD_AD,
                        false,
                        null,
                        false,
                        DJXUnlockModeType.UNLOCKTYPE_CONTINUES
                    )
                )
            }
            .setNegativeButton("关闭弹窗") { di, _ ->
                callback.onConfirm(
                    DJXDramaUnlockInfo(
                        drama.id,
                        lockSet,
                        DJXDramaUnlockMethod.METHOD_AD,
                        false,
                        null,
                        true
                    )
                )
                di.cancel()
            }
        val dialog = builder.create()
        dialog.show()
    }


    /**
     * Indexes of episodes whose completion the server accepted; as a set, replaying the same
     * episode counts once.
     */
    var playSet: MutableSet<Int>? = null
    /**
     * Highest unlocked episode as reported in onDJXPageChange; it starts at 1.
     */
    var unlockIndex = 1
    var end = 0
    var time = 0
    /**
     * Target number of completed episodes; it is set from the intent and may be replaced by the
     * server's target.
     */
    var stepCount: Int = 6
    /**
     * Set by a seek while the count widget exists and cleared on every page change, so a seek only
     * excludes the episode being watched.
     */
    var hasSeek = false

    //剧场详情监听
    private val dramaDetailListener: IDJXDramaListener by lazy {
        // Player event handler wrapped by DefaultDramaListener; each override calls super first
        // and then updates the reward state.
        object : IDJXDramaListener() {
            //短剧请求失败
            override fun onDJXRequestFail(code: Int, msg: String?, map: MutableMap<String, Any>?) {
                super.onDJXRequestFail(code, msg, map)
                // Failures are logged as notification events and also sent to Bugly with the
                // current user id.
                ZbjClickManager.getInstance().insertNotificationLog(
                    ZbjClickPage("CSJDrama", null, null, null), ZbjClickElement(
                        "onDJXRequestFail", "[$code] $msg"
                    )
                )
                CrashReport.postCatchedException(ZBJException("短剧解锁失败（$code,$msg）:${UserCache.getInstance().userId}"))
            }

            //页面切换
            override fun onDJXPageChange(index: Int, map: MutableMap<String, Any>?) {
                super.onDJXPageChange(index, map)
                // A new episode starts without a seek, so it can count toward the task again.
                hasSeek = false
                // Both the activity's drama and the type 4 view's drama get the new index, which
                // later reward requests read.
                var toIntX = ZbjStringUtils.parseInt(map?.get("index").toString())
                drama?.index = toIntX
                goldView?.drama?.index = toIntX
                unlockIndex = ZbjStringUtils.parseInt(map?.get("unlock_index").toString())
                ZbjLog.d(TAG, "当前播放集：" + map?.get("index") + "---当前最大解锁集：" + map?.get("unlock_index"))
                // end is consumed once: the first page change after opening jumps past the
                // unlocked episodes and later changes do not.
                if (end == 1) {
                    end = 0
                    openDramaGalleryEvent(OpenDramaGalleryEvent())
                }
            }

            //视频播放自然结束时的回调信息
            override fun onDJXVideoOver(
                info: MutableMap<String, Any>?
            ) {
                super.onDJXVideoOver(info)
                ZbjLog.d(TAG, "onDJXVideoOver：" + info?.get("index") + "}")
            }

            override fun onDJXSeekTo(index: Int, progress: Long) {
                super.onDJXSeekTo(index, progress)
                ZbjLog.d(TAG, "onDJXSeekTo：" + index + "}")
                // Seeks only matter while an episode-count task is shown; without the count view
                // nothing is flagged.
                if (countGoldView != null) {
                    hasSeek = true
                    ZbjToast.show(this@DramaDetailActivity, "你拖动了进度条，该集将不会计入任务进度")
                }
            }

            //视频完整播放结束，回调方法
            override fun onDJXVideoCompletion(info: MutableMap<String, Any>?) {
                super.onDJXVideoCompletion(info)
                ZbjLog.d(TAG, "onDJXVideoCompletion：" + info?.get("index") + "}")
                // An episode that was seeked during playback is not reported.
                if (hasSeek) {
                    return
                }

                // Reports the completed episode to the server as task type 6, with a fixed
                // duration of 30 seconds and no ad watched.
                if (countGoldView != null) {
                    val index = ZbjStringUtils.parseInt(info?.get("index").toString())
                    val tina = Tina.build()
                    val goldActiveRequest = GoldActiveRequest()

                    goldActiveRequest.categoryId = drama?.typeId
                    goldActiveRequest.categoryName = drama?.type
                    goldActiveRequest.contentId = drama?.id.toString()
                    goldActiveRequest.contentIndex = index
                    goldActiveRequest.contentName = drama?.title
                    goldActiveRequest.levelLabel = drama?.levelLabel
                    goldActiveRequest.params = null
                    goldActiveRequest.potential = if (drama?.isPotential == true) 1 else 0
                    goldActiveRequest.progress = null
                    goldActiveRequest.taskType = 6
                    goldActiveRequest.watchAd = 0
                    goldActiveRequest.durationSec = 30

                    val map = HashMap<String, Any>()
                    map["userId"] = UserCache.getInstance().userId
                    map["contentIndex"] = index
                    map["durationSec"] = 30
                    // The timestamp is in seconds, and the signed map repeats the request's index,
                    // duration and watchAd values along with the user id.
                    map["timestamp"] = Config.getCurrentTime() / 1000
                    map["watchAd"] = 0

                    val encrypt = CryptoDigestUtil.encrypt(map)

                    goldActiveRequest.signature = encrypt

                    tina.call(goldActiveRequest)
                        .callBack(object : TinaSingleCallBack<IMBooleanResponse> {
                            override fun onSuccess(newVal: IMBooleanResponse?) {
                                // Counted only after the server accepts, and the set ignores an
                                // index that is already present.
                                playSet?.add(index)

                                // With stepCount 3, the first two distinct successes call
                                // updateStep(1) and updateStep(2). The third makes the size 3,
                                // which skips the update and shows the receive button. A fourth
                                // distinct episode matches neither check.
                                if ((playSet?.size ?: 0) < stepCount) {
                                    countGoldView?.updateStep(playSet?.size ?: 0)
                                }

                                if (stepCount > 0 && playSet?.size == stepCount) {
                                    countGoldView?.showReceive()
                                }
                            }

                            override fun onFail(exception: TinaException) {
                            }
                        }).request()

                }

            }

            //开始请求短剧
            override fun onDJXRequestStart(p0: MutableMap<String, Any>?) {
                super.onDJXRequestStart(p0)
                ZbjLog.d(TAG, "onDJXRequestStart：" + p0?.get("index") + "+" + p0?.get("video_duration") + "}")
            }

            override fun onDJXVideoPause(dramaModel: MutableMap<String, Any>?) {
                super.onDJXVideoPause(dramaModel)
                // Keeps the type 4 view's timing in step with video playback.
                goldView?.pause()
            }

            override fun onDJXVideoContinue(dramaModel: MutableMap<String, Any>?) {
                super.onDJXVideoContinue(dramaModel)
                goldView?.resume()
            }
        }
    }

    /**
     * The body is empty, so a custom report does nothing even when it is registered.
     */
    private fun enterCustomReport(context: Context, gid: Long) {
        //开发者自定义上报
        //参数说明：
        //context：可用于跳转Activity
        //gid：短剧ID
    }

    /**
     * Static state shared by every instance; callers set these before starting the activity, and
     * outerDrama is read only in onCreate.
     */
    companion object {
        private const val TAG = "DramaDetailActivity"
        var outerDrama: DJXDrama? = null
        var fromGid: Long = -1
        var enterFrom: DJXWidgetDramaDetailParams.DJXDramaEnterFrom =
            DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
    }

    /**
     * Returns an empty list for an empty string. Otherwise it splits on commas without trimming,
     * so "3, 8" throws on the " 8" entry.
     */
    private fun String.toNumberList(): List<Int> {
        if (this.isEmpty()) {
            return emptyList()
        }
        val list = mutableListOf<Int>()
        this.split(",").forEach {
            list.add(it.toInt())
        }
        return list
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate and destroys the SDK widget, which releases the
        // player.
        EventBus.getDefault().unregister(this)
        dpWidget?.destroy()
    }

    /**
     * 自定义广告实例: 插播广告
     */
    class DramaDrawAdView(val ctx: Context) : IDJXCustomView {
        /**
         * Keeps the listener the SDK supplies through notifyListener.
         */
        private var myListener: IDJXCustomView.IDJXNotifyListener? = null

        override fun notifyListener(p0: IDJXCustomView.IDJXNotifyListener?) {
            this.myListener = p0
        }

        override fun createHolder(p0: Int, p1: Int) {
            ZbjLog.d(TAG, "DramaDrawAdView createHolder")
        }

        /**
         * Builds a new full-size container on every bind and lets the feed-ad helper fill it, so a
         * view is not reused between positions.
         */
        override fun bindHolder(p0: Int, p1: Int): View {
            ZbjLog.d(TAG, "DramaDrawAdView bindHolder")
            val adContainer = LinearLayout(ctx)
            adContainer.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Uses a color resource as the background drawable behind the ad.
            adContainer.background = ctx.getDrawable(R.color.default_window_bg)
            adContainer.setVerticalGravity(Gravity.CENTER)
            CsjAdFeedUtil.inflateAdView(adContainer, "YOUR_DRAW_AD_CODE_ID");
            return adContainer
        }

        override fun selectHolder(p0: Int, p1: Int) {
            ZbjLog.d(TAG, "DramaDrawAdView selectHolder")
        }

        override fun onDestroy() {
            ZbjLog.d(TAG, "DramaDrawAdView onDestroy")
        }

    }
}
