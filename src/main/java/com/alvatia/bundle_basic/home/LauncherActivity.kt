/*
 * Runs the launch screen: onCreate routes to the agreement dialogs, the guide pages or the normal
 * splash screen. The splash tries a mediated splash ad, falls back to a cached splash image with a
 * countdown, and otherwise fetches config and leaves. Every path ends in closeActivity, which
 * opens MainFragmentActivity. Visitor mode and the splash link button open their own screens
 * instead. closeActivity does nothing until the SDKInit callback in initSdk has set hasPermission,
 * so initSdk must run first. Shared state is the countdown timer, the loaded ad, the login switch
 * from the config response and the time-sync failure count.
 */
package com.alvatia.bundle_basic.home

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.tencent.mmkv.MMKV
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.utils.JsonHelper
import com.telnoren.hover.overlay.OverlayPermission
import com.telnoren.lite.R
import com.telnoren.platform.config.ApiConfig
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home.fragment.SplashGuideView
import com.alvatia.bundle_basic.home.model.AdScreenResponse
import com.alvatia.bundle_basic.home.model.GetSystemTimeRequest
import com.alvatia.bundle_basic.home.model.GetSystemTimeResponse
import com.alvatia.bundle_basic.home.proxy.InitProxy
import com.alvatia.bundle_basic.home.proxy.ShortCutProxy
import com.alvatia.bundle_basic.user.model.GetAllConfigReponse
import com.alvatia.bundle_basic.user.model.GetAllConfigRequest
import com.alvatia.bundle_basic.user.model.ThemeConfigReponse
import com.alvatia.bundle_basic.user.model.ThemeConfigRequest
import com.alvatia.bundle_basic.user.view.LauncherAgreementDialog
import com.alvatia.bundle_basic.web.BridgeWebActivity
import com.alvatia.bundle_order.model.request.CheckAgreementRequest
import com.alvatia.bundle_order.model.response.CheckAgreementReponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.config.ZbjConfig
import com.alvatia.hovermenu.DemoHoverMenuService
import com.alvatia.hovermenu.theming.HoverTheme
import com.alvatia.hovermenu.theming.HoverThemeManager
import com.alvatia.utils.SDKInit
import com.alvatia.utils.SkinUtils
import com.alvatia.utils.StatusBarHelper
import com.alvatia.utils.UIUtils
import java.io.File
import java.io.Serializable
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Besides the lifecycle, it handles clicks on the skip button and on the splash link button
 * (qrb_view); onClick tells them apart by view id.
 */
class LauncherActivity : AppCompatActivity(), View.OnClickListener {

    private var flAdver: FrameLayout? = null
    private var advImageView: ImageView? = null
    private var activityLauncherLogoIv: ImageView? = null
    private var countDownBtn: TextView? = null
    private var qrbView: QMUIRoundRelativeLayout? = null
    private var tvBtn: TextView? = null

    /**
     * Live countdown timer, or null when none runs; onPause cancels and clears it.
     */
    private var cdt: CountDownTimer? = null
    /**
     * True when a timer was running at the last onPause, so onResume knows to start a new one.
     */
    private var countDownPaused: Boolean = false
    /**
     * Kept after a successful load so onDestroy can destroy its mediation manager.
     */
    private var mSplashAd: CSJSplashAd? = null
    /**
     * Set only inside the SDKInit callback; until then closeActivity returns without doing
     * anything.
     */
    private var hasPermission: Boolean = false
    /**
     * Failed time-sync requests so far; it is never reset, so retries are capped across the
     * activity's life.
     */
    private var hitCount: Int = 0
    /**
     * Login switch from the all-config response; a value of 1 makes closeActivity start login when
     * no user is cached.
     */
    private var loginSwichState: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.fullScreen(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Basic mode skips the agreement dialogs: it records agreement version 100 and shows the
        // guide directly.
        if (intent.getBooleanExtra("isBasicMode", false)) {
            Settings.guideSetting.agreementVersion = 100f
            initGuide()
            return
        }
        when {
            // agreementType 0 shows the agreement dialog first. After initSdk's callback sets it
            // to 1, later launches go to the guide while isShow holds, and to the splash
            // otherwise.
            Settings.guideSetting.agreementType == 0 -> checkAgreement()
            Settings.guideSetting.isShow -> initGuide()
            else -> initCommon()
        }
    }

    override fun onPause() {
        // The timer is cancelled and dropped here so it cannot call closeActivity while the
        // activity is in the background; onResume starts it again.
        super.onPause()
        if (cdt != null) countDownPaused = true
        cdt?.cancel()
        cdt = null
    }

    override fun onResume() {
        super.onResume()
        if (countDownPaused) {
            countDownPaused = false
            // Restarts from the full COUNTER, not from the time that was left. A pause with 2
            // seconds remaining shows 5 again on resume.
            initCountTime(COUNTER)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cdt?.cancel()
        // Only an ad that loaded successfully is stored, so this is a no-op when no ad or the
        // cached image was shown.
        mSplashAd?.mediationManager?.destroy()
    }

    override fun onBackPressed() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("backbtn", getString(com.telnoren.face.R.string.back)))
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.activity_launcher_skip_button -> {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("jump", null))
                closeActivity()
            }
            R.id.qrb_view -> handleQrbClick()
        }
    }

    private fun initHoverMenu() {
        // Sets the hover menu colours, then either asks for overlay permission (only on API 23 and
        // above, request code 1000) or shows the floating menu when permission is already granted.
        lifecycleScope.launch {
            HoverThemeManager.init(HoverTheme(
                ContextCompat.getColor(this@LauncherActivity, R.color.orange),
                ContextCompat.getColor(this@LauncherActivity, R.color.orange_unselect)
            ))
            if (!OverlayPermission.hasRuntimePermissionToDrawOverlay(this@LauncherActivity)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    startActivityForResult(
                        OverlayPermission.createIntentToRequestOverlayPermission(this@LauncherActivity),
                        1000
                    )
                }
            } else {
                DemoHoverMenuService.showFloatingMenu(this@LauncherActivity)
            }
        }
    }

    private fun checkAgreement() {
        // The first lambda is the agree action and the second is the disagree action; disagreeing
        // here only leads to a second dialog.
        val agreementDialog = LauncherAgreementDialog(this, { view ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("agree_continue", null))
            // The locally recorded version of 100 can later be replaced by the server value that
            // callCheckAgreementApi stores.
            Settings.guideSetting.agreementVersion = 100f
            initGuide()
            callCheckAgreementApi()
        }, { view ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("disagree", null))
            showSecondAgreementDialog()
        })
        agreementDialog.bindView(
            getString(R.string.welcome_title),
            getString(R.string.welcome_subtitle),
            getString(R.string.agreement_content_first),
            getString(R.string.agree_continue),
            getString(R.string.disagree)
        )
    }

    private fun showSecondAgreementDialog() {
        val secondDialog = LauncherAgreementDialog(this, { view ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("agree_use", null))
            Settings.guideSetting.agreementVersion = 100f
            initGuide()
            callCheckAgreementApi()
        }, { view ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("disagree_leave", null))
            // Declining twice stores the basic-mode agreement and leaves for the visitor screen.
            // Neither initSdk nor closeActivity runs on this path.
            fetchBasicModeAgreement()
            initVisitor()
        })
        secondDialog.bindView(
            getString(R.string.welcome_title),
            "",
            getString(R.string.agreement_content_second),
            getString(R.string.agree_continue),
            getString(R.string.visitor_mode)
        )
    }

    private fun callCheckAgreementApi() {
        Tina.build()
            .call(CheckAgreementRequest())
            .callBack(object : TinaSingleCallBack<CheckAgreementReponse?> {
                override fun onSuccess(data: CheckAgreementReponse?) {
                    // A failed request or an empty payload leaves the version set by the dialog
                    // unchanged.
                    data?.data?.let { check -> Settings.guideSetting.agreementVersion = check.agreementVersion }
                }

                override fun onFail(exception: TinaException) {
                }
            }).request()
    }

    private fun initVisitor() {
        startActivity(Intent(this, VisitorMainActivity::class.java))
        // Finishing here keeps the launcher out of the back stack behind the visitor screen.
        finish()
    }

    private fun initGuide() {
        initGuideViews()
        ZbjClickManager.getInstance().changePageView(this, "guide", null)
        initSdk()
    }

    private fun initGuideViews() {
        setContentView(R.layout.activity_launcher_guide)
        findViewById<SplashGuideView>(R.id.launcher_fragment_container)
            .setCallback {
                Settings.guideSetting.isShow = false
                closeActivity()
            }
    }

    private fun initCommon() {
        setContentView(R.layout.activity_launcher)
        advImageView = findViewById(R.id.activity_launcher_adv)
        flAdver = findViewById(R.id.fl_adver)
        activityLauncherLogoIv = findViewById(R.id.activity_launcher_logo_iv)
        qrbView = findViewById(R.id.qrb_view)
        tvBtn = findViewById(R.id.tv_btn)
        countDownBtn = findViewById(R.id.activity_launcher_skip_button)
        // The ad image stays hidden until the cached image actually loads; the Glide callback in
        // loadLauncherAdvFromCache makes it visible.
        advImageView?.visibility = View.GONE
        countDownBtn?.text = "$COUNTER " + getString(R.string.skip)
        countDownBtn?.setOnClickListener(this)
        qrbView?.setOnClickListener(this)
        initSdk()
        val csjAdver = Settings.getCsjAd()
        // The ad path needs an ad config with the display switch on and a non-empty Android ad id.
        // Anything else goes straight to the cached image.
        if (csjAdver != null && csjAdver.displaySwitch && !csjAdver.androidAdId.isNullOrEmpty()) {

            // If the ad SDK is not ready yet, readiness is polled before giving up on the ad.
            if (TTAdSdk.isSdkReady()) {
                loadSplashAd(csjAdver)
            } else{
                loadCsjWithRetry(csjAdver)
            }
        } else {
            loadLauncherAdvFromCache()
        }
    }

    private fun initSdk() {
        // Everything below runs only in SDKInit's callback. Here the agreement type becomes 1 and
        // hasPermission becomes true, which unlocks closeActivity.
        SDKInit.initData(this, {
            SDKInit.initThridSdk(this)
            SkinUtils.loadSkin()
            InitProxy(null).doInitConfig()
            ZbjClickManager.getInstance().insertStarLog("icon")
            ZbjClickManager.getInstance().addPage(this)
            ShortCutProxy().addShortCuts(this)
            Settings.guideSetting.agreementType = 1
            hasPermission = true
            syncSystemTime()
            ZbjClickManager.getInstance().setAbflagFlag("B")
            Tina.build()
                .call(GetAllConfigRequest())
                .callBack(object : TinaSingleCallBack<GetAllConfigReponse> {
                    override fun onSuccess(data: GetAllConfigReponse) {
                        data.data?.let { currentConfigBean ->
                            loginSwichState = currentConfigBean.buyerOverallDemandVO?.loginSwichState ?: 0
                            MMKV.defaultMMKV()
                                .encode(DataCacheConfig.CONFIG_ALL, JsonHelper.toJson(currentConfigBean))
                            currentConfigBean.buyerOverallDemandVO?.let { allcon ->
                                if (!allcon.orderUrl.isNullOrEmpty()) {
                                    // Empty or null URLs keep the existing task URL and cached
                                    // selfUrl instead of overwriting them.
                                    Config.TASK_URL = allcon.orderUrl
                                }
                                if (!allcon.selfUrl.isNullOrEmpty()) {
                                    ZbjDataCache.getInstance().saveStringData("selfUrl", allcon.selfUrl)
                                }
                            }
                        }
                    }

                    // A failed config request keeps the defaults, including loginSwichState 0.
                    override fun onFail(exception: TinaException) {
                    }
                }).request()
            Tina.build()
                .call(ThemeConfigRequest())
                .callBack(object : TinaSingleCallBack<ThemeConfigReponse> {
                    override fun onSuccess(data: ThemeConfigReponse) {
                        data.data?.let { themeResult ->
                            BaseApplication.theme = themeResult
                        }
                    }

                    override fun onFail(exception: TinaException) {
                    }
                }).request()
        })
    }

    private fun loadCsjWithRetry(csjAdver: AdScreenResponse.CsjAdver){
        lifecycleScope.launch {
            // Checks readiness up to RETRY_COUNT times with RETRY_DELAY between checks but not
            // after the last. With 3 and 1000 ms, checks run at about 0, 1 and 2 seconds before
            // falling back to the cached image.
            repeat(RETRY_COUNT) { attempt ->
                if (TTAdSdk.isSdkReady()) {
                    loadSplashAd(csjAdver)
                    // Returns from the whole coroutine, so the fallback below runs only when no
                    // check found the SDK ready.
                    return@launch
                }
                if (attempt < RETRY_COUNT - 1) {
                    delay(RETRY_DELAY)
                }
            }
            loadLauncherAdvFromCache()
        }
    }

    private fun loadSplashAd(adver: AdScreenResponse.CsjAdver) {
        val ttan = TTAdSdk.getAdManager().createAdNative(this)
        // The express size is given in dp (width, and height converted from px), while the image
        // size is given in raw pixels.
        val screenWidth = UIUtils.getScreenWidthDp(this)
        val screenWidthInPx = UIUtils.getScreenWidthInPx(this)
        val screenHeight = UIUtils.getScreenHeight(this)
        val dpHeight = UIUtils.px2dip(this, screenHeight.toFloat())
        val adId = adver.androidAdId
        val mediationRequestInfo = object : MediationSplashRequestInfo("pangle", adId, "YOUR_PANGLE_APP_ID", "") {
        }
        val adSlot = AdSlot.Builder()
            .setCodeId(adId)
            .setExpressViewAcceptedSize(screenWidth, dpHeight)
            .setImageAcceptedSize(screenWidthInPx, screenHeight)
            .setMediationAdSlot(MediationAdSlot.Builder().setMediationSplashRequestInfo(mediationRequestInfo).build())
            .build()
        Log.d(TAG, "开始加载穿山甲开屏广告")
        // The trailing 2000 is the timeout argument of loadSplashAd.
        ttan.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(ad: CSJSplashAd) {
                Log.d(TAG, "广告加载成功")
                this@LauncherActivity.mSplashAd = ad
                // The ad view is placed in the ad frame, which is then made visible over the
                // launcher layout.
                mSplashAd?.showSplashView(flAdver)
                flAdver?.visibility = View.VISIBLE
            }

            override fun onSplashLoadFail(error: CSJAdError) {
                Log.e(TAG, "广告加载失败: ${error.code} - ${error.msg}")
                // The failure is logged with the ad id and error before falling back. The ad path
                // and the cached-image path are therefore never both attempted from one load
                // failure.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("csj-splash-$adId", "[${error.code}]${error.msg}"))
                loadLauncherAdvFromCache()
            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                Log.d(TAG, "广告渲染成功")
                // The close listener is attached only after rendering succeeds. Closing the ad
                // then leads to closeActivity through SplashAdListener.
                mSplashAd?.setSplashAdListener(SplashAdListener(this@LauncherActivity))
                // 4: 下载类广告
                if (ad.interactionType == 4) {
                    mSplashAd?.setDownloadListener(SplashDownloadListener())
                }
            }

            override fun onSplashRenderFail(ad: CSJSplashAd, csjAdError: CSJAdError) {
                Log.e(TAG, "广告渲染失败: ${csjAdError.code} - ${csjAdError.msg}")
                // A render failure leaves directly, without trying the cached splash image.
                closeActivity()
            }
        }, 2000)
    }


    private fun loadLauncherAdvFromCache() {
        val splashScreenBmp = Settings.getAdSplashBitMap()
        val adData = Settings.getAdSplashJumpData()
        // The cached image is used only when jump data exists, its switch is non-zero, and the
        // stored path is non-empty and points to an existing file. Otherwise config is fetched and
        // the screen closes.
        if (adData != null && adData.swichState != 0 && !splashScreenBmp.isNullOrEmpty() && File(splashScreenBmp).exists()) {
            ZbjImageCache.getInstance().downloadImageBySize(advImageView, splashScreenBmp, BaseApplication.WIDTH, BaseApplication.HEIGHT, 0)
            val options = RequestOptions().override(BaseApplication.WIDTH, BaseApplication.HEIGHT)
            Glide.with(this).load(splashScreenBmp).apply(options).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    advImageView?.setImageDrawable(resource)
                    advImageView?.visibility = View.VISIBLE
                    activityLauncherLogoIv?.visibility = View.GONE
                    // The link button is shown only when the jump data has button text. Tapping it
                    // goes to handleQrbClick.
                    if (!adData.linkBut.isNullOrEmpty()) {
                        tvBtn?.text = adData.linkBut
                        qrbView?.visibility = View.VISIBLE
                    }
                    countDownBtn?.visibility = View.VISIBLE
                }
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
            // The countdown starts right away, independent of the image load, and only once
            // agreementType is no longer 0.
            if (Settings.guideSetting.agreementType != 0) {
                initCountTime(COUNTER)
            }
        } else {
            fetchConfigAndClose()
        }
    }

    private fun fetchConfigAndClose() {
        // Config is requested again only to refresh loginSwichState before closing. Success and
        // failure both close, so this path never stalls.
        Tina.build()
            .call(GetAllConfigRequest())
            .callBack(object : TinaSingleCallBack<GetAllConfigReponse> {
                override fun onSuccess(data: GetAllConfigReponse) {
                    loginSwichState = data.data?.buyerOverallDemandVO?.loginSwichState ?: 0
                    closeActivity()
                }
                override fun onFail(exception: TinaException) {
                    closeActivity()
                }
            })
            .request()
    }

    private fun initCountTime(count: Int) {
        // On the guide layout the skip button is never bound, so no timer is created there.
        if (countDownBtn == null) return
        // Ticks every second for count seconds. The first tick reports about 4999 ms, which gives
        // m = 4 and a label of "5 skip", so the label counts 5 down to 1.
        cdt = object : CountDownTimer(count * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val m = millisUntilFinished / 1000
                countDownBtn?.text = "${m + 1} ${getString(R.string.skip)}"
            }
            override fun onFinish() {
                closeActivity()
            }
        }
        cdt?.start()
    }

    /**
     * Reached from the timer, the skip button, the guide callback, the ad close or render failure,
     * and the config fetch.
     */
    protected fun closeActivity() {
        if (!hasPermission) {
            return
        }
        startActivity(Intent(this, MainFragmentActivity::class.java))
        // Login is started on top of the main screen only when no user is cached and the server's
        // switch is 1.
        if (UserCache.getInstance().user == null && loginSwichState == 1) {
            LoginMgr().login(this)
        }
        // Finish is skipped when the activity is already finishing.
        if (!isFinishing) {
            finish()
        }
    }

    /**
     * The activity is reached through a weak reference; if it has been collected, a close event
     * does nothing.
     */
    inner class SplashAdListener(activity: Activity) : CSJSplashAd.SplashAdListener {
        private val contextRef: WeakReference<Activity> = WeakReference(activity)

        override fun onSplashAdShow(ad: CSJSplashAd) {
            // 广告显示时回调
        }

        override fun onSplashAdClick(ad: CSJSplashAd) {
            // 广告被点击时回调
        }

        override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
            // 广告关闭时回调，检查弱引用是否为空
            val activity = contextRef.get() ?: return
            if (activity is LauncherActivity) {
                activity.closeActivity()
            }
        }
    }

    class SplashDownloadListener : TTAppDownloadListener {
        /**
         * Makes the "downloading" log appear once per listener instance instead of on every
         * progress callback.
         */
        private var hasShow = false
        override fun onIdle() {}
        override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
            if (!hasShow) {
                Log.d(TAG, "下载中...")
                hasShow = true
            }
        }
        override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
            Log.d(TAG, "下载暂停...")
        }
        override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
            Log.d(TAG, "下载失败...")
        }
        override fun onInstalled(fileName: String, appName: String) {
            Log.d(TAG, "安装完成...")
        }
        override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
            Log.d(TAG, "下载完成...")
        }
    }

    private fun handleQrbClick() {
        lifecycleScope.launch {
            // Does nothing when no jump data is cached.
            val adSplashJumpData = Settings.getAdSplashJumpData() ?: return@launch
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("splash_img", adSplashJumpData.imgUrl))
            val bundle = Bundle()
            val mainIntent = Intent(this@LauncherActivity, MainFragmentActivity::class.java)
            val webIntent = Intent(this@LauncherActivity, BridgeWebActivity::class.java)
            // The link URL is passed to the web screen under the "url" extra.
            bundle.putString("url", adSplashJumpData.linkUrl)
            webIntent.putExtras(bundle)
            // Both screens start as one stack, with the web page on top and the main screen
            // beneath it for Back. This path does not go through closeActivity, so neither the
            // hasPermission check nor the login check applies.
            startActivities(arrayOf(mainIntent, webIntent))
            if (!isFinishing) {
                finish()
            }
        }
    }

    private fun fetchBasicModeAgreement() {
        Tina.build().call(CheckAgreementRequest())
            .callBack(object : TinaSingleCallBack<CheckAgreementReponse?> {
                override fun onSuccess(data: CheckAgreementReponse?) {
                    // Only a non-null basic agreement object is cached, under KEY_BASIC_AGREEMENT;
                    // failures are ignored.
                    data?.data?.basicAgreementDto?.let {
                        ZbjDataCache.getInstance().saveModelData(KEY_BASIC_AGREEMENT, it as Serializable, -1)
                    }
                }
                override fun onFail(exception: TinaException) {
                }
            }).request()
    }

    private fun syncSystemTime() {
        Tina.build()
            .call(GetSystemTimeRequest().apply { ApiConfig.UA_NAME = "parttime_$dk" })
            .callBack(object : TinaSingleCallBack<GetSystemTimeResponse?> {
                override fun onSuccess(response: GetSystemTimeResponse?) {
                    // A successful response with data sets the app's reference time through
                    // ZbjConfig.initTime.
                    response?.data?.let { ZbjConfig.initTime(it.time) }
                }

                override fun onFail(exception: TinaException) {
                    hitCount += 1
                    // Retries after the first and second failures. The third failure (hitCount 3)
                    // shows the sync-failed toast, so at most three requests are made.
                    if (hitCount < 3) {
                        syncSystemTime()
                    } else
                        ZbjToast.show(this@LauncherActivity, getString(R.string.sync_time_failed), 0)
                }
            }).request()
    }

    companion object {
        private const val TAG = "LauncherActivity"
        private const val RETRY_COUNT = 3
        private const val RETRY_DELAY = 1000L
        private const val KEY_SELF_URL = "selfUrl"
        private const val KEY_BASIC_AGREEMENT = "BASIC_AGRAMEENT_DTO"

        /**
         * Countdown length in seconds for the cached splash image, and the number shown first on
         * the skip button.
         */
        private const val COUNTER = 5
    }
}
