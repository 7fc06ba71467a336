/*
 * Base activity for the app's screens. On creation it registers the page with the click-stream
 * manager, builds the proxy and the user and pay logic objects, and records a push-open statistic
 * from the launching intent. It then runs the startObserve hook, begins analytics page timing and
 * asks the server whether a popup should appear. Popups with a daily limit keep an AppPopConfig
 * record in the data cache under a key built from Config.type, and they compare its stored day
 * with today. It also offers helpers for a confirm dialog, a full-screen loading view, draggable
 * floating buttons and a countdown float that every touch refreshes; finish and onDestroy undo the
 * registrations.
 */
package com.alvatia.af

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.LiveData
import com.tendcloud.tenddata.TalkingDataSDK
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.face.R
import com.telnoren.platform.af.ZbjBaseActivity
import com.telnoren.sdk.login.LoginSDK
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.proxy.CommonProxy
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_basic.industry.view.NewUserDialog
import com.alvatia.bundle_basic.industry.view.StayDialog
import com.alvatia.bundle_basic.push.utils.PushStatisticsUtils
import com.alvatia.bundle_basic.user.model.GlobalPopupConfigReponse
import com.alvatia.bundle_basic.user.model.GlobalPopupConfigRequest
import com.alvatia.bundle_find.GoldDialogActivity
import com.alvatia.bundle_find.NoteVideoDrawActivity
import com.alvatia.bundle_find.dialog.GoldSuccessDialog
import com.alvatia.bundle_find.model.GoldPopupRequest
import com.alvatia.bundle_find.model.GoldPopupResponse
import com.alvatia.bundle_find.view.ViewTimerFloatView
import com.alvatia.bundle_looktm.view.SonnyJackDragView
import com.alvatia.bundle_pay.logic.PayLogic
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.bundle_user.logic.UserLogic
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.log.ZbjLog
import com.alvatia.net.ZbjRequestHolder
import com.alvatia.utils.DateUtils
import com.alvatia.widget.LoadingView
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import com.telnoren.toolkit.cache.getModelData
import com.telnoren.toolkit.cache.saveModelData

/**
 * Screens extend this class and override startObserve to subscribe to LiveData through ob, which
 * ties each subscription to this activity's lifecycle.
 */
open class BaseActivity : ZbjBaseActivity() {

    var pagePN: String? = null
    var gestureDetector: GestureDetectorCompat? = null

    // 倒计时弹窗
    var timerView: ViewTimerFloatView? = null

    /**
     * Assigned in onCreate right after super.onCreate, so reading it before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCommonProxy: CommonProxy

    // 全局业务相关
    lateinit var mUserLogic: UserLogic
    /**
     * Both logic objects are built once per activity instance, with this activity passed in,
     * before startObserve runs.
     */
    lateinit var mPayLogic: PayLogic

    /**
     * Created lazily by the first showNewLoading call, kept attached afterwards, and destroyed in
     * onDestroy.
     */
    var mBlockLoadingView: LoadingView? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // 点击流
        ZbjClickManager.getInstance()
            .addPage(this)

        mCommonProxy = CommonProxy(this)

        // 全局业务 logic 初始化
        mUserLogic = UserLogic(this)
        mPayLogic = PayLogic(this)


        LoginSDK.getInstance().initDeviceId("")
        // Counts a push open for the intent that launched this activity; onNewIntent does the same
        // for intents delivered to an instance that already exists.
        notifyClickStatistics(intent)

        // Runs inside super.onCreate of any subclass, so an override can use mUserLogic and
        // mPayLogic, but not fields that the subclass assigns only after its own super.onCreate
        // call returns.
        startObserve()

        TalkingDataSDK.onPageBegin(this, localClassName);

        // 全局弹窗，首页延迟请求：5s 后请求老弹窗，10s 后请求金币弹窗
        if (this is MainFragmentActivity) {
            // The home screen staggers its two requests, the new-user popup at 5 s and the gold
            // popup at 10 s, so the two dialogs are not requested together.
            mHandler.postDelayed({ checkOldPop() }, 5 * 1000L)
            mHandler.postDelayed({ checkPop(null) }, 10 * 1000L)
        } else {
            // Other screens ask at once; checkPop sends nothing for a screen whose class name has
            // no page URL mapped.
            checkPop(null)
        }
    }

    /**
     * Adds a countdown float when the intent extras carry a positive "countTime"; the timerView
     * null check means repeated calls build it only once per activity.
     */
    fun checkCountDown() {
        val time = intent?.extras?.getInt("countTime", 0) ?: 0
        if (time > 0 && timerView == null) {

            // 以activity的decorView为根视图
            val rootView = window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
            timerView = ViewTimerFloatView(this)
            // Only these two screens set needLife on the float; every other screen keeps the
            // view's default.
            if (this is ServiceDetailStandardActivity || this is NoteVideoDrawActivity) {
                timerView?.needLife = true
            }

            val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // Places the float 73 dp from the right edge and 370 dp from the top. At density 3 on
            // a 1080 px wide screen, leftMargin is 1080 - 219 = 861 px and topMargin is 1110 px.
            params.leftMargin = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(this, 73f)
            params.topMargin = ZbjConvertUtils.dip2px(this, 370f)
            rootView?.addView(timerView, params)

            timerView?.bindData(time ?: 15)
        }
    }

    /**
     * Every touch anywhere in the activity sets the float's life back to 5 and resumes it before
     * normal dispatch. Nothing happens when no float exists.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        timerView?.life = 5
        timerView?.resume()
        return super.dispatchTouchEvent(ev)
    }

    // 新用户弹窗，每天最多弹出一次
    fun checkOldPop() {
        // Shop-role users never get the new-user popup, and no request is sent for them.
        if (Settings.isShopRole()) return
        val tinaRequest = GlobalPopupConfigRequest()
        tinaRequest.popType = 1
        Tina.build()
            .call(tinaRequest)
            .callBack(object : TinaSingleCallBack<GlobalPopupConfigReponse> {
                override fun onSuccess(response: GlobalPopupConfigReponse) {
                    // The dialog is considered only when the server reports popStatus 1 and a
                    // non-empty jobList.
                    if (response.data != null && response.data?.popStatus == 1) {
                        if (response.data?.jobList?.isNotEmpty() == true) {
                            // 校验今天
                            val appPopConfigObject =
                                ZbjDataCache.getInstance()
                                    .getModelData<AppPopConfig>("${Config.type}_popup_newuser")
                            val appPopConfig: AppPopConfig
                            var canShow = false
                            // With no stored record, this is the first showing: the record starts
                            // at count 1 with today's date.
                            if (appPopConfigObject == null) {
                                appPopConfig = AppPopConfig()
                                appPopConfig.showCount = 1
                                appPopConfig.showDate =
                                    DateUtils.getDateString(Date(), DateUtils.formatDate)
                                canShow = true
                            } else {
                                appPopConfig = appPopConfigObject
                                val format = SimpleDateFormat("yyyy-MM-dd")
                                val date = format.parse(
                                    appPopConfig.showDate ?: DateUtils.getDateString(
                                        Date(),
                                        DateUtils.formatDate
                                    )
                                )
                                val dat2 = Date(System.currentTimeMillis())
                                // With a stored record, the dialog shows only when at least one
                                // day has passed since showDate. A record from yesterday gives 1
                                // and shows; one from today gives 0 and is skipped, which allows
                                // one showing per day.
                                if (DateUtils.daysBetween(date, dat2) >= 1) {
                                    appPopConfig.showCount = 1
                                    appPopConfig.showDate = format.format(dat2)
                                    canShow = true
                                }
                            }
                            if (canShow) {
                                try {
                                    // A failure to show the dialog is swallowed, but the record is
                                    // still saved below, so that day's showing counts as used.
                                    NewUserDialog(this@BaseActivity, response.data!!).dialogShow()
                                } catch (e: Exception) {
                                }

                                ZbjDataCache.getInstance().saveModelData(
                                    "${Config.type}_popup_newuser",
                                    appPopConfig,
                                    -1
                                )
                            }
                        }
                    }
                }

                // A failed request is ignored; nothing is retried and no record is written.
                override fun onFail(exception: TinaException) {

                }
            })
            .request()
    }

    /**
     * Asks the server for a gold popup for a page URL. When pageUrl is null or empty, the URL
     * comes from the runtime class's simple name, so a subclass or a renamed screen gets its own
     * lookup. A null type falls back to 1.
     */
    fun checkPop(pageUrl: String?, type: Int? = 1) {
        val tinaRequest = GoldPopupRequest()
        tinaRequest.pageType = type ?: 1
        if (null == pageUrl || pageUrl?.length == 0) {
            tinaRequest.pageUrl = when (this::class.simpleName) {
                "MainFragmentActivity" -> "zbj://telnoren.com/tabbar?type=2"

                "ClassificationActivity" -> "zbj://telnoren.com/category"

                "ServiceDetailStandardActivity" -> "zbj://telnoren.com/standardservice"

                "SearchResultActivity" -> "zbj://telnoren.com/searchresult"

                "ProviderInfoActivity" -> "zbj://telnoren.com/shop"

                "ServiceCaseActivity" -> "zbj://telnoren.com/shop/case"

                "ChannelActivity" -> "zbj://telnoren.com/channel/home"

                "OfficailMainActivity" -> "zbj://telnoren.com/channel/category"

                "VideoDrawActivity" -> "zbj://telnoren.com/CSJShortVideo"

                "DramaHomeActivity" -> "zbj://telnoren.com/CSJPlaylet"

                "DramaIndexActivity" -> "zbj://telnoren.com/playletAggregate"

                else -> ""
            }
        } else {
            tinaRequest.pageUrl = pageUrl
        }
        // Classes missing from the table map to an empty URL and return here without a request.
        if (tinaRequest.pageUrl.isNullOrEmpty()) return
        Tina.build()
            .call(tinaRequest)
            .callBack(object : TinaSingleCallBack<GoldPopupResponse> {
                override fun onSuccess(response: GoldPopupResponse) {
                    if (response.data != null) {
                        if (response.data?.hasPopup == true) {
                            // The dialog is given the response data and the page URL that was
                            // actually sent, so a caller-supplied URL reaches it unchanged.
                            val goldSuccessDialog = GoldSuccessDialog(this@BaseActivity)
                            try {
                                goldSuccessDialog.setContent(response.data!!, tinaRequest.pageUrl)
                                goldSuccessDialog.show()
                            } catch (e: Exception) {
                                // When showing fails, any GoldDialogActivity on top is closed, as
                                // in every path below that shows no dialog.
                                try {
                                    val topActivity = BaseApplication.weakTopActivity.get()
                                    if (topActivity is GoldDialogActivity) {
                                        topActivity.finish()
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        } else {
                            try {
                                // No popup was offered; a GoldDialogActivity left on top is
                                // finished so it does not stay open with nothing to show.
                                val topActivity = BaseApplication.weakTopActivity.get()
                                if (topActivity is GoldDialogActivity) {
                                    topActivity.finish()
                                }
                            } catch (e: Exception) {
                            }
                        }
                    } else {
                        try {
                            val topActivity = BaseApplication.weakTopActivity.get()
                            if (topActivity is GoldDialogActivity) {
                                topActivity.finish()
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onFail(exception: TinaException) {
                    // A failed request also closes a GoldDialogActivity on top. The weak reference
                    // may already be cleared, and errors are swallowed.
                    try {
                        val topActivity = BaseApplication.weakTopActivity.get()
                        if (topActivity is GoldDialogActivity) {
                            topActivity.finish()
                        }
                    } catch (e: Exception) {
                    }
                }
            })
            .request()
    }

    /**
     * Serializable record that the data cache stores for the daily-limited popups: how many times
     * the popup was shown on showDate, a yyyy-MM-dd string. The new-user and stay popups each keep
     * their own copy under a different key.
     */
    class AppPopConfig : Serializable {
        var showCount = 0
        var showDate: String? = null
    }


    /**
     * 开启对页面数据变化的监听
     */
    open fun startObserve() {
    }

    /**
     * 观察liveData数据，这里简单封装一下
     */
    protected fun <T> LiveData<T>.ob(block: (T) -> Unit) {
        // Uses this activity as the lifecycle owner, so the block runs only while the activity is
        // at least started, and the observer is removed when it is destroyed.
        observe(this@BaseActivity) {
            block(it)
        }
    }

    /** The same, with the LiveData as the first argument, as the screens call it. */
    @JvmName("observe")
    protected fun <T> ob(liveData: LiveData<T>, block: (T) -> Unit) = liveData.ob(block)

    override fun finish() {
        // Removes the page from the click manager before finishing; an error there is printed and
        // does not stop finish.
        try {
            ZbjClickManager.getInstance()
                .removePage(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        super.finish()
    }

    override fun onBackPressed() {
        try {
            // Logs a back-button click labelled with the localized back string; a logging error
            // does not block back navigation.
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "backbtn",
                    Settings.resources.getString(R.string.back)
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()


    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        notifyClickStatistics(intent)
        // Replaces the stored intent, so later getIntent reads, such as checkCountDown's
        // "countTime", see the new extras.
        this.setIntent(intent)
        ZbjLog.d("deeplink---> [onNewIntent]:")
    }

    /**
     * Reports a push open only when the extras hold a positive job id under PushStatisticsUtils'
     * JOB_ID key. A missing id reads as -1 and is ignored; a missing batch flag reads as false.
     */
    private fun notifyClickStatistics(intent: Intent?) {
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras!!
            val jobId = bundle.getInt(
                PushStatisticsUtils.getInstance()
                    .JOB_ID, -1
            )
            if (jobId > 0) {
                PushStatisticsUtils.getInstance().pushStatistics(
                    2,
                    intent.getBooleanExtra(
                        PushStatisticsUtils.getInstance().BATCH_PUSH,
                        false
                    ), jobId
                )
            }
        }
    }

    override fun onDestroy() {

        // Ends the analytics page timing that onCreate began, using the same local class name.
        TalkingDataSDK.onPageEnd(this, localClassName);
        val m = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        try {
            // Looks up the hidden windowDismissed method by reflection and calls it with this
            // window's token. If the method is absent or the call fails, the exception is
            // swallowed and teardown goes on.
            val arr = InputMethodManager::class.java
                .getDeclaredMethod("windowDismissed", IBinder::class.java)
            arr.invoke(m, window.decorView.windowToken)
        } catch (e: Exception) {
        }

        // Releases the loading view before super.onDestroy; it is only hidden, never destroyed,
        // between showNewLoading and this point.
        if (mBlockLoadingView != null) {
            mBlockLoadingView?.destroy();
        }

        super.onDestroy()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_MENU) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onFailure(requestHolder: ZbjRequestHolder) {
        super.onFailure(requestHolder)
    }


    /**
     * Shows a two-button confirm dialog. A null or empty title hides the title view, while null
     * content or button names leave those views empty.
     */
    fun showConfirmDialog(
        title: String?, content: String?,
        left_btn_name: String?, right_btn_name: String?,
        left: View.OnClickListener?, right: View.OnClickListener?
    ) {
        val dialog = Dialog(this, com.telnoren.lite.R.style.IM_Transparent2)
        val view = View.inflate(this, com.telnoren.lite.R.layout.dialog_confirm, null)

        val confirm_title: TextView = view.findViewById<View>(com.telnoren.lite.R.id.confirm_title) as TextView
        val confirm_content: TextView = view.findViewById<View>(com.telnoren.lite.R.id.confirm_content) as TextView
        val confirm_left_button: TextView =
            view.findViewById<View>(com.telnoren.lite.R.id.confirm_left_button) as TextView
        val confirm_right_button: TextView =
            view.findViewById<View>(com.telnoren.lite.R.id.confirm_right_button) as TextView

        if (title != null && title != "") {
            confirm_title.setText(title)
        } else {
            confirm_title.visibility = View.GONE
        }
        confirm_content.setText(content)

        confirm_left_button.setText(left_btn_name)
        confirm_right_button.setText(right_btn_name)

        dialog.setContentView(view)
        // The dialog is not shown while the activity is finishing, but the button listeners are
        // still attached to the unshown view.
        if (!isFinishing) {
            dialog.show()
        }

        confirm_left_button.setOnClickListener {
            // The caller's listener runs first. The dialog is dismissed afterwards only if it is
            // still showing, so a listener that dismissed it already causes no second dismiss, and
            // dismiss errors are swallowed.
            left?.onClick(it)
            if (dialog.isShowing) {
                try {
                    dialog.dismiss()
                } catch (e: Exception) {

                }
            }
        }

        confirm_right_button.setOnClickListener {
            right?.onClick(it)
            if (dialog.isShowing) {
                try {
                    dialog.dismiss()
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * 显示全屏加载
     */
    fun showNewLoading() {
        // The first call creates the view and adds it over the whole content area. Later calls
        // reuse the same view and only make it visible and start it again.
        if (mBlockLoadingView == null) {
            mBlockLoadingView = LoadingView(this);
            val rootView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
            // The loading view covers the whole content area.
            rootView?.addView(mBlockLoadingView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mBlockLoadingView?.visibility = View.VISIBLE
        mBlockLoadingView?.start()
    }

    /**
     * 隐藏全屏加载
     */
    fun hideNewLoading() {
        // Only hides the view; it stays attached and is reused by the next showNewLoading.
        mBlockLoadingView?.visibility = View.GONE
    }


    // 可拖动的悬浮按钮
    fun renderDragButton(alignBottom: Int, loadImg: (iv: ImageView) -> Unit = {}, width:Int = 40 ,height:Int = 40, onClick: () -> Unit): ImageView {
        val iv: ImageView = ImageView(this);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        SonnyJackDragView.Builder()
            .setActivity(this)
            .setRootView(findViewById<View>(com.telnoren.lite.R.id.root_view) as RelativeLayout)
            .setDefaultRight(0)
            .setDefaultBottom(DensityUtils.dp2px(alignBottom).toInt())
            .setNeedNearEdge(true)
            .setWidth(DensityUtils.dp2px(width).toInt())
            .setHeight(DensityUtils.dp2px(height).toInt())
            .setView(iv)
            .build()
        // loadImg runs after build, so the image is set on a view that has already been handed to
        // the drag view. The same ImageView is returned to the caller.
        loadImg(iv);
        iv.clickWithTrigger {
            onClick()
        }
        return iv;
    }

    // 有个删除按钮样式
    fun renderDragButtonWithClose(alignBottom: Int, loadImg: (iv: ImageView) -> Unit = {}, width:Int = 60 ,height:Int = 67, onClick: () -> Unit, onDeleteClick: () -> Unit): View {
        var frameLayout: View = layoutInflater.inflate(com.telnoren.lite.R.layout.item_drag_view, null);
        val iv: ImageView = frameLayout.findViewById<ImageView>(com.telnoren.lite.R.id.imageview);
        frameLayout.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_delete).clickWithTrigger {
            onDeleteClick()
        }
        // FIT_END keeps the image aligned to the end and bottom of its box instead of stretching
        // it as renderDragButton does.
        iv.scaleType = ImageView.ScaleType.FIT_END
        SonnyJackDragView.Builder()
            .setActivity(this)
            .setRootView(findViewById<View>(com.telnoren.lite.R.id.root_view) as RelativeLayout)
            .setDefaultRight(0)
            .setDefaultBottom(DensityUtils.dp2px(alignBottom).toInt())
            .setNeedNearEdge(true)
            .setWidth(DensityUtils.dp2px(width).toInt())
            .setHeight(DensityUtils.dp2px(height).toInt())
            .setView(frameLayout)
            .build()
        loadImg(iv);
        frameLayout.clickWithTrigger {
            onClick()
        }
        return frameLayout;
    }

    /**
     * Decides whether to show the stay dialog. The server config (popType 2) supplies popStatus, a
     * daily limit and a dwell time in minutes, and the record under the "_popup_live" key counts
     * showings per day.
     */
    fun checkShowStay() {
        // 判断进入相关条件
        val tinaRequest = GlobalPopupConfigRequest()
        tinaRequest.popType = 2
        Tina.build()
            .call(tinaRequest)
            .callBack(object : TinaSingleCallBack<GlobalPopupConfigReponse> {
                override fun onSuccess(response: GlobalPopupConfigReponse) {
                    if (response.data != null && response.data?.popStatus == 1) {
                        // 校验今天
                        val appPopConfigObject =
                            ZbjDataCache.getInstance().getModelData<AppPopConfig>("${Config.type}_popup_live")
                        val appPopConfig: AppPopConfig
                        var canShow = false
                        if (appPopConfigObject == null) {
                            appPopConfig = AppPopConfig()
                            appPopConfig.showCount = 1
                            appPopConfig.showDate =
                                DateUtils.getDateString(Date(), DateUtils.formatDate)
                            canShow = true
                        } else {
                            appPopConfig = appPopConfigObject
                            val format = SimpleDateFormat("yyyy-MM-dd")
                            val date = format.parse(
                                appPopConfig.showDate ?: DateUtils.getDateString(
                                    Date(),
                                    DateUtils.formatDate
                                )
                            )
                            val dat2 = Date(System.currentTimeMillis())
                            // A new day resets the count to 1 and allows a showing.
                            if (DateUtils.daysBetween(date, dat2) >= 1) {

                                appPopConfig.showCount = 1
                                appPopConfig.showDate = format.format(dat2)
                                canShow = true
                            } else {

                                // On the same day, a showing is allowed while the count is below
                                // dayPopLimit, which defaults to 1. With a limit of 3, a stored
                                // count of 2 becomes 3 and shows, while a stored count of 3 is
                                // refused.
                                if (appPopConfig.showCount < (response.data!!.dayPopLimit ?: 1)) {
                                    appPopConfig.showCount = appPopConfig.showCount + 1
                                    appPopConfig.showDate = format.format(dat2)
                                    canShow = true
                                }
                            }
                        }
                        // 校验时间和次数
                        if (canShow) {
                            // 校验驻留时间，超过时间弹窗
                            if (!Settings.isShopRole() && System.currentTimeMillis() - Settings.getRestartTime() >= response.data?.dwellTime!! * 60 * 1000) {
                                val stayDialog = StayDialog(this@BaseActivity, response.data!!)
                                stayDialog.setOnDismissListener {
                                    BaseApplication.dialogCount = 0
                                }
                                // BaseApplication.dialogCount is shared by every activity and is
                                // reset to 0 when a stay dialog is dismissed or fails to show, so at most one
                                // is up at a time. The record is saved only when this activity
                                // shows it, so a blocked attempt does not use up a daily showing.
                                // A swallowed show failure still does.
                                if (BaseApplication.dialogCount == 0) {
                                    BaseApplication.dialogCount = 1
                                    try {
                                        stayDialog.dialogShow()
                                    } catch (e: Exception) {
                                        BaseApplication.dialogCount = 0
                                    }
                                    ZbjDataCache.getInstance()
                                        .saveModelData<AppPopConfig>("${Config.type}_popup_live", appPopConfig, -1)
                                }
                                // Returns whether or not another stay dialog blocked this one, so
                                // no further re-check is scheduled once the dwell time has passed.
                                return
                            }
                            // 驻留时间未到，一分钟后再检查
                            mHandler.postDelayed({ checkShowStay() }, 60 * 1000L)
                        }
                    }
                }

                // A failed request ends the re-check loop, because nothing is scheduled again.
                override fun onFail(exception: TinaException) {
                }
            })
            .request()
    }
}
