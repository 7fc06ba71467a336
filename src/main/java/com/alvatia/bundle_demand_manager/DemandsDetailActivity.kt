/*
 * Shows one demand's detail page: a collapsing header with the demand's summary, sections for
 * base, detailed and employer information, and a sliding-up panel of tabbed lists, plus the action
 * buttons that the flow node returns. A pull-to-refresh, an EventBus event or a returned activity
 * sets the view model's doRefresh flag. onRefreshChanged then asks the view model for the detail,
 * and the detailBean observer redraws every section and rebuilds both tab bars and their pagers
 * from that answer. The inline tab bar and the floating tab bar mirror each other: they take the
 * same titles from the view model, hold the same fragment list and get the same subtitle counts.
 * The app bar offset listener and the panel slide listener keep the title bar, back button,
 * floating action button and panel state in step with scrolling, and leaving the page goes through
 * finishCompose and the overridden finish.
 */
package com.alvatia.bundle_demand_manager

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.adapter.DemandsViewPagerAdapter
import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse
import com.alvatia.bundle_demand_manager.view.slidinguppanel.SlidingUpPanelLayout
import com.alvatia.bundle_demand_manager.viewmodel.DemandDetailViewModel
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_public.PublicMidActivity
import com.alvatia.bundle_public.model.EditSuccessEvent
import com.alvatia.bundle_public.newprocess.NewPublicActivity
import com.alvatia.config.Settings
import com.alvatia.event.WebCloseEvent
import com.alvatia.utils.StatusBarHelper
import kotlinx.android.synthetic.main.activity_demand_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import android.os.Handler
import com.telnoren.finance.wallet.activity.widget.TabViewPager
import android.content.Context
import android.widget.TextView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_demand_manager.dialog.DemandPublishInviteDialog
import com.alvatia.bundle_demand_manager.model.DemandStatus
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.android.material.internal.BaselineLayout
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_demand_manager.dialog.DemandGuardDialog
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.span.SpanTextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import com.alvatia.utils.DateUtils
import android.content.Intent
import android.util.Log
import com.alvatia.bundle_basic.web.WebViewFileActivity
import com.alvatia.bundle_demand_manager.model.detail.DemandFilesBean
import com.alvatia.config.Config
import com.alvatia.utils.DealTimeStamp
import kotlin.math.round
import com.alvatia.bundle_demand_manager.model.detail.ServiceInfoDTO
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import android.content.ClipData
import android.content.ClipboardManager
import android.view.Gravity
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_demand_manager.fragment.CommunicationFragment
import com.alvatia.bundle_demand_manager.fragment.CooperationFragment
import com.alvatia.bundle_demand_manager.fragment.IntentionFragment
import com.alvatia.bundle_demand_manager.fragment.InviteFragment
import com.alvatia.bundle_demand_manager.fragment.RecommendFragment
import com.alvatia.bundle_demand_manager.fragment.TrendsFragment
import com.alvatia.bundle_demand_manager.model.ViewPageInfo
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_demand_manager.dialog.DemandDetentionDialog
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.event.DemandSysRecomdChangeEvent
import com.alvatia.event.GuideChangeEvent
import kotlin.jvm.internal.Ref
import com.alvatia.bundle_demand_manager.dialog.PickRelaOrderDialog
import com.alvatia.bundle_demand_manager.model.detail.MessageDTO
import com.alvatia.bundle_demand_manager.model.detail.BaseViewBean
import android.widget.PopupWindow
import com.alvatia.config.ClickElement
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.LiveDialogUtils
import android.widget.Toast

class DemandsDetailActivity : BaseActivity() {

    /**
     * Created on first access with LazyThreadSafetyMode.NONE, so no lock guards that first
     * creation. ViewModelProvider(this) returns the same DemandDetailViewModel for this activity
     * across configuration changes, so the detail, the tabs and the first-entry flags it holds
     * outlive a rotation while the views here are rebuilt.
     */
    val rmsDetailVM by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[DemandDetailViewModel::class.java] }
    /**
     * Copied from the "isDelay" extra in onCreate. When it is "1", onRefreshChanged waits 2000 ms
     * before each detail request instead of asking at once; any other value, or no extra, requests
     * immediately.
     */
    private var isDelay: String? = null

    /**
     * Rows built by initREmindImfoRollview for the inline reminder list. The list is only ever
     * appended to here, and index i holds the row for the same message as index i of
     * viewFloatRemindInfoContainer.
     */
    private var viewRemindInfoContainer: ArrayList<View>? = arrayListOf()
    /**
     * Twin rows for the floating panel. onPanelSlide looks a row up by
     * floatViewPagerAdapter.selectPos and refreshes it from the message at that same index, so the
     * two indexes must stay aligned.
     */
    private var viewFloatRemindInfoContainer: ArrayList<View>? = arrayListOf()

    //底部悬停tab对应的adapter
    lateinit var followViewPagerAdapter: DemandsViewPagerAdapter

    //底部悬停tab对应的adapter
    lateinit var floatViewPagerAdapter: DemandsViewPagerAdapter

    //底部悬停tab数字提醒刷新
    var timerModifyTickCount: CountDownTimer? = null

    /** The float reminders: the detail's messages, one per view in viewFloatRemindInfoContainer. */
    private val floatRemindInfoResponse get() = rmsDetailVM.detailBean.value?.data?.baseView
    /**
     * Gives BaseViewBean's message list the name that onPanelSlide indexes by the selected float
     * tab position; it returns the message property itself, not a copy.
     */
    private val BaseViewBean.remindList get() = message

    /** The view under the status bar of this immersive screen; setting it gives it the status bar's height. */
    private var staturbarTitle: View? = null
        set(value) {
            field = value
            // A null value leaves nothing to resize. The existing layout params object is changed
            // in place and set back on the view so the view requests a new layout with the new
            // height.
            value?.layoutParams = value?.layoutParams?.apply { height = ZbjCommonUtils.getStatusBarHeight(this@DemandsDetailActivity) }
        }

    /** Cleared once the opportunity query finds the demand already served, or fails. */
    private var isTypeOfExactInvite = false

    /** The result of the grab-order purchase that opened this page, SingleOrder.BUY_SUCCESS once bought. */
    private val resultType get() = intent?.getIntExtra("resultType", 0)

    /**
     * Order matters here: the status bar is made immersive and light before the layout is set, the
     * layout must be set before initEvent touches any view, and the EventBus registration pairs
     * with the unregister in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the page draw under the status bar with a fully transparent bar (alpha 0); title_bg
        // is later sized to the status bar height through staturbarTitle so the title row is not
        // covered.
        StatusBarHelper.immersiveStatusBar(this, 0f)

        // Switches the status bar icons to the dark style; the panel listeners set it again
        // whenever they restyle the back button.
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        setContentView(R.layout.activity_demand_detail)

        EventBus.getDefault().register(this)

        // The demand id becomes both the click-statistics page value and the key the view model
        // loads the detail with. Without this extra the view model's demandId stays unset.
        intent?.getStringExtra("demandId")?.run {
            ZbjClickManager.getInstance().setPageValue(this)
            rmsDetailVM.demandId = this
        }

        // from drives later behaviour: "2" may show the invite dialog in showByFrom, and "0" hides
        // the title bar when the app bar is sized. showByFrom sets it to "0" after each detail
        // answer.
        intent?.getStringExtra("from")?.run {
            rmsDetailVM.from = this
        }

        intent?.getStringExtra("isDelay")?.run {
            isDelay = this
        }

        // A "tab" extra switches the inline pager 3000 ms after creation through mHandler. The
        // value is parsed with toInt, so it must be a decimal integer; if the pager has no
        // children yet, changeTab does nothing.
        intent?.getStringExtra("tab")?.run {
            mHandler.postDelayed({
                changeTab(this.toInt())
            }, 3000)
        }

        // Wires every listener and observer and starts the first refresh, so it needs the content
        // view set above.
        initEvent()

        DemandGuidemanager.instance.init(this)

        // A guide step of 0 or 1 is moved on to 2 whenever this page opens; -1 and values above 1
        // stay as they are. changeTab reads this step and only posts its guide event while it is
        // 1.
        if (Settings.guideSetting.demandPPStep == 0 || Settings.guideSetting.demandPPStep == 1) {
            Settings.guideSetting.demandPPStep = 2
        }
        // If a PublicMidActivity is still held in ZbjContainer it is finished; any exception from
        // the lookup or from finish is dropped so the page still opens.
        if (null != ZbjContainer.getInstance().getActivity(PublicMidActivity::class.java.simpleName)) {
            try {
                ZbjContainer.getInstance().getActivity(PublicMidActivity::class.java.simpleName).finish()
            } catch (e: Exception) {
            }
        }

    }

    /**
     * Back goes through finishCompose, so an ONLINE demand shows its dialog before closing;
     * returning true consumes the key. Every other key returns false without calling the
     * superclass, which reports it as not handled.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishCompose()
            return true
        }
        return false
    }

    //基础信息修改成功后刷新详情页的Event
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditSuccessEvent(event: EditSuccessEvent) {
        // The flag is set only while the lifecycle is at least CREATED. The doRefresh observer
        // then calls onRefreshChanged, which clears the flag and reloads the detail, so an edit
        // elsewhere reaches this page as one new request.
        if (lifecycle != null && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
        ) {
            rmsDetailVM.doRefresh.value = true
        }
    }

    //网页关闭后刷新详情页的Event
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWebCloseEvent(event: WebCloseEvent) {
        // Takes the same path as onEditSuccessEvent: the flag reaches onRefreshChanged through the
        // doRefresh observer, so closing a web page reloads the detail once.
        if (lifecycle != null && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
        ) {
            rmsDetailVM.doRefresh.value = true
        }
    }

    /**
     * Unregisters before super.onDestroy so EventBus stops delivering edit and web-close events to
     * this activity before it is torn down.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()

    }


    /**
     * 初始化view和Event
     */
    private fun initEvent() {

        /**
         * 点击事件
         */
        iv_back.setOnClickListener { finishCompose() }

        //设置AppBarLayout折叠事件
        val params = app_bar_layout.layoutParams as CoordinatorLayout.LayoutParams
        // The casts require the app bar's CoordinatorLayout params to carry an
        // AppBarLayout.Behavior, which the layout must set; a different params type or a null
        // behaviour fails here.
        val behavior = params.behavior as AppBarLayout.Behavior
        // canDrag returning false stops touches on the app bar itself from dragging it; it still
        // moves with the nested scrolling content below it.
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })
        // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses. Each callback first makes the title bar opaque, then may clear it or fade it
        // further down.
        app_bar_layout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // 设置标题栏透明度
            title_bar.alpha = 1f
            //悬浮变化代码
            if (sliding_layout.panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                // While the panel is expanded it covers the header, so offset changes must not
                // touch the panel or the title bar; the expanded styling from the panel listener
                // stays in place.
                return@OnOffsetChangedListener
            } else if (Math.abs(verticalOffset) <= 3) {
                // Within 3 px of fully expanded the title bar turns transparent and the title
                // hides, without any change to the panel.
                switchTitleBarBackground(false)
                return@OnOffsetChangedListener
            }

            // 根据AppBarLayout的整体高度和当前偏移量，判断悬浮VIew是否需要显示
            var totalScrollRange = app_bar_layout.measuredHeight
            // measuredHeight is 0 before the first layout pass; measure(0, 0) passes UNSPECIFIED
            // specs, which yields the content height instead.
            if (totalScrollRange <= 0) {
                app_bar_layout.measure(0, 0)
                totalScrollRange = app_bar_layout.measuredHeight
            }
            // validHeight is the screen height minus the status bar. Example: screen 2000 px,
            // status bar 80 px, app bar 2400 px: at offset -300 the visible part is 2100 > 1920
            // and the panel shows; at offset -500 it is 1900 ≤ 1920 and the panel and drag view
            // hide.
            val validHeight = ScreenUtil.getScreenHeight(this@DemandsDetailActivity) - ScreenUtil.getStatusBarHeight()
            if (totalScrollRange - Math.abs(verticalOffset) <= validHeight) {
                sliding_layout.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
                dragView.visibility = View.GONE
            } else {
                // Only a HIDDEN panel is brought back, to COLLAPSED, so a collapsed or anchored
                // panel keeps its state while the header scrolls.
                if (sliding_layout.panelState == SlidingUpPanelLayout.PanelState.HIDDEN) {
                    sliding_layout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                }
                dragView.visibility = View.VISIBLE
            }
            val verticalOffsetAbs = Math.abs(verticalOffset)
            // The fade window for the title bar, in pixels: from 15 dp to 48 dp of scroll.
            val maxVisibilityOfsset =
                ScreenUtil.getPxByDp(48f)
            val minVisibilityOfsset =
                ScreenUtil.getPxByDp(15f)
            // Inside the window the alpha is the offset divided by 48 dp. Example at density 3: 48
            // dp is 144 px and 15 dp is 45 px, so an offset of -72 gives alpha 0.5 on the freshly
            // set background.
            if (verticalOffsetAbs <= maxVisibilityOfsset && minVisibilityOfsset <= verticalOffsetAbs) {
                switchTitleBarBackground()

                //从上面下拉后继续下拉后title出现
                title_bar.alpha =
                    Math.abs(verticalOffset).toFloat() / ScreenUtil.getPxByDp(48f)

            } else {
                // Outside the window, below 15 dp (but past the 3 px case handled earlier) the
                // title hides and the bar is cleared; past 48 dp the background is set and keeps
                // the full alpha set at the top of the callback.
                if (verticalOffsetAbs in 0..minVisibilityOfsset) {
                    tv_title.visibility = View.GONE
                    title_bar.setBackgroundResource(com.telnoren.base.R.color.transparent)
                } else {
                    switchTitleBarBackground()
                }
            }
        })

        //设置刷新组件不可加载更多
        smart_layout.setEnableLoadMore(false)
        //下拉刷新
        smart_layout.setOnRefreshListener { refreshLayout ->
            rmsDetailVM.doRefresh.value = true
        }

        // Runs after the refresh listener is attached; the refresh drives doRefresh and the detail
        // request.
        smart_layout.autoRefresh()

        // Keeps the back button, the title, the card title bar and the floating action button in
        // step with the panel. SlidingUpPanelLayout calls onPanelSlide while the panel moves and
        // onPanelStateChanged when it settles in a new state.
        sliding_layout.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {

            override fun onPanelSlide(panel: View, slideOffset: Float) {
                mLoggerI("onPanelSlide, offset $slideOffset")

                // Any upward slide first refreshes the floating reminder row for the selected
                // float tab, but only when a row exists at that index in
                // viewFloatRemindInfoContainer.
                if (slideOffset > 0) {
                    floatRemindInfoResponse?.run {
                        if (viewFloatRemindInfoContainer?.size!! > floatViewPagerAdapter.selectPos) {
                            val remindDate = this.remindList[floatViewPagerAdapter.selectPos]
                            setRemindInfo(viewFloatRemindInfoContainer?.get(floatViewPagerAdapter.selectPos), remindDate, timerModifyTickCount)
                        }
                    }
                    dragView.visibility = View.VISIBLE
                    // Above 0.2 and below fully open the header counts as covered. An offset of
                    // exactly 1.0 skips this block and leaves the views as
                    // onPanelStateChanged(EXPANDED) sets them.
                    if (slideOffset > 0.2f) {
                        if (slideOffset != 1.0f) {
                            detail_fab.hide()
                            findViewById<ImageView>(R.id.iv_back).setImageDrawable(
                                ContextCompat.getDrawable(
                                    this@DemandsDetailActivity,
                                    com.telnoren.lite.R.drawable.ic_back_grey
                                )
                            )
                            findViewById<ImageView>(R.id.iv_back).setBackgroundResource(R.drawable.shape_understand_grey)
                            findViewById<CardView>(R.id.card_title_bar).visibility = View.GONE
                            tv_title.visibility = View.VISIBLE

                            // On API 17 and above this block runs right after the one before it,
                            // so the black back icon and a visible card title bar are what remain;
                            // the grey icon and hidden card only stay on older versions.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {

                                findViewById<ImageView>(R.id.iv_back).setImageDrawable(
                                    ContextCompat.getDrawable(
                                        this@DemandsDetailActivity,
                                        com.telnoren.lite.R.drawable.ic_back_black
                                    )
                                )
                                findViewById<ImageView>(R.id.iv_back)
                                    .setBackgroundResource(R.drawable.shape_understand_grey)
                                findViewById<CardView>(R.id.card_title_bar).visibility = View.VISIBLE
                                // 状态栏可见且字体颜色为黑色
                                QMUIStatusBarHelper.setStatusBarLightMode(this@DemandsDetailActivity)
                            }
                        }
                    } else {
                        // From just above 0 up to 0.2 the title hides; on API 17 and above the
                        // back icon turns grey, the card title bar hides and the status bar icons
                        // go dark again.
                        tv_title.visibility = View.GONE
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {

                            findViewById<ImageView>(R.id.iv_back).setImageDrawable(
                                ContextCompat.getDrawable(
                                    this@DemandsDetailActivity,
                                    com.telnoren.lite.R.drawable.ic_back_grey
                                )
                            )
                            findViewById<ImageView>(R.id.iv_back).setBackgroundResource(R.drawable.shape_understand_grey)
                            findViewById<CardView>(R.id.card_title_bar).visibility = View.GONE
                            // 状态栏可见且字体颜色为黑色
                            QMUIStatusBarHelper.setStatusBarLightMode(this@DemandsDetailActivity)
                        }
                    }
                }
            }

            override fun onPanelStateChanged(
                panel: View,
                previousState: SlidingUpPanelLayout.PanelState,
                newState: SlidingUpPanelLayout.PanelState
            ) {
                mLoggerI("onPanelStateChanged " + newState + " from " + previousState)
                // EXPANDED repeats the covered-header styling of onPanelSlide and returns before
                // the floating action button could be shown. HIDDEN leaves the button as it was,
                // and every other state shows it.
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    detail_fab.hide()
                    findViewById<ImageView>(R.id.iv_back).setImageDrawable(
                        ContextCompat.getDrawable(
                            this@DemandsDetailActivity,
                            com.telnoren.lite.R.drawable.ic_back_grey
                        )
                    )
                    findViewById<ImageView>(R.id.iv_back).setBackgroundResource(R.drawable.shape_understand_grey)
                    findViewById<CardView>(R.id.card_title_bar).visibility = View.GONE
                    tv_title.visibility = View.VISIBLE

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {

                        findViewById<ImageView>(R.id.iv_back).setImageDrawable(
                            ContextCompat.getDrawable(
                                this@DemandsDetailActivity,
                                com.telnoren.lite.R.drawable.ic_back_black
                            )
                        )
                        findViewById<ImageView>(R.id.iv_back).setBackgroundResource(R.drawable.shape_understand_grey)
                        findViewById<CardView>(R.id.card_title_bar).visibility = View.VISIBLE
                        // 状态栏可见且字体颜色为黑色
                        QMUIStatusBarHelper.setStatusBarLightMode(this@DemandsDetailActivity)
                    }
                    return
                } else if (newState == SlidingUpPanelLayout.PanelState.HIDDEN) {
                    // 隐藏时不显示悬浮按钮
                } else {
                    detail_fab.show()
                }
            }

            // The tag on slide_offset acts as a switch: only a tag of "0" or "" makes it visible
            // while the panel slides. A null or any other tag leaves its visibility as it is, and
            // nothing here hides it.
            override fun onPanelSliding(panel: View, slideOffset: Float) {
                if (slide_offset.tag == "0" || slide_offset.tag == "") {
                    slide_offset.visibility = View.VISIBLE
                }
            }
        })

        // A tap on the faded area around the expanded panel folds it back to COLLAPSED.
        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)
            .setFadeOnClickListener { sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED) }

        //基础信息修改
        base_modify.setOnClickListener {
            // v3 demands not in publish mode "3" edit through the publish progress flow from step
            // 0, and the return keeps them out of the older edit pages. A null publishMode also
            // counts as not "3", because the nullable equals gives false for null.
            if (rmsDetailVM.detailBean.value?.data?.baseView?.version != null && rmsDetailVM.detailBean.value?.data?.baseView?.version.equals("v3")
                && !rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("3")
            ) {

                ZbjContainer.getInstance().goBundle(
                    this, "publish_demand_progress", Bundle().apply {
                        putString("demandId", rmsDetailVM.demandId)
                        putString("demandSign", "APP_DEMAND_INDEX")
                        putBoolean("fromDetailPage", true)
                        putInt("stepProgress",0)
                    })

                return@setOnClickListener
            }

            ///补充流程信息
            var edit = false
            // edit becomes true when any flow button has id "2"; it is passed on as showSolveType
            // to whichever edit page opens below.
            rmsDetailVM.detailBean.value?.data?.flowNodeView?.buttons?.run {
                forEach { flowBtn ->
                    if (flowBtn.id != null && flowBtn.id == "2") {
                        edit = true
                    }
                }
            }
            // v2 demands not in mode "3" open NewPublicActivity with mode 1; everything else falls
            // to PublicActivity.openDetail. The static fromDetail and showSolveType flags are set
            // before each open call.
            if (rmsDetailVM.detailBean.value?.data?.baseView?.version != null && rmsDetailVM.detailBean.value?.data?.baseView?.version.equals("v2")
                && !rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("3")
            ) {
                NewPublicActivity.showSolveType = edit
                NewPublicActivity.fromDetail = true
                NewPublicActivity.open(
                    this,
                    rmsDetailVM.demandId?.toLong(),
                    1,
                    "APP_DEMAND_INDEX"
                )
            } else {
                // The seller id is parsed to Long when the base view has one, and -1 is passed
                // when it is empty.
                PublicActivity.showSolveType = edit
                PublicActivity.fromDetail = true
                PublicActivity.openDetail(
                    this,
                    rmsDetailVM.demandId?.toLong(),
                    1,
                    "APP_DEMAND_INDEX",
                    if (TextUtils.isEmpty(rmsDetailVM.detailBean.value?.data?.baseView?.sellerId)) -1L else rmsDetailVM.detailBean.value?.data?.baseView!!.sellerId.toLong()
                )
            }

        }


        //增值修改
        detail_modify.setOnClickListener { v ->
            if (rmsDetailVM.detailBean?.value?.data?.baseView?.version != null && rmsDetailVM.detailBean?.value?.data?.baseView?.version.equals("v3")
                && !rmsDetailVM.detailBean?.value?.data?.baseView?.publishMode.equals("3")
            ) {
                // The tapped view's tag picks the starting step: "incValue" gives 2, "bail" gives
                // 1 and anything else 0. Either branch opens the publish progress flow with the
                // same bundle.
                ZbjContainer
                    .getInstance()
                    .goBundle(this, "publish_demand_progress", Bundle().apply {
                        putString("demandId", rmsDetailVM.demandId)
                        putString("demandSign", "APP_DEMAND_INDEX")
                        putBoolean("fromDetailPage", true)
                        putInt(
                            "stepProgress", when (v.tag) {
                                "incValue" -> 2
                                "bail" -> 1
                                else -> 0
                            }
                        )
                    })
            } else {
                ZbjContainer
                    .getInstance()
                    .goBundle(this, "publish_demand_progress", Bundle().apply {
                        putString("demandId", rmsDetailVM.demandId)
                        putString("demandSign", "APP_DEMAND_INDEX")
                        putBoolean("fromDetailPage", true)
                        putInt(
                            "stepProgress", when (v.tag) {
                                "incValue" -> 2
                                "bail" -> 1
                                else -> 0
                            }
                        )
                    })
            }
        }

        //补充增值信息
        inc_modify.setOnClickListener { v ->
            if (rmsDetailVM.detailBean?.value?.data?.baseView?.version != null && rmsDetailVM.detailBean?.value?.data?.baseView?.version.equals("v3")
                && !rmsDetailVM.detailBean?.value?.data?.baseView?.publishMode.equals("3")
            ) {
                // Uses the same tag-to-step mapping as detail_modify, so a view tagged "bail"
                // opens step 1 from here too.
                ZbjContainer.getInstance().goBundle(
                    this, "publish_demand_progress", Bundle().apply {
                        putString("demandId", rmsDetailVM.demandId)
                        putString("demandSign", "APP_DEMAND_INDEX")
                        putBoolean("fromDetailPage", true)
                        putInt(
                            "stepProgress", when (v.tag) {
                                "incValue" -> 2
                                "bail" -> 1
                                else -> 0
                            }
                        )
                    })
            } else {
                ZbjContainer.getInstance().goBundle(
                    this, "publish_demand_progress", Bundle().apply {
                        putString("demandId", rmsDetailVM.demandId)
                        putString("demandSign", "APP_DEMAND_INDEX")
                        putBoolean("fromDetailPage", true)
                        putInt(
                            "stepProgress", when (v.tag) {
                                "incValue" -> 2
                                "bail" -> 1
                                else -> 0
                            }
                        )
                    })
            }
        }

        //根据详情数据高度动态设置App_bar_layout的高度
        rmsDetailVM.fixRecycler.observe(this) { result ->
            when (result) {
                // Only a true value resizes the header; any other value does nothing.
                true -> {
                    val baseInfo = findViewById<ConstraintLayout>(R.id.base_info)
                    val recyclerView = findViewById<RecyclerView>(R.id.detail_cluster)
                    // Its height at the page's width: the first call comes before any layout.
                    baseInfo.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtil.getScreenWidth(this@DemandsDetailActivity), View.MeasureSpec.EXACTLY), 0)
                    val baseInfoHeight = baseInfo.measuredHeight
                    // maxHeight is what remains for the recycler after 65 dp, 46 dp, the status
                    // bar and baseInfo. Example at density 3 with a 2000 px screen, an 80 px
                    // status bar and a 600 px baseInfo: 2000 − 195 − 80 − 600 − 138 = 987 px.
                    val maxHeight = ScreenUtil.getScreenHeight(this@DemandsDetailActivity) - ScreenUtil.getPxByDp(
                        65f
                    ) - QMUIStatusBarHelper.getStatusbarHeight(this@DemandsDetailActivity) - baseInfoHeight - ScreenUtil.getPxByDp(
                        46f
                    )

                    // measure(0, 0) passes UNSPECIFIED specs, so measuredHeight is the recycler's
                    // full content height, not a clipped one.
                    recyclerView.measure(0, 0)
                    // A recycler shorter than the space left wraps its content; a taller one keeps
                    // the height set in the layout.
                    if (recyclerView.measuredHeight < maxHeight) {
                        recyclerView.layoutParams = recyclerView.layoutParams.apply {
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }

                    app_bar_layout.layoutParams.run {
                        // The app bar is sized to hold baseInfo, the recycler's measured height
                        // and 30 dp: with baseInfo 600 px and a 500 px recycler at density 3 that
                        // is 600 + 500 + 90 = 1190 px. It is also made fully transparent here.
                        this.height = baseInfoHeight + recyclerView.measuredHeight + ScreenUtil.getPxByDp(30f)
                        app_bar_layout.alpha = 0f
                        app_bar_layout.layoutParams = this

                        // from is "0" whenever showByFrom has already run for a detail, which
                        // hides the title bar; otherwise it shows, and title_bg takes the status
                        // bar height through staturbarTitle.
                        if (rmsDetailVM.from == "0") {
                            this@DemandsDetailActivity.findViewById<LinearLayout>(R.id.title_bar).visibility =
                                View.GONE
                        } else {
                            this@DemandsDetailActivity.findViewById<LinearLayout>(R.id.title_bar).visibility =
                                View.VISIBLE
                            staturbarTitle = title_bg

                        }
                    }
                }
                else -> {}
            }
        }

        //下拉刷新
        rmsDetailVM.doRefresh.observe(this) { doR -> onRefreshChanged(doR) }

        /**
         * View监听
         */
        //需求详情刷新监听
        rmsDetailVM.detailBean.observe(this) { result: DemandDetailResponse? ->
            //抢单购买完成后刷新页面
            val type = NewOrderType.match(result?.data?.newOrderType)
            // If NewOrderType throws GrabNewOrderNotFoundException while clearing, it is only
            // printed, so the drawing steps below still run for this answer.
            try {
                // Order data is cleared only when this page was opened with a resultType of
                // BUY_SUCCESS and the detail's order type matches SHOW_TYPE_BUY.
                if (SingleOrder.BUY_SUCCESS == resultType && SingleOrder.SHOW_TYPE_BUY == type) {
                    type.clearOrderData();
                }
            } catch (e: GrabNewOrderNotFoundException) {
                e.printStackTrace()
            }
            // Each detail answer draws the page, as on the part-time detail page; showByStatus runs last.
            showByFrom(result)
            showPartTop()
            showPartBase()
            showPartDetailed()
            showPartInc()
            showPartDynamic()
            showOrderInc()
            // initTabs must fill the view model's tab titles before both tab bars are rebuilt from
            // them.
            rmsDetailVM.initTabs()
            // Each answer removes the old tab views of both bars and sets new adapters on both
            // pagers, so the bars always match the latest tabs list.
            initInnerTabAndVP()
            initFloatTabAndVP()
            // showByStatus may select tab 2 on both bars and change the panel state, so it needs
            // the tab bars that were just rebuilt above.
            showByStatus()
        }


        // Each count goes to its tab's subtitle on both tab bars (tabs as built by initTabs).
        rmsDetailVM.recommendTabNum.observe(this) { num -> updateFirstTabSubTitle(num) }

        // The intention count goes to tab 2 when publishType and publishMode are both "1",
        // otherwise to tab 1; see updatePublishTabSubTitle.
        rmsDetailVM.intentionTabNum.observe(this) { num -> updatePublishTabSubTitle(num) }

        // The invite count always writes tab index 1 on both bars.
        rmsDetailVM.inviteTabNum.observe(this) { num -> updateSecondTabSubTitle(num) }

        rmsDetailVM.communicationTabNum.observe(this) { num -> updateFourthTabSubTitle(num) }

        rmsDetailVM.cooperationTabNum.observe(this) { num -> updateFifthTabSubTitle(num) }
    }




    /**
     * Opens the matching edit page: the progress flow at step 1 for v3, NewPublicActivity with
     * mode 2 for v2, and PublicActivity.openDetail with mode 2 for any other version or for
     * publish mode "3".
     */
    private fun openPublishOrDetail(view: View?) {
        // v3 demands that are not in publish mode "3" go back into the publish progress flow
        if (rmsDetailVM.detailBean.value?.data?.baseView?.version ==
            "v3" && rmsDetailVM.detailBean.value?.data?.baseView?.publishMode
            != "3") {
            ZbjContainer.getInstance().goBundle(this,
                "publish_demand_progress", Bundle().apply {
                    putString("demandId", rmsDetailVM.demandId)
                    putString("demandSign", "APP_DEMAND_INDEX")
                    putBoolean("fromDetailPage", true)
                    putInt("stepProgress", 1)
                })
            return
        }
        // v2 outside mode "3" opens NewPublicActivity with mode 2 and showSolveType false.
        if (rmsDetailVM.detailBean.value?.data?.baseView?.version
            == "v2" && rmsDetailVM.detailBean.value?.data?.baseView?.
            publishMode != "3")
        {
            NewPublicActivity.showSolveType = false
            NewPublicActivity.fromDetail = true
            NewPublicActivity.open(
                this, rmsDetailVM.demandId?.toLong(),
                2,
                "APP_DEMAND_INDEX"
            )

        }else{
            // -1 when the demand has no seller
            var seller: Long = -1
            if (!TextUtils.isEmpty(rmsDetailVM.detailBean.value?.data?.baseView?.sellerId)) {
                seller =
                    with(rmsDetailVM.detailBean.value?.data?.baseView) { this!!.sellerId.toLong() }
            }
            PublicActivity.showSolveType = false
            PublicActivity.fromDetail = true
            PublicActivity.openDetail(
                this, rmsDetailVM.demandId?.toLong(),
                2,
                "APP_DEMAND_INDEX",
                seller
            )
        }
    }

    /**
     * Opens an edit page: the progress flow at step 0 for v3, NewPublicActivity with mode 1 and
     * isScrollToEnterpriseInfo set to "2" for v2, and PublicActivity.open with mode 3 otherwise.
     * Publish mode "3" always takes the last path.
     */
    private fun openPublishOrEnterprise(view: View?) {
        if (rmsDetailVM.detailBean.value?.data?.baseView?.version
            == "v3" && rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "3")
        {
            ZbjContainer.getInstance().goBundle(this,
                "publish_demand_progress", Bundle().apply {
                    putString("demandId", rmsDetailVM.demandId)
                    putString("demandSign", "APP_DEMAND_INDEX")
                    putBoolean("fromDetailPage", true)
                    putInt("stepProgress", 0)
                })
            return
        }

            // isScrollToEnterpriseInfo is a static field set just before open, like fromDetail and
            // showSolveType.
            if (rmsDetailVM.detailBean.value?.data?.baseView?.version
                == "v2" && rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "3")
            {
                NewPublicActivity.showSolveType = false
                NewPublicActivity.fromDetail = true
                NewPublicActivity.isScrollToEnterpriseInfo = "2"
                NewPublicActivity.open(
                    this, rmsDetailVM.demandId?.toLong(),
                    1,
                    "APP_DEMAND_INDEX"
                )

            } else {

                PublicActivity.showSolveType = false
                PublicActivity.fromDetail = true
                PublicActivity.open(
                    this, rmsDetailVM.demandId?.toLong(),
                    3,
                    "APP_DEMAND_INDEX"
                )
            }



    }


    /**
     * A null value counts as a request; only false returns. The flag is reset first, then the
     * float pager's current item is assigned its own value, or 0 when no item is found.
     */
    private fun onFixRecyclerChanged(value: Boolean?){
        if (value==false) {
            return
        }
        rmsDetailVM.fixRecycler.value = false
        // re-select the current tab so the floating pager re-lays out
        val pager = findViewById<TabViewPager>(R.id.float_tab_viewpager)
        if (pager!=null) {
            pager.currentItem = findViewById<TabViewPager>(R.id.float_tab_viewpager)?.currentItem?:0
        }
    }
    /**
     * Only false returns, so null also triggers a load. Writing false to doRefresh re-enters this
     * method through the observer and that call returns at once, so each true value causes one
     * detail request.
     */
    private fun onRefreshChanged(value: Boolean?) {
        if (value==false) {
            return
        }
        rmsDetailVM.doRefresh.value = false
        // With isDelay "1" the request waits 2000 ms. getDetail's third callback is the failure
        // path: it shows the auto-submit failure tip and closes the page; the first two callbacks
        // do nothing.
        if (isDelay=="1"){
            Handler().postDelayed({
                rmsDetailVM.getDetail({ }
                    , { }
                ) {
                    showTip("自动提交供需失败")
                    finish()
                }
            }, 2000)
        }else{
            rmsDetailVM.getDetail({ }
                , { }
            ) {
                showTip("自动提交供需失败")
                finish()
            }
        }
    }


    // Sets the collapsed heights of the top box and the sliding panel
    private fun applyCollapsedHeights() {
        // 186 dp for the collapsing box minimum and 142 dp for the panel's collapsed height,
        // converted with ZbjConvertUtils.dip2px; at density 3 that is 558 px and 426 px.
        val context: Context = this
        findViewById<CollapsingToolbarLayout>(R.id.collapse_content_box).setMinimumHeight(ZbjConvertUtils.dip2px(context, 186.0f))
        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setPanelHeight(ZbjConvertUtils.dip2px(context, 142.0f))
    }

    // Shows the title and the given subtitle on the first tab of both tab bars
    private fun updateFirstTabSubTitle(s: String?) {
        // Writes only when the view model has tab titles and both bars have tab views; index 0
        // exists in all three lists whenever they are non-empty.
        val tabs = rmsDetailVM.tabs
        if (!tabs.isNullOrEmpty()) {
            val floatTabViews = findViewById<ScrollTabLayout>(R.id.float_tab_layout).tabViews
            if (!floatTabViews.isNullOrEmpty()) {
                val innerTabViews = findViewById<ScrollTabLayout>(R.id.inner_tab_layout).tabViews
                if (!innerTabViews.isNullOrEmpty()) {
                    floatTabViews[0].titleView?.text = tabs[0]
                    innerTabViews[0].titleView?.text = tabs[0]
                    floatTabViews[0].subTitleView?.text = s
                    innerTabViews[0].subTitleView?.text = s
                }
            }
        }
    }

    // Uses the third tab when publishType and publishMode are both "1", otherwise the second tab
    private fun updatePublishTabSubTitle(s: String?) {
        // Needs at least three entries in each list when publishType and publishMode are both "1",
        // and at least two otherwise.
        val tabs = rmsDetailVM.tabs
        if (!tabs.isNullOrEmpty()) {
            val floatTabViews = findViewById<ScrollTabLayout>(R.id.float_tab_layout).tabViews
            if (!floatTabViews.isNullOrEmpty()) {
                val innerTabViews = findViewById<ScrollTabLayout>(R.id.inner_tab_layout).tabViews
                if (!innerTabViews.isNullOrEmpty()) {
                    if (rmsDetailVM.detailBean.value?.data?.baseView?.publishType == "1"
                            && rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "1") {
                        floatTabViews[2].titleView?.text = tabs[2]
                        innerTabViews[2].titleView?.text = tabs[2]
                        floatTabViews[2].subTitleView?.text = s
                        innerTabViews[2].subTitleView?.text = s
                    } else {
                        floatTabViews[1].titleView?.text = tabs[1]
                        innerTabViews[1].titleView?.text = tabs[1]
                        floatTabViews[1].subTitleView?.text = s
                        innerTabViews[1].subTitleView?.text = s
                    }
                }
            }
        }
    }

    // Shows the title and the given subtitle on the second tab of both tab bars
    private fun updateSecondTabSubTitle(s: String?) {
        // Needs at least two entries in the titles and in both tab bars.
        val tabs = rmsDetailVM.tabs
        if (!tabs.isNullOrEmpty()) {
            val floatTabViews = findViewById<ScrollTabLayout>(R.id.float_tab_layout).tabViews
            if (!floatTabViews.isNullOrEmpty()) {
                val innerTabViews = findViewById<ScrollTabLayout>(R.id.inner_tab_layout).tabViews
                if (!innerTabViews.isNullOrEmpty()) {
                    floatTabViews[1].titleView?.text = tabs[1]
                    innerTabViews[1].titleView?.text = tabs[1]
                    floatTabViews[1].subTitleView?.text = s
                    innerTabViews[1].subTitleView?.text = s
                }
            }
        }
    }

    // Shows the title and the given subtitle on the fourth tab of both tab bars
    private fun updateFourthTabSubTitle(s: String?) {
        // Index 3 exists only in the five-tab layout built for a tabs list of size 5.
        val tabs = rmsDetailVM.tabs
        if (!tabs.isNullOrEmpty()) {
            val floatTabViews = findViewById<ScrollTabLayout>(R.id.float_tab_layout).tabViews
            if (!floatTabViews.isNullOrEmpty()) {
                val innerTabViews = findViewById<ScrollTabLayout>(R.id.inner_tab_layout).tabViews
                if (!innerTabViews.isNullOrEmpty()) {
                    floatTabViews[3].titleView?.text = tabs[3]
                    innerTabViews[3].titleView?.text = tabs[3]
                    floatTabViews[3].subTitleView?.text = s
                    innerTabViews[3].subTitleView?.text = s
                }
            }
        }
    }

    // Shows the title and the given subtitle on the fifth tab of both tab bars
    private fun updateFifthTabSubTitle(s: String?) {
        // Index 4 is the last tab of the five-tab layout, so this count needs five tabs in every
        // list.
        val tabs = rmsDetailVM.tabs
        if (!tabs.isNullOrEmpty()) {
            val floatTabViews = findViewById<ScrollTabLayout>(R.id.float_tab_layout).tabViews
            if (!floatTabViews.isNullOrEmpty()) {
                val innerTabViews = findViewById<ScrollTabLayout>(R.id.inner_tab_layout).tabViews
                if (!innerTabViews.isNullOrEmpty()) {
                    floatTabViews[4].titleView?.text = tabs[4]
                    innerTabViews[4].titleView?.text = tabs[4]
                    floatTabViews[4].subTitleView?.text = s
                    innerTabViews[4].subTitleView?.text = s
                }
            }
        }
    }

    /**
     * from "1" never shows the dialog; from "2" with a non-null invited value shows
     * DemandPublishInviteDialog after 2000 ms. Every call ends by setting from to "0".
     */
    private fun showByFrom(it: DemandDetailResponse?) {
        if (rmsDetailVM.from != "1") {
            if (rmsDetailVM.from == "2") {
                if (it != null && it.data?.invited != null) {
                    // The dialog is built when the delay fires, from the response captured here
                    // rather than any later one; its lambda returns true.
                    mHandler.postDelayed({
                        DemandPublishInviteDialog(this@DemandsDetailActivity,
                                it.data?.invited,
                                it.data?.baseView
                                        ?.getBaseCategoryNameStr()
                        ) {
                            true
                        }.show()
                    }, 2000L)
                }

            }
        }
        rmsDetailVM.from = ("0") // 重置为0，避免再次弹出邀请框

    }

    /**
     * Maps the flow node's stateName to a DemandStatus, using an empty name when it is missing,
     * and stores it in the view model, where finishCompose reads it. Each status then picks the
     * panel state and may advance one-time guide settings.
     */
    private fun showByStatus() {
        rmsDetailVM.status = DemandStatus.fromTitle(rmsDetailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName ?: "")
        when (rmsDetailVM.status) {
            // SHORT_LIST collapses the panel; for publish mode "1" it also marks the tip flag as
            // shown without showing the tip.
            DemandStatus.SHORT_LIST -> {
                findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "1" && !Settings.guideSetting.isDemandGKShow) {
                    Settings.guideSetting.isDemandGKShow = true
                }
            }

            // ELECTION expands the panel on the first detail of this page or while firstDemandOpen
            // is true, which is then cleared, and collapses it on later refreshes. After 500 ms,
            // mode "1" demands show the contact tip under the hotline view once, guarded by
            // isDemandGKShow.
            DemandStatus.ELECTION -> {
                if (rmsDetailVM.firstEnter == true || rmsDetailVM.firstDemandOpen == true) {
                    findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState = SlidingUpPanelLayout.PanelState.EXPANDED
                    rmsDetailVM.firstDemandOpen = false
                } else {
                    findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                }
                mHandler.postDelayed(Runnable {
                    if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "1") {
                        if (!Settings.guideSetting.isDemandGKShow) {
                            showWechatTip(findViewById(R.id.hotline), mHandler)
                            Settings.guideSetting.isDemandGKShow = true
                        }
                    }
                }, 500L)
            }

            // For mode "1", an XB guide step of -1 is moved to 0. Tab 2 is then selected on both
            // bars, and the panel expands only on the first detail of this page.
            DemandStatus.ALREADY_ENGAGED -> {
                if ((rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "1") && Settings.guideSetting.getDemandXBStep() == -1) {
                    Settings.guideSetting.setDemandXBStep(0)
                }
                findViewById<ScrollTabLayout>(R.id.float_tab_layout).setSelectedTab(2)
                findViewById<ScrollTabLayout>(R.id.inner_tab_layout).setSelectedTab(2)
                if (rmsDetailVM.firstEnter == true) {
                    findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState = SlidingUpPanelLayout.PanelState.EXPANDED
                } else {
                    findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                }
            }

            DemandStatus.REPUBLISH -> {
                findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            }

            // NO_TRANSACTION_SUCCESSFUL and AGREE_REFUND collapse the panel, swap in the end top
            // background and hide the base, detail and inc modify entries.
            DemandStatus.NO_TRANSACTION_SUCCESSFUL, DemandStatus.AGREE_REFUND -> {
                findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                findViewById<ImageView>(R.id.iv_top_bg).setBackgroundResource(R.drawable.bg_require_top_end)
                findViewById<TextView>(R.id.base_modify).visibility = View.GONE
                findViewById<TextView>(R.id.detail_modify).visibility = View.GONE
                findViewById<TextView>(R.id.inc_modify).visibility = View.GONE
            }

            else -> {
                // Any other status expands the panel unless the publish mode is "4", which
                // collapses it.
                if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "4") {
                    findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                } else {
                    findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState = SlidingUpPanelLayout.PanelState.EXPANDED
                }
            }
        }
        // Cleared after the first pass so later refreshes in ELECTION and ALREADY_ENGAGED collapse
        // the panel instead of expanding it.
        rmsDetailVM.firstEnter = false
    }


    /**
     * Moves the PP guide step from -1 to 0, but only while the panel is expanded and the demand's
     * publish mode is "1"; a collapsed or hidden panel leaves the step alone.
     */
    private fun updatePublishGuide(mAcitivity: DemandsDetailActivity) {
        //判断此时是否折叠了面板，如果折叠则不显示
        val mCurrentPanelState =
            mAcitivity.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).getPanelState()
        if (mCurrentPanelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            val data = mAcitivity.rmsDetailVM.detailBean.value
            val publishMode = data?.data?.baseView?.publishMode
            if (publishMode == "1") {
                if (Settings.guideSetting.demandPPStep == -1) {
                    Settings.guideSetting.demandPPStep = 0
                }
            }
        }
    }

    /**
     * 显示数据为空的页面
     * mark 0 表示网络错误
     * mark 1 标识无权限查看
     */
    fun showEmpty(mark: Int = 0) {
        // Hides the sliding layout and shows the empty layout, whose own back button goes through
        // finishCompose. A mark other than 0 or 1 shows the layout without changing its image or
        // text.
        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setVisibility(View.GONE)
        findViewById<View>(R.id.layout_empty).setVisibility(View.VISIBLE)
        findViewById<ImageView>(R.id.empty_iv_back).setOnClickListener { finishCompose() }
        when (mark) {
            0 -> {
                findViewById<ImageView>(R.id.iv_empty).setBackgroundResource(R.drawable.icon_require_search_emptyandnetexcep)
                findViewById<TextView>(R.id.tv_empty).setText("- 你查看的内容飞走了 -")
            }
            1 -> {
                findViewById<ImageView>(R.id.iv_empty).setBackgroundResource(R.drawable.icon_require_search_permissiondeny)
                findViewById<TextView>(R.id.tv_empty).setText("- 抱歉，你无权查看他人的需求 -")
            }
        }
    }

    /**
     * Draws the header from the current detail: pro icon, guarantee labels, titles, status and
     * countdown, type, tags, price, and finally the flow buttons.
     */
    private fun showPartTop() {
        val standardService =
            rmsDetailVM.detailBean.value?.data?.baseView?.standardService == 1
        val publishMode = rmsDetailVM.detailBean.value?.data?.baseView?.publishMode

        // The pro icon shows for standard-service demands or publish mode "3". A cached pro config
        // with an icon URL downloads it with icon_pro as the placeholder; without a config or a
        // URL the local icon_pro is decoded and set.
        if (standardService || publishMode.equals("3")) {
            var proConfig = ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
            if (proConfig != null) {
                proConfig = proConfig as GetProConfigReponse.Data
                if (!TextUtils.isEmpty(proConfig!!.proIcon)) {
                    ZbjImageCache.getInstance()
                        .downloadImage(findViewById<ImageView>(R.id.iv_pro), proConfig.proIcon, R.drawable.icon_pro)
                    findViewById<ImageView>(R.id.iv_pro).visibility = View.VISIBLE
                } else {
                    val localProIconPath: Bitmap? =
                        BitmapFactory.decodeResource(resources, R.drawable.icon_pro)
                    if (localProIconPath != null) {
                        findViewById<ImageView>(R.id.iv_pro).setImageBitmap(localProIconPath)
                    }
                    findViewById<ImageView>(R.id.iv_pro)
                        .setVisibility(View.VISIBLE)
                }
            } else {
                val localProIconPath: Bitmap? = BitmapFactory.decodeResource(
                    resources, R.drawable.icon_pro
                )
                if (localProIconPath != null) {
                    findViewById<ImageView>(R.id.iv_pro).setImageBitmap(localProIconPath)
                }
                findViewById<ImageView>(R.id.iv_pro).setVisibility(View.VISIBLE)
            }
        } else {
            findViewById<ImageView>(R.id.iv_pro).setVisibility(View.GONE)
        }


        // Labels are joined as "A、B、", then cut at the last "、" and prefixed with "·", giving
        // "·A、B". A null or empty list leaves the label view as it was.
        if (rmsDetailVM.detailBean.value?.data?.baseView?.ensureLabelInfoList != null && rmsDetailVM.detailBean.value?.data?.baseView?.ensureLabelInfoList!!.size > 0) {
            val sb = StringBuilder()

            rmsDetailVM.detailBean.value?.data?.baseView?.ensureLabelInfoList?.forEach {
                sb.append("${it.labelName}、")
            }

            if (sb.length > 0) {
                findViewById<TextView>(R.id.tv_rpo_lable).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_rpo_lable).text = "·${sb.substring(0, sb.lastIndexOf("、"))}"
            }

        }
        // Both titles fall back to the draft text and the status to the to-be-completed text when
        // the fields are missing.
        findViewById<TextView>(R.id.tv_title).text = rmsDetailVM.detailBean.value?.data?.baseView?.demandTitleStr ?: "草稿任务"
        findViewById<ImageView>(R.id.iv_top_bg).setBackgroundResource(R.drawable.bg_require_top_nomal)


        findViewById<TextView>(R.id.tv_status).text =
            rmsDetailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName ?: "待完善"
        // The modify countdown only starts for a positive countDownMilles; see showCountDownTxt.
        showCountDownTxt(
            findViewById<TextView>(R.id.tv_date),
            rmsDetailVM.detailBean.value?.data?.flowNodeView?.dataMap?.countDownMilles
        )

        findViewById<TextView>(R.id.tv_type).text = rmsDetailVM.detailBean.value?.data?.baseView?.publishTypeBame

        findViewById<TextView>(R.id.tv_cardTitle).text =
            rmsDetailVM.detailBean.value?.data?.baseView?.demandTitleStr ?: "草稿任务"

        // Mode "4" shows only the base info block: base_modify, the detail block and the inc block
        // are hidden.
        if("4"==publishMode){
            findViewById<TextView>(R.id.base_modify).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.baseinfo_root).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.detailinfo_root).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.detailinfo_inc).visibility = View.GONE
        }


        // 极速交付专区 0 无 1 生效 2 未生效
        // 是否标准服务专区 1 是 0 否
        var isLsjf = 0
        var isStandardService = 0
        // Each effectiveVas entry can set one flag, and the last matching entry wins. Example:
        // [{vasType 6, effectStatus 3}, {vasType 24, effectStatus 2}] gives isLsjf 1 and
        // isStandardService 0; with no type-6 entry isLsjf stays 0.
        if (!rmsDetailVM.detailBean.value?.data?.effectiveVas.isNullOrEmpty()) {
            rmsDetailVM.detailBean.value?.data?.effectiveVas?.forEach {
                if (it.vasType == 6) {
                    isLsjf =
                        if (it.effectStatus == 1 || it.effectStatus == 3) 1 else 2
                } else if (it.vasType == 24) { // vasType=24：标准服务专区
                    isStandardService =
                        if (it.effectStatus == 1 || it.effectStatus == 3) 1 else 0
                }
            }
        }

//        图标及描述
        SpanTextUtils.setText(
            findViewById<TextView>(R.id.relative_order_title),
            rmsDetailVM.detailBean.value?.data?.baseView?.getTags(
                resources, isLsjf, isStandardService
            )
        )

        // The guard dialog opens only when the label list is non-empty at tap time; the list is
        // read from the detail current then, not from the one drawn here.
        findViewById<TextView>(R.id.tv_rpo_lable).setOnClickListener {
            if (rmsDetailVM.detailBean.value?.data?.baseView?.ensureLabelInfoList != null && rmsDetailVM.detailBean.value?.data?.baseView?.ensureLabelInfoList!!.size > 0) {
                DemandGuardDialog().setDatas(rmsDetailVM.detailBean.value?.data?.baseView?.ensureLabelInfoList!!)
                    .show(supportFragmentManager, "tag")
            }
        }

        // A non-empty priceText from the server is shown as is; otherwise the price comes from
        // getPriceDescWithSign as spanned text.
        if (!TextUtils.isEmpty(rmsDetailVM.detailBean.value?.data?.baseView?.priceText)) {
            findViewById<TextView>(R.id.tv_prices).text = rmsDetailVM.detailBean.value?.data?.baseView?.priceText
        } else {
            SpanTextUtils.setText(
                findViewById<TextView>(R.id.tv_prices), rmsDetailVM.detailBean.value?.data?.baseView
                    ?.getPriceDescWithSign(resources)
            )
        }

        // Old buttons are removed before showFllowwButtons adds new ones, so a redraw never stacks
        // two sets.
        findViewById<LinearLayout>(R.id.ll_btnContainer).removeAllViews()
        // A null or empty button list hides both the divider line and the container; buttons show them again.
        if (rmsDetailVM.detailBean.value?.data?.flowNodeView?.buttons == null || rmsDetailVM.detailBean.value?.data?.flowNodeView?.buttons!!.size == 0) {
            findViewById<BaselineLayout>(R.id.line).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.ll_btnContainer).setVisibility(View.GONE)
        } else {
            findViewById<BaselineLayout>(R.id.line).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.ll_btnContainer).setVisibility(View.VISIBLE)
        }

        showFllowwButtons()
    }


    /**
     * Fills the base section in one of two layouts: purchase-info rows for mode "4"
     * standard-service demands and for mode "3", or the regular title, type, description, file,
     * solve-way and budget rows for everything else, including mode "4" without standard service.
     */
    private fun showPartBase() {
        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "4") {
            findViewById<TextView>(R.id.base_demandFilesTips).visibility = View.GONE
            findViewById<TextView>(R.id.base_solveWayTips).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_base_demandFiles).visibility = View.GONE
            findViewById<TextView>(R.id.base_solveWayContent).visibility = View.GONE
            if (rmsDetailVM.detailBean.value?.data?.baseView?.standardService == 1) {
                findViewById<LinearLayout>(R.id.purchaseinfo_item_container).visibility =
                    View.VISIBLE
                findViewById<ConstraintLayout>(R.id.baseinfo_item_container).visibility =
                    View.GONE
                findViewById<TextView>(R.id.base_modify).visibility = View.GONE
                // The deadline row appears only when serviceInfos is null or empty, showing
                // serviceInfoDTO's deliverDeadline or the placeholder.
                if (rmsDetailVM.detailBean.value?.data?.baseView?.serviceInfos == null || rmsDetailVM.detailBean.value?.data?.baseView?.serviceInfos?.size == 0) {
                    findViewById<TextView>(R.id.tv_base_purchaseinfo_contente4).text =
                        rmsDetailVM.detailBean.value?.data?.baseView?.serviceInfoDTO?.deliverDeadline
                            ?: "待完善"
                    findViewById<LinearLayout>(R.id.ll_base_purchaseinfo_container4).visibility =
                        View.VISIBLE
                }
                if (rmsDetailVM.detailBean.value?.data?.baseView?.baseCategoryName != null && !TextUtils.isEmpty(
                        rmsDetailVM.detailBean.value?.data?.baseView?.baseCategoryName
                    )
                ) {
                    findViewById<TextView>(R.id.tv_base_purchaseinfo_contente1).text =
                        rmsDetailVM.detailBean.value?.data?.baseView?.baseCategoryName
                } else {
                    findViewById<TextView>(R.id.tv_base_purchaseinfo_contente1).text = "待完善"
                }
                findViewById<TextView>(R.id.tv_base_purchaseinfo_contente2).text =
                    rmsDetailVM.detailBean.value?.data?.baseView?.getPublishModeStr() ?: "待完善"
                findViewById<TextView>(R.id.tv_base_purchaseinfo_contente3).text =
                    rmsDetailVM.detailBean.value?.data?.baseView?.getPriceDesc(resources) ?: "待完善"
                return
            }
        }
        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "3") {
            findViewById<LinearLayout>(R.id.purchaseinfo_item_container).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.baseinfo_item_container).visibility = View.GONE
            val date = rmsDetailVM.detailBean.value?.data?.baseView?.deliverDate
            // A missing deliver date, or one of 0 or less, keeps the fourth row hidden; otherwise
            // it is formatted with DateUtils.formatDateWord.
            if (date != null && date > 0) {
                findViewById<TextView>(R.id.tv_base_purchaseinfo_contente4).text =
                    DateUtils.getTimeString(
                        date,
                        DateUtils.formatDateWord
                    )
                findViewById<LinearLayout>(R.id.ll_base_purchaseinfo_container4).visibility =
                    View.VISIBLE
            }

            if (rmsDetailVM.detailBean.value?.data?.baseView?.baseCategoryName != null && !TextUtils.isEmpty(
                    rmsDetailVM.detailBean.value?.data?.baseView?.baseCategoryName
                )
            ) {
                findViewById<TextView>(R.id.tv_base_purchaseinfo_contente1).text =
                    rmsDetailVM.detailBean.value?.data?.baseView?.baseCategoryName
            } else {
                findViewById<TextView>(R.id.tv_base_purchaseinfo_contente1).text = "待完善"
            }
            findViewById<TextView>(R.id.tv_base_purchaseinfo_contente2).text =
                rmsDetailVM.detailBean.value?.data?.baseView?.getPublishModeStr() ?: "待完善"
            findViewById<TextView>(R.id.tv_base_purchaseinfo_contente3).text =
                rmsDetailVM.detailBean.value?.data?.baseView?.getPriceDesc(resources) ?: "待完善"
            // Mode "3" also shows the fifth row with the demand content.
            findViewById<LinearLayout>(R.id.ll_base_purchaseinfo_container5).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.tv_base_purchaseinfo_contente5).text =
                rmsDetailVM.detailBean.value?.data?.baseView?.content ?: "待完善"
            return
        }
        findViewById<TextView>(R.id.base_titleContent).text =
            rmsDetailVM.detailBean.value?.data?.baseView?.getDemandTitleStr() ?: "草稿任务"

        if (rmsDetailVM.detailBean.value?.data?.baseView?.baseCategoryName != null && !TextUtils.isEmpty(
                rmsDetailVM.detailBean.value?.data?.baseView?.baseCategoryName
            )
        ) {
            findViewById<TextView>(R.id.base_typeContent).text =
                rmsDetailVM.detailBean.value?.data?.baseView?.baseCategoryName
        } else {
            findViewById<TextView>(R.id.base_typeContent).text = "待完善"
        }
        findViewById<TextView>(R.id.base_descContent).text =
            rmsDetailVM.detailBean.value?.data?.baseView?.content ?: "待完善"

        // 附件容器
        findViewById<LinearLayout>(R.id.ll_base_demandFiles).removeAllViews()
        // Each row is inflated with ll_btnContainer only to build LinearLayout params; with
        // attachToRoot false it is not added there but to the file list below.
        rmsDetailVM.detailBean.value?.data?.baseView?.fileList?.forEach { bean ->
            val v = LayoutInflater.from(this).inflate(
                R.layout.layout_demand_files_txt,
                findViewById(R.id.ll_btnContainer),
                false
            )
            v.findViewById<ImageView>(R.id.iv_file_icon)
                .setBackgroundResource(bean.getImgByExt())
            v.findViewById<TextView>(com.telnoren.parttime.R.id.tv_desc).text = bean.fileName
            v.setOnClickListener {
                openDemandFile(bean, this, it)
            }
            findViewById<LinearLayout>(R.id.ll_base_demandFiles).addView(v)
        }
        // A trailing text line is always added: the placeholder in 15 dp dark text when there are
        // no files, or a 12 dp grey note that some formats cannot be viewed on the phone.
        findViewById<LinearLayout>(R.id.ll_base_demandFiles).addView(TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            if (rmsDetailVM.detailBean.value?.data?.baseView?.fileList.isNullOrEmpty()) {
                text = "待完善"
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
                setTextColor(resources.getColor(R.color._333333))
            } else {
                text = "部分格式不支持手机查看"
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
                setTextColor(resources.getColor(R.color._999999))
            }
        })

        findViewById<TextView>(R.id.base_solveWayContent).text =
            rmsDetailVM.detailBean.value?.data?.baseView?.getPublishModeStr() ?: "待完善"

        // A server priceText shows with the plain budget label; the computed price uses the label
        // that carries the currency unit.
        if (!TextUtils.isEmpty(rmsDetailVM.detailBean.value?.data?.baseView?.priceText)) {
            findViewById<TextView>(R.id.base_budgetContent).text =
                rmsDetailVM.detailBean.value?.data?.baseView?.priceText
            findViewById<TextView>(R.id.base_budgetTips).text = "任务预算"
        } else {
            findViewById<TextView>(R.id.base_budgetContent).text =
                rmsDetailVM.detailBean.value?.data?.baseView?.getPriceDesc(resources) ?: "待完善"
            findViewById<TextView>(R.id.base_budgetTips).text = "任务预算(元)"
        }
    }


  // Logs the sliding panel's moves at info level.
  private fun mLoggerI(msg: String) {
    Log.i("DemandsDetailActivity", msg)
  }

  // Opens the attached demand file in the file web view.
  private fun openDemandFile(bean: DemandFilesBean?, activity: DemandsDetailActivity, view: View) {
    // A null bean or a null fileUrl does nothing. The URL is Config.QINIU_URL followed by the file
    // path and reaches WebViewFileActivity in the "url" extra.
    bean?.let {
        it.fileUrl?.let { fileUrl ->
            val bundle = Bundle()
            bundle.putString("url", Config.QINIU_URL + fileUrl)
            val intent = Intent(activity, WebViewFileActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
  }

  /**
   * Fills the detailed section. Mode "4" leaves it untouched, and mode "3" hides it when it has
   * neither tags nor service requirements. v4 demands get the v4 rows; other versions query the
   * opportunity and fill the older rows.
   */
  private fun showPartDetailed() {
    val publishMode = rmsDetailVM.detailBean.value?.data?.baseView?.publishMode
    if (publishMode == "4") {
      return
    }

    if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "3") {
      // In mode "3" the section stays only when tagsMap or serviceRequirements has entries; when
      // it stays, the delivery deadline row is swapped for the service-info container.
      if (rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.tagsMap == null || rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.tagsMap!!.size == 0) {
        if (rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.serviceRequirements == null) {//如果服务详情数据为空则不显示
          findViewById<ConstraintLayout>(R.id.detailinfo_root).visibility = View.GONE
          return
        } else if (rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.serviceRequirements!!.size == 0) {
          findViewById<ConstraintLayout>(R.id.detailinfo_root).visibility = View.GONE
          return
        }

      }
      findViewById<TextView>(R.id.detail_deliverEndDateTips).visibility = View.GONE //服务交付期限
      findViewById<TextView>(R.id.detail_deliverEndDateContent).visibility = View.GONE
      findViewById<LinearLayout>(R.id.detail_serviceinfo_container).visibility = View.VISIBLE

    }
    // Tags become key-value rows, first as key and second as value; the container is cleared first
    // so refreshes do not stack rows.
    findViewById<LinearLayout>(R.id.detail_category_container).removeAllViews()
    rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.tagsMap?.forEach {
      createKeyValueLayout(it.first, it.second, findViewById(R.id.detail_category_container))
    }

    if (rmsDetailVM.detailBean.value?.data?.baseView?.version == "v4") {
      //4.0版本
      findViewById<LinearLayout>(R.id.ll_before_v4_container).visibility = View.GONE
      findViewById<LinearLayout>(R.id.ll_v4_container).visibility = View.VISIBLE

      val endTime = rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.endTime
      // An endTime of 0 or less hides the row; a positive one is formatted as year, month and day.
      if (endTime != null && endTime > 0L) {
        findViewById<LinearLayout>(R.id.ll_detail_end_time_v4).visibility = View.VISIBLE
        findViewById<TextView>(R.id.detail_end_time_v4_content).text =
          DealTimeStamp.timeStamp2Date(endTime.toString(), "yyyy年MM月dd日")
      } else {
        findViewById<LinearLayout>(R.id.ll_detail_end_time_v4).visibility = View.GONE
      }
      val address =
        rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.region?.fullName
      if (!TextUtils.isEmpty(address)) {
        findViewById<LinearLayout>(R.id.ll_detail_adress_v4).visibility = View.VISIBLE
        findViewById<TextView>(R.id.detail_adress_v4_content).text = address
      } else {
        findViewById<LinearLayout>(R.id.ll_detail_adress_v4).visibility = View.GONE
      }
      // sellerType 1 shows the part-time or freelancer text; any other value, or none, shows
      // "unlimited".
      val isSpare =
        rmsDetailVM.detailBean.value?.data?.baseView?.sellerType == 1
      if (!isSpare) {
        findViewById<TextView>(R.id.detail_facilitator_v4_content).text = "不限"
      } else {
        findViewById<TextView>(R.id.detail_facilitator_v4_content).text = "兼职人才/自由职业者"
      }

    } else {
        // getOpportunity gets three handler objects; two are created with this activity and
        // PartDetailedNoOpErrorHandler is passed as it is.
        rmsDetailVM.getOpportunity(PartDetailedCategoriesHandler(this), PartDetailedNoOpErrorHandler, PartDetailedPhoneContentHandler(this))

        // A serveState of 1 clears typeOfExactInvite and hides the probability row. A failed
        // query also disables the claim button.
        rmsDetailVM.getPartTimeOpportunity(response = { query ->
          if (query.data?.serveState == 1) {
            isTypeOfExactInvite = false
            llProbability.visibility = View.GONE

          } else {

            llProbability.visibility = View.VISIBLE
            // rate is a fraction: 0.456 gives 45.6, rounded to 46.0, a proportion of 0.46 and the
            // medium label with the normal background. A null rate gives 0 and the hardest label.
            var probability = round((query.data?.rate ?: 0.0) * 100)

            // A probability outside 0..100 disables the claim button and matches no label branch,
            // so the label keeps its earlier text and background.
            if (probability < 0.0 || probability > 100.0) {
              tvClaimOrder.isEnabled = false
            }

            val proportion = probability / 100

            // Buckets: [0, 0.2) hard, [0.2, 0.5) medium, [0.5, 0.8) easy, [0.8, 1] very easy.
            if (proportion >= 0 && proportion < 0.2) {
              tvProbability.text = "较难"
              tvProbability.setBackgroundResource(R.drawable.mid_normal_2)

            } else if (proportion >= 0.2 && proportion < 0.5) {
              tvProbability.text = "中等"
              tvProbability.setBackgroundResource(R.drawable.normal)

            } else if (proportion >= 0.5 && proportion < 0.8) {
              tvProbability.text = "容易"
              tvProbability.setBackgroundResource(R.drawable.mid_normal)

            } else if (proportion >= 0.8 && proportion <= 1) {
              tvProbability.text = "很容易"
              tvProbability.setBackgroundResource(R.drawable.great)
            }

            // Shown as a whole number, 46 in the example above.
            tvProbacilityContent.text = "${probability.toInt().toString()}"

            ivProbabilityArrow.visibility = View.VISIBLE
            // The arrow toggles the probability description and flips its own icon on each tap;
            // the listener is set again on each response.
            ivProbabilityArrow.setOnClickListener {
              if (llProbabilityDesc.visibility == View.VISIBLE) {
                ivProbabilityArrow.setImageResource(R.drawable.arrow_desc_down)
                llProbabilityDesc.visibility = View.GONE
              } else {
                ivProbabilityArrow.setImageResource(R.drawable.arrow_desc_up)
                llProbabilityDesc.visibility = View.VISIBLE
              }
            }
          }

          ""
        }, success = { _ -> }, fail = { _ ->
          tvClaimOrder.isEnabled = false
          isTypeOfExactInvite = false
          llProbability.visibility = View.GONE
        })
      // The older-version rows fall back to the placeholder or to "unlimited" when a field is
      // missing.
      val sellerDemandRemark: TextView = findViewById(R.id.detail_trademarkContent)
      sellerDemandRemark.setText(rmsDetailVM.detailBean.value?.data?.baseView?.sellerDemandRemark
        ?: "待完善",)

      val allowedBidNumStr: TextView = findViewById(R.id.detail_quotaContent)
      allowedBidNumStr.setText( rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.allowedBidNumStr
        ?: "不限")

      val addr: TextView = findViewById(R.id.detail_addrContent)
      addr.setText( rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.region?.fullName
        ?: "待完善" )

      val sellerScaleStr: TextView = findViewById(R.id.detail_scaleContent)
      sellerScaleStr.setText( rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.sellerScaleStr
        ?: "待完善" )

      val bidEndTimeStr: TextView = findViewById(R.id.detail_tenderEndDateContent)
      bidEndTimeStr.setText( rmsDetailVM.detailBean.value?.data?.baseView?.bidEndTimeStr
        ?: "待完善")

      val deliverDateStr: TextView = findViewById(R.id.detail_deliverEndDateContent)
      deliverDateStr.setText( rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.deliverDateStr
        ?: "不限")

      val reactionTimeRequirementStr: TextView = findViewById(R.id.detail_dateRequestContent)
      reactionTimeRequirementStr.setText( rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.reactionTimeRequirementStr
        ?: "不限")

      val openBillRequirementStr: TextView = findViewById(R.id.detail_receiptContent)
      openBillRequirementStr.setText( rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.openBillRequirementStr
        ?: "待完善")

      // Exact-invite demands hide the quota, merchant location and scale rows, tips and contents
      // alike.
      if (rmsDetailVM.detailBean.value?.data?.baseView?.isTypeOfExactInvite == true) {
        findViewById<TextView>(R.id.detail_quotaTips).visibility = View.GONE
        findViewById<TextView>(R.id.detail_quotaContent).visibility = View.GONE
//        商家所在地不显示
        findViewById<TextView>(R.id.detail_addrTips).visibility = View.GONE
        findViewById<TextView>(R.id.detail_addrContent).visibility = View.GONE
        findViewById<TextView>(R.id.detail_scaleTips).visibility = View.GONE
        findViewById<TextView>(R.id.detail_scaleContent).visibility = View.GONE
      }

    }
  }

    /**
     * Fills the employer section from corporateInformation; mode "4" leaves it untouched and mode
     * "3" hides it.
     */
    private fun showPartInc() {
        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "4") {
            return
        }

        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "3") {
            findViewById<ConstraintLayout>(R.id.detailinfo_inc).visibility = View.GONE
            return
        }
        findViewById<TextView>(R.id.inc_nameContent).text =
                rmsDetailVM.detailBean.value?.data?.baseView?.corporateInformation?.employerName
                        ?: "待完善"

        findViewById<TextView>(R.id.inc_industryContent).text =
                rmsDetailVM.detailBean.value?.data?.baseView?.corporateInformation?.industryFullNameStr
                        ?: "待完善"
        // The scale rows end up hidden for every employer type; for non-personal employers the
        // scale and office texts are still filled.
        findViewById<TextView>(R.id.inc_scaleTips).visibility = View.GONE
        findViewById<TextView>(R.id.inc_scaleContent).visibility = View.GONE
        if (rmsDetailVM.detailBean.value?.data?.baseView?.corporateInformation?.isPersonal()==false) {
            findViewById<TextView>(R.id.inc_scaleTips).visibility = View.GONE
            findViewById<TextView>(R.id.inc_scaleContent).visibility = View.GONE
            findViewById<TextView>(R.id.inc_scaleContent).text =
                    rmsDetailVM.detailBean.value?.data?.baseView?.corporateInformation?.enterpriseScaleStr
                            ?: "待完善"
            findViewById<TextView>(R.id.inc_postContent).text =
                    rmsDetailVM.detailBean.value?.data?.baseView?.corporateInformation?.officeStr
                            ?: "待完善"
        }
        if (rmsDetailVM.detailBean.value?.data?.baseView?.corporateInformation?.isCompany()==false) {
            findViewById<TextView>(R.id.inc_scaleTips).visibility = View.GONE
            findViewById<TextView>(R.id.inc_scaleContent).visibility = View.GONE
        }
        // The name row shows only for organisations and companies; a null corporateInformation
        // hides it.
        if (rmsDetailVM.detailBean.value?.data?.baseView?.corporateInformation?.isOrganization()!=true
           && rmsDetailVM.detailBean.value?.data?.baseView?.corporateInformation?.isCompany()!=true) {
            findViewById<TextView>(R.id.inc_nameTips).visibility = View.GONE
            findViewById<TextView>(R.id.inc_nameContent).visibility = View.GONE
        }
        // Personal employers show "individual", companies "enterprise", and anything else the
        // placeholder.
        if (rmsDetailVM.detailBean.value?.data?.baseView?.corporateInformation?.isPersonal()==true) {
            findViewById<TextView>(R.id.inc_employ_type_info).setText("个人")
        } else if (rmsDetailVM.detailBean.value?.data?.baseView?.corporateInformation?.isCompany()==true) {
            findViewById<TextView>(R.id.inc_employ_type_info).setText("企业")
        } else {
            findViewById<TextView>(R.id.inc_employ_type_info).text = "待完善"
        }

        findViewById<TextView>(R.id.inc_contactTypeContent).text =
                rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.getAllowedContact()
                        ?: "待完善"
        findViewById<TextView>(R.id.inc_contactTimeContent).text =
                rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.getContactTimeCustoms()
                        ?: "待完善"
        val remindVO = rmsDetailVM.detailBean.value?.data?.demandRemindVO
        if (TextUtils.isEmpty(remindVO?.remindMsg)) {
            findViewById<TextView>(R.id.inc_contacts_desc).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.inc_contacts_desc).visibility = View.GONE
        }
        findViewById<TextView>(R.id.inc_contacts_desc).setText(
            rmsDetailVM.detailBean.value?.data?.demandRemindVO?.remindMsg
        )
        // For publish type 1, contact details are hidden in publish modes 3 and 4
        if (!TextUtils.isEmpty(rmsDetailVM.detailBean.value?.data?.baseView?.publishType) && rmsDetailVM.detailBean.value?.data?.baseView?.publishType ==
                 "1"
        ) {
            if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "3"
                || rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "4"
            ) {
                findViewById<TextView>(R.id.inc_contactTypeTips).visibility = View.GONE
                findViewById<TextView>(R.id.inc_contactTypeContent).visibility = View.GONE

                findViewById<TextView>(R.id.inc_contactTimeTips).visibility = View.GONE
                findViewById<TextView>(R.id.inc_contactTimeContent).visibility = View.GONE

                findViewById<TextView>(R.id.inc_phoneTips).visibility = View.GONE
                findViewById<TextView>(R.id.inc_phoneContent).visibility = View.GONE

                findViewById<TextView>(R.id.inc_contacts_desc).visibility = View.GONE
            }
        }
    }

    /**
     * Fills the standard-service block; a null DTO hides it and its baseline. A deadline unit U
     * gives the label "交付周期 (U)". The count row shows only for a non-null count, and content rows
     * are rebuilt only when serviceContents is not null.
     */
    private fun showServiceInfo(serviceInfoDTO: ServiceInfoDTO?) {
        if (serviceInfoDTO != null) {
            findViewById<ConstraintLayout>(R.id.serviceinfo_dynamic).visibility = View.VISIBLE
            findViewById<BaselineLayout>(R.id.layout_serviceinfo_baseline).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_serviceinfo_contente1).text =
                serviceInfoDTO.serviceVersionName ?: "待完善"
            findViewById<TextView>(R.id.tv_serviceinfo_contente2).text =
                serviceInfoDTO.servicePrice ?: "待完善"
            findViewById<TextView>(R.id.tv_serviceinfo_contente3).text =
                serviceInfoDTO.serviceDesc ?: "待完善"


            if (!TextUtils.isEmpty(serviceInfoDTO.deliverDeadlineUnit)) {
                findViewById<TextView>(R.id.tv_serviceinfo_type4).text =
                    "交付周期 (${serviceInfoDTO.deliverDeadlineUnit})"
            } else {
                findViewById<TextView>(R.id.tv_serviceinfo_type4).text = "交付周期"
            }


            findViewById<TextView>(R.id.tv_serviceinfo_content4).text =
                serviceInfoDTO.deliverDeadline ?: "待完善"
            if (serviceInfoDTO.count != null) {
                findViewById<LinearLayout>(R.id.ll_serviceinfo_container6).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_serviceinfo_contente6).text = serviceInfoDTO.count
            }
            if (serviceInfoDTO.serviceContents != null) {
                findViewById<LinearLayout>(R.id.pay_serviceinfo_container).removeAllViews()
                serviceInfoDTO.serviceContents?.forEach {
                    val layout = LayoutInflater.from(this).inflate(
                        R.layout.activity_public_step_view_4_serviceinfo_item, null
                    )
                    val titleView = layout.findViewById<TextView>(R.id.tv_item_title)
                    val contentView = layout.findViewById<TextView>(R.id.tv_item_content)
                    val contentIcon = layout.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_icon)
                    // A unit is appended in parentheses to the content name: name N and unit U
                    // give "N( U )".
                    if (!TextUtils.isEmpty(it.unit)) {
                        titleView.text = "${it.serviceContentName}( ${it.unit} )"
                    } else {
                        titleView.text = it.serviceContentName
                    }

                    // Content type "6" shows an icon instead of a number
                    if(it.serviceContentType != null && it.serviceContentType.equals("6")){
                        contentIcon.visibility = View.VISIBLE
                        contentView.visibility = View.GONE
                    }else{
                        contentView.visibility = View.VISIBLE
                        contentView.text = it.num
                    }
                    findViewById<LinearLayout>(R.id.pay_serviceinfo_container).addView(layout)
                }
            }
        } else {
            findViewById<ConstraintLayout>(R.id.serviceinfo_dynamic).visibility = View.GONE
            findViewById<BaselineLayout>(R.id.layout_serviceinfo_baseline).visibility = View.GONE
        }
    }

    /**
     * Shows extras only when the list has entries; each row's text depends on which of price and
     * number are set.
     */
    private fun showExtraInfo(serviceInfoDTO: ServiceInfoDTO?) {
        if (serviceInfoDTO?.serviceExtras != null && serviceInfoDTO?.serviceExtras!!.size > 0) {
            findViewById<ConstraintLayout>(R.id.extrainfo_dynamic).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.extra_serviceinfo_container).removeAllViews()
            serviceInfoDTO.serviceExtras?.forEach {
                val layout = LayoutInflater.from(this).inflate(
                    R.layout.activity_public_step_view_4_serviceinfo_item, null
                )
                val titleView = layout.findViewById<TextView>(R.id.tv_item_title)
                val contentView = layout.findViewById<TextView>(R.id.tv_item_content)
                titleView.text = it.serviceExtraTitle
                if (!TextUtils.isEmpty(it.serviceExtraNum) && !TextUtils.isEmpty(it.serviceExtraPrice)) {
                    contentView.visibility = View.VISIBLE
                    // Prices lose a trailing ".00" or ".0": "99.00" with amount unit A, number 3
                    // and number unit B gives "99A ( 3B )"; "12.50" stays as is. With neither
                    // price nor number the row shows only its title.
                    contentView.text =
                        (it.serviceExtraPrice?.removeSuffix(".00")?.removeSuffix(".0")
                            ?: "") + it.amountUnit + " ( " + (it.serviceExtraNum + it.numberUnit) + " )"
                } else if (TextUtils.isEmpty(it.serviceExtraNum) && !TextUtils.isEmpty(it.serviceExtraPrice)) {
                    contentView.visibility = View.VISIBLE
                    contentView.text =
                        (it.serviceExtraPrice?.removeSuffix(".00")?.removeSuffix(".0")
                            ?: "") + it.amountUnit
                } else if (!TextUtils.isEmpty(it.serviceExtraNum) && TextUtils.isEmpty(it.serviceExtraPrice)) {
                    contentView.visibility = View.VISIBLE
                    contentView.text = it.serviceExtraNum + it.numberUnit
                }
                findViewById<LinearLayout>(R.id.extra_serviceinfo_container).addView(layout)
            }
        } else {
            findViewById<ConstraintLayout>(R.id.extrainfo_dynamic).visibility = View.GONE
        }
    }

    /**
     * 买家赠送
     * @param serviceInfoDTO
     */
    private fun showDonatePresent(serviceInfoDTO: ServiceInfoDTO?) {
        // Presents with an empty name are skipped, so a list holding only nameless presents still
        // shows the empty block.
        if (serviceInfoDTO?.servicePresents?.isNotEmpty() == true) {
            findViewById<View>(R.id.donate_present_dynamic).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.donate_present_container).removeAllViews()
            serviceInfoDTO.servicePresents?.forEach { servicePresent ->
                if (!TextUtils.isEmpty(servicePresent.servicePresentName)) {
                    val serviceInfoItem = LayoutInflater.from(this).inflate(
                        R.layout.activity_public_step_view_4_serviceinfo_item,
                        null
                    )
                    val serviceInfoItemTitle =
                        serviceInfoItem.findViewById<TextView>(R.id.tv_item_title)
                    val serviceInfoItemContent =
                        serviceInfoItem.findViewById<TextView>(R.id.tv_item_content)
                    serviceInfoItemTitle.text = servicePresent.servicePresentName
                    serviceInfoItemContent.text = servicePresent.value
                    serviceInfoItemContent.visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.donate_present_container).addView(
                        serviceInfoItem
                    )
                }
            }
        } else {
            findViewById<View>(R.id.donate_present_dynamic).visibility = View.GONE
        }
    }

    /**
     * Builds one card from the menu service layout and appends it to menu_serviceinfo_container;
     * the container is not cleared here, so each call adds another card.
     */
    private fun showMenuServiceInfo(serviceInfoDTO: ServiceInfoDTO?) {
        findViewById<View>(R.id.menu_serviceinfo_dynamic).visibility = View.VISIBLE
        val context = this
        val serviceinfo = LayoutInflater.from(context).inflate(
            R.layout.demand_detail_item_menu_service,
            null
        )
        //1 规格标题
        val tvMenuServiceInfoTitle =
            serviceinfo.findViewById<TextView>(R.id.tv_menu_serviceinfo_title)
        // Missing fields show the placeholder; a missing title shows an empty string.
        tvMenuServiceInfoTitle.text = serviceInfoDTO?.serviceTitle ?: ""
        //2 规格版本
        val tvMenuVersionContent =
            serviceinfo.findViewById<TextView>(com.telnoren.parttime.R.id.tv_serviceinfo_contente1)
        tvMenuVersionContent.text = serviceInfoDTO?.serviceVersionName ?: "待完善"
        //3 规格价格
        val tvMenuPriceContent =
            serviceinfo.findViewById<TextView>(com.telnoren.parttime.R.id.tv_serviceinfo_contente2)
        tvMenuPriceContent.text = serviceInfoDTO?.servicePrice ?: "待完善"
        //4 服务描述
        val tvMenuDescContent = serviceinfo.findViewById<TextView>(com.telnoren.parttime.R.id.tv_serviceinfo_contente3)
        tvMenuDescContent.text = serviceInfoDTO?.serviceDesc ?: "待完善"
        //5 交付周期
        val tvMenuDliverDeadlineContent =
            serviceinfo.findViewById<TextView>(com.telnoren.parttime.R.id.tv_serviceinfo_content4)
        serviceinfo.findViewById<LinearLayout>(R.id.ll_serviceinfo_container4)
            .visibility = View.VISIBLE
        tvMenuDliverDeadlineContent.text = serviceInfoDTO?.deliverDeadline ?: "待完善"
        val tvMenuPeriodContent =
            serviceinfo.findViewById<TextView>(com.telnoren.parttime.R.id.tv_serviceinfo_type4)
        if (!TextUtils.isEmpty(serviceInfoDTO?.deliverDeadlineUnit)) {
            tvMenuPeriodContent.text =
                "交付周期 (" + serviceInfoDTO?.deliverDeadlineUnit + ")"
        } else {
            tvMenuPeriodContent.text = "交付周期"
        }
        //6 数量
        val tvCountContent =
            serviceinfo.findViewById<TextView>(com.telnoren.parttime.R.id.tv_serviceinfo_contente6)
        val cvCount = serviceinfo.findViewById<LinearLayout>(com.telnoren.parttime.R.id.ll_serviceinfo_container6)
        if (null != serviceInfoDTO?.count) {
            cvCount.visibility = View.VISIBLE
            tvCountContent.text = serviceInfoDTO.count
        }
        val payServiceInfoLayout =
            serviceinfo.findViewById<View>(com.telnoren.parttime.R.id.pay_serviceinfo_container)
        serviceinfo.findViewById<BaselineLayout>(R.id.serviceinfo_line_base).visibility =
            View.GONE
        serviceinfo.findViewById<TextView>(R.id.serviceinfo_tips)
            .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)

        // Content rows follow the same name/unit and type "6" icon rules as showServiceInfo;
        // without contents the list is hidden.
        if (serviceInfoDTO?.serviceContents?.isNotEmpty() == true) {
            (payServiceInfoLayout as LinearLayout).let {
                it.visibility = View.VISIBLE
                it.removeAllViews()
                serviceInfoDTO.serviceContents?.forEach { serviceContent ->
                    val serviceInfoItem = LayoutInflater.from(context).inflate(
                        R.layout.activity_public_step_view_4_serviceinfo_item,
                        null
                    )
                    val serviceInfoItemTitle =
                        serviceInfoItem.findViewById<TextView>(R.id.tv_item_title)
                    val serviceInfoItemContent =
                        serviceInfoItem.findViewById<TextView>(R.id.tv_item_content)
                    val ivType = serviceInfoItem.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_icon)
                    if (!TextUtils.isEmpty(serviceContent.unit)) {
                        serviceInfoItemTitle.text =
                            serviceContent.serviceContentName + "( " + serviceContent.unit + " )"
                    } else {
                        serviceInfoItemTitle.text = serviceContent.serviceContentName
                    }

                    if (null != serviceContent.serviceContentType && serviceContent.serviceContentType.equals("6")) {
                        ivType.visibility = View.VISIBLE
                        serviceInfoItemContent.visibility = View.GONE
                    } else {
                        serviceInfoItemContent.visibility = View.VISIBLE
                        serviceInfoItemContent.text = serviceContent.num
                    }
                    it.addView(serviceInfoItem)
                }
            }
        } else {
            (payServiceInfoLayout as LinearLayout).visibility = View.GONE
        }

        val extraServiceInfoLayout =
            serviceinfo.findViewById<View>(com.telnoren.parttime.R.id.extra_serviceinfo_container)
        val cvExtraServiceInfo =
            serviceinfo.findViewById<LinearLayout>(R.id.layout_ll_extra_service_container)
        serviceinfo.findViewById<TextView>(R.id.extrainfo_tips)
            .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
        // Extras here show only serviceExtraPriceName, not the price and number text of
        // showExtraInfo.
        if (serviceInfoDTO?.serviceExtras?.isNotEmpty() == true) {
            cvExtraServiceInfo.visibility = View.VISIBLE
            serviceinfo.findViewById<BaselineLayout>(R.id.extrainfo_line_base).visibility =
                View.GONE
            (extraServiceInfoLayout as LinearLayout).let {
                it.removeAllViews()
                serviceInfoDTO.serviceExtras?.forEach { serviceExtra ->
                    val serviceInfoItem = LayoutInflater.from(context).inflate(
                        R.layout.activity_public_step_view_4_serviceinfo_item,
                        null
                    )
                    val serviceInfoItemTitle =
                        serviceInfoItem.findViewById<TextView>(R.id.tv_item_title)
                    val serviceInfoItemContent =
                        serviceInfoItem.findViewById<TextView>(R.id.tv_item_content)
                    serviceInfoItemTitle.text = serviceExtra.serviceExtraTitle
                    if (!TextUtils.isEmpty(serviceExtra.serviceExtraPriceName)) {
                        serviceInfoItemContent.visibility = View.VISIBLE
                        serviceInfoItemContent.text = serviceExtra.serviceExtraPriceName
                    }
                    it.addView(serviceInfoItem)
                }
            }
        } else {
            cvExtraServiceInfo.visibility = View.GONE
        }

        // 买家赠送
        val donatePresentLayout =
            serviceinfo.findViewById<View>(com.telnoren.parttime.R.id.donate_present_container)
        val cvDonatePresent =
            serviceinfo.findViewById<LinearLayout>(R.id.layout_ll_donate_present_container)

        serviceinfo.findViewById<TextView>(R.id.donate_tips)
            .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
        if (serviceInfoDTO?.servicePresents?.isNotEmpty() == true) {
            cvDonatePresent.visibility = View.VISIBLE
            serviceinfo.findViewById<BaselineLayout>(R.id.donate_line_base).visibility =
                View.GONE
            (donatePresentLayout as LinearLayout).let {
                it.removeAllViews()
                // Type 1 presents become name/value rows; type 2 presents become a link row that
                // opens ServiceDetailStandardActivity only when both serviceId and userId are
                // non-empty. Other types and nameless type-1 presents are skipped.
                serviceInfoDTO.servicePresents?.forEach { servicePresent ->
                    if (null != servicePresent.type && servicePresent.type == 1) {
                        if (!TextUtils.isEmpty(servicePresent.servicePresentName)) {
                            val serviceInfoItem = LayoutInflater.from(context).inflate(
                                R.layout.activity_public_step_view_4_serviceinfo_item,
                                null
                            )
                            val serviceInfoItemTitle =
                                serviceInfoItem.findViewById<TextView>(R.id.tv_item_title)
                            val serviceInfoItemContent =
                                serviceInfoItem.findViewById<TextView>(R.id.tv_item_content)
                            serviceInfoItemTitle.text = servicePresent.servicePresentName
                            serviceInfoItemContent.text = servicePresent.value
                            serviceInfoItemContent.visibility = View.VISIBLE
                            it.addView(serviceInfoItem)
                        }
                    } else if (null != servicePresent.type && servicePresent.type == 2) {
                        val donateSingle =
                            LayoutInflater.from(context).inflate(
                                R.layout.item_demand_donate_single,
                                null
                            )
                        val tvContent = donateSingle.findViewById<TextView>(R.id.tv_donate_content)
                        tvContent.text = servicePresent.serviceName
                        val serviceId = servicePresent.serviceId
                        val userId = servicePresent.userId
                        donateSingle.setOnClickListener {
                            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(serviceId))
                                return@setOnClickListener
                            ServiceDetailStandardActivity.open(
                                context,
                                serviceId!!, false, userId!!, false
                            )
                        }
                        it.addView(donateSingle)
                    }

                }
            }
        } else {
            cvDonatePresent.visibility = View.GONE
        }

        //保障标
        val guarantLayout = serviceinfo.findViewById<View>(com.telnoren.parttime.R.id.guarant_serviceinfo_container)
        val cvGuarantServiceInfo =
            serviceinfo.findViewById<LinearLayout>(R.id.layout_ll_guarant_serviceinfo_container)

        val guaranteInfoRule = serviceinfo.findViewById<TextView>(com.telnoren.parttime.R.id.guaranteeinfo_rule)

        serviceinfo.findViewById<TextView>(R.id.guaranteeinfo_tips)
            .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
        // Each guarantee row shows the maximum compensation, 0 when missing; the rule link opens
        // its page through the "web" bundle.
        if (serviceInfoDTO?.ensureLabelInfoList?.isNotEmpty() == true) {
            cvGuarantServiceInfo.visibility = View.VISIBLE
            serviceinfo.findViewById<BaselineLayout>(R.id.guaranteeinfo_line_base).visibility =
                View.GONE
            (guarantLayout as LinearLayout).let {
                it.removeAllViews()
                serviceInfoDTO.ensureLabelInfoList?.forEach { guarant ->
                    val serviceInfoItem = LayoutInflater.from(context).inflate(
                        R.layout.activity_public_step_view_4_serviceinfo_item,
                        null
                    )
                    val serviceInfoItemTitle =
                        serviceInfoItem.findViewById<TextView>(R.id.tv_item_title)
                    val serviceInfoItemContent =
                        serviceInfoItem.findViewById<TextView>(R.id.tv_item_content)
                    serviceInfoItemTitle.text = guarant.labelName
                    serviceInfoItemContent.visibility = View.VISIBLE
                    serviceInfoItemContent.text = "预计本单最高可赔" +
                            (guarant.maxCompensationAmount ?: 0) + "元"
                    it.addView(serviceInfoItem)
                }
            }
            guaranteInfoRule.setOnClickListener {
                val bundle = Bundle()
                bundle.putString(
                    "url",
                    "https://rules.example/ruleshow-0?categoryId=289&pid=611"
                )//将参数放入bundle
                ZbjContainer.getInstance().goBundle(this, "web", bundle)

            }
        } else {
            cvGuarantServiceInfo.visibility = View.GONE
        }

        val lineGoodsItem =
            serviceinfo.findViewById<BaselineLayout>(com.telnoren.parttime.R.id.layout_serviceinfo_baseline)
        val lineFuwuContent =
            serviceinfo.findViewById<BaselineLayout>(R.id.layout_extrainfo_baseline)
        val lineGoodAnalyContent =
            serviceinfo.findViewById<BaselineLayout>(R.id.layout_donate_baseline)

        val lineGuarantContent =
            serviceinfo.findViewById<BaselineLayout>(R.id.layout_guaranteeinfo_baseline)


        // The separators depend on which later sections exist: guarantees give three 1 dp
        // baselines, presents two, extras one, and none leaves them as laid out. Each early return
        // still adds the card.
        if (serviceInfoDTO?.ensureLabelInfoList?.isNotEmpty() == true) {
            var lp = lineGoodsItem.layoutParams
            lp.height = ZbjConvertUtils.dip2px(context, 1.0F)
            lineGoodsItem.layoutParams = lp
            lp = lineFuwuContent.layoutParams
            lp.height = ZbjConvertUtils.dip2px(context, 1.0F)
            lineFuwuContent.layoutParams = lp

            lp = lineGoodAnalyContent.layoutParams
            lp.height = ZbjConvertUtils.dip2px(context, 1.0F)
            lineGoodAnalyContent.layoutParams = lp

            findViewById<LinearLayout>(R.id.menu_serviceinfo_container).addView(serviceinfo)
            return
        }
        if (serviceInfoDTO?.servicePresents?.isNotEmpty() == true) {
            var lp = lineGoodsItem.layoutParams
            lp.height = ZbjConvertUtils.dip2px(context, 1.0F)
            lineGoodsItem.layoutParams = lp
            lp = lineFuwuContent.layoutParams

            lp.height = ZbjConvertUtils.dip2px(context, 1.0F)
            lineFuwuContent.layoutParams = lp
            findViewById<LinearLayout>(R.id.menu_serviceinfo_container).addView(serviceinfo)
            return
        }

        if (serviceInfoDTO?.serviceExtras?.isNotEmpty() == true) {
            val lp = lineGoodsItem.layoutParams
            lp.height = ZbjConvertUtils.dip2px(context, 1.0F)
            lineGoodsItem.layoutParams = lp
        }

        findViewById<LinearLayout>(R.id.menu_serviceinfo_container).addView(serviceinfo)


    }




    // 显示 增值保障缴纳信息
    private fun showguaranteeInfo() {

        // Fills the guarantee block from the base view's labels; a null or empty list leaves it as
        // it was.
        rmsDetailVM.detailBean.value?.data?.baseView?.ensureLabelInfoList?.let {
            if (rmsDetailVM.detailBean.value?.data?.baseView?.ensureLabelInfoList!!.size > 0) {

                findViewById<ConstraintLayout>(R.id.guaranteeinfo_dynamic).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.guarant_serviceinfo_container).removeAllViews()
                rmsDetailVM.detailBean.value?.data?.baseView?.ensureLabelInfoList?.forEach {
                    val inflateServiceItem = LayoutInflater.from(this).inflate(R.layout.activity_public_step_view_4_serviceinfo_item, null)

                    val tvTitle = inflateServiceItem.findViewById<TextView>(R.id.tv_item_title)
                    val tvContent = inflateServiceItem.findViewById<TextView>(R.id.tv_item_content)

                    tvTitle.setText(it.labelName)
                    tvContent.visibility = View.VISIBLE
                    tvContent.setText("预计本单最高可赔${if (it.maxCompensationAmount != null) it.maxCompensationAmount else 0}元")

                    findViewById<LinearLayout>(R.id.guarant_serviceinfo_container).addView(inflateServiceItem)
                }
                findViewById<TextView>(R.id.guaranteeinfo_rule).setOnClickListener {
                    val bundle = Bundle()
                    var url = "https://rule.marketplace.example/ruleshow-0?categoryId=289&pid=611"
                    bundle.putString("url", url)
                    ZbjContainer.getInstance().goBundle(this, "web", bundle)
                }
            }
        }
    }

    /**
     * Shows the history block through TrendsFragment, passing 2 first; the display-more tap passes
     * the full list size and hides itself. An empty history hides the block. The fragment at
     * trens_fragment must be a TrendsFragment.
     */
    private fun showPartDynamic() {
        var dynamicList=rmsDetailVM.detailBean.value?.data?.historyFlowView
        if(!dynamicList.isNullOrEmpty()){
            findViewById<LinearLayout>(R.id.ll_container_trens).visibility = View.VISIBLE
            (supportFragmentManager.findFragmentById(R.id.trens_fragment)as TrendsFragment).setData(rmsDetailVM.detailBean.value?.data!!.historyFlowView,2)
            findViewById<TextView>(R.id.tv_dynamic_displayMore).setOnClickListener {
                (supportFragmentManager.findFragmentById(R.id.trens_fragment)as TrendsFragment).setData(rmsDetailVM.detailBean.value?.data!!.historyFlowView,rmsDetailVM.detailBean.value?.data!!.historyFlowView.size)
                findViewById<TextView>(R.id.tv_dynamic_displayMore).visibility = View.GONE
            }
        }else{
            findViewById<LinearLayout>(R.id.ll_container_trens).visibility = View.GONE
        }
    }

    // 显示 包单标识、订单编号创建时间
    private fun showOrderInc() {

        // The auth badge opens a web page through the "web" bundle only when the demand has
        // guarantee labels.
        findViewById<FrameLayout>(R.id.layout_auth).setOnClickListener {
            if (rmsDetailVM.detailBean.value?.data?.baseView?.ensureLabelInfoList?.size?:0 >0) {
                val bundle = Bundle()
                var url = "https://m.marketplace.example/ensurance";
                bundle.putString("url", url)
                ZbjContainer.getInstance().goBundle(this@DemandsDetailActivity, "web", bundle);
            }
        }

        findViewById<TextView>(R.id.ord_id).setText("${rmsDetailVM.detailBean.value?.data?.demandId ?: ""}")


        // createTime is parsed with ZbjStringUtils.parseLong and formatted with formatDateMsg1.
        findViewById<TextView>(R.id.ord_timeContent).setText(DateUtils.getTimeString(ZbjStringUtils.parseLong(rmsDetailVM.detailBean.value?.data?.baseView?.createTime), DateUtils.formatDateMsg1))

        // Copies the demand id, or an empty string, to the clipboard; the toast shows after every
        // tap.
        findViewById<QMUIRoundButton>(R.id.ord_idcopy).setOnClickListener {
            val cm: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText(null, rmsDetailVM.detailBean.value?.data?.demandId ?: ""))
            if (cm.hasPrimaryClip()) {
                var item = cm.primaryClip!!.getItemAt(0);
                var addedTextString = item.text
            }
            ZbjToast.show(this@DemandsDetailActivity, "内容已复制到剪贴板")
        }

        // The guarantee reminder label opens its web page with no label check.
        findViewById<LinearLayout>(R.id.ll_gurantee_remind_lable).setOnClickListener {
            val bundle = Bundle()
            var url = "https://m.marketplace.example/ensurance"
            bundle.putString("url", url)
            ZbjContainer.getInstance().goBundle(this@DemandsDetailActivity, "web", bundle)
        }


    }

    /**
     *  限制修改时间
     * **/
    private fun showCountDownTxt(target: TextView, countDownTimer: Long?) {
        // Starts a countdown that ticks once a minute and shows whole minutes: 150000 ms shows "2"
        // at once and counts down on each tick until onFinish hides the view. Null or non-positive
        // input leaves the view as it was; an earlier timer is cancelled first so only one updates
        // the view.
        countDownTimer.run {
            if (countDownTimer != null && countDownTimer > 0) {
                target.visibility = View.VISIBLE
                timerModifyTickCount?.cancel()
                timerModifyTickCount = object : CountDownTimer(countDownTimer, 1 * 60 * 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        target.text = "${millisUntilFinished / (60 * 1000)}"
                    }

                    override fun onFinish() {
                        target.visibility = View.GONE
                    }
                }
                timerModifyTickCount?.start()
            }
        }
    }

    /**
     * Rebuilds the floating tab bar and its pager from the view model's tabs. The fragment list
     * must line up with the tabs: Recommend first, then Intention for two tabs, or Invite,
     * Intention, Communication and Cooperation for five; any other size gets Recommend only.
     */
    private fun initFloatTabAndVP() {
        var infos: MutableList<ViewPageInfo> = ArrayList()
        findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout)?.removeAllViews()

        var tabListSize = rmsDetailVM.tabs.size
        for (index in 0 until tabListSize) {
            val tabView = findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).addTab(rmsDetailVM.tabs.get(index))
            tabView.setIndicatorHeight(ScreenUtil.getPxByDp(3f));


            // Type "1" with mode "1" uses 28 dp indicators and a tab width of
            // BaseApplication.WIDTH / 5; every other case uses 36 dp indicators and 125 dp tabs.
            if (rmsDetailVM.detailBean.value?.data?.baseView?.publishType.equals("1")) {
               if( rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("1")){
                   tabView.setIndicatorWidth(ScreenUtil.getPxByDp(28f));
                   tabView.setScrollGrivity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, (BaseApplication.WIDTH/5), ScreenUtil.getPxByDp(45f));
               }else{
                   tabView.setIndicatorWidth(ScreenUtil.getPxByDp(36f));
                   tabView.setScrollGrivity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, ScreenUtil.getPxByDp(125f), ScreenUtil.getPxByDp(45f));
               }
            } else {
                tabView.setIndicatorWidth(ScreenUtil.getPxByDp(36f));
                tabView.setScrollGrivity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, ScreenUtil.getPxByDp(125f), ScreenUtil.getPxByDp(45f));

            }

            tabView.setDefaultNormalColor(getResources().getColor(R.color._666666));
            tabView.setDefaultSelectedColor(getResources().getColor(R.color._333333));
            tabView.setTextSelectSize(14);
            tabView.setTextUnSelectSize(14);
            tabView.setTabTitlePadding(0, 0, 0, ScreenUtil.getPxByDp(6f));

        }
        infos.add(ViewPageInfo(null, RecommendFragment::class.java))
        when (tabListSize) {
            2 -> {
                infos.add(ViewPageInfo(null, IntentionFragment::class.java))
            }
            5 -> {
                infos.add(ViewPageInfo(null, InviteFragment::class.java))
                infos.add(ViewPageInfo(null, IntentionFragment::class.java))
                infos.add(ViewPageInfo(null, CommunicationFragment::class.java))
                infos.add(ViewPageInfo(null, CooperationFragment::class.java))
            }
        }


       // Modes other than "1", "3" and "4" with history get a Trends page after the tab pages,
       // reached only through the trends icon, not through a tab.
       if(!(rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("1") || rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("3")|| rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("4"))){

           if(!rmsDetailVM.detailBean.value?.data?.historyFlowView.isNullOrEmpty()){
               infos.add(ViewPageInfo(null, TrendsFragment::class.java))
               findViewById<ImageView>(R.id.float_tab_trends).visibility=View.VISIBLE
               findViewById<ImageView>(R.id.float_tab_trends_bg).visibility=View.GONE
               // The click handler gets a copy of infos wrapped in a Ref.ObjectRef; only its size
               // is used, to find the last page.
               findViewById<ImageView>(R.id.float_tab_trends).setOnClickListener { view ->
                   initFloatTabAndVpClick(this, Ref.ObjectRef<MutableList<ViewPageInfo?>>().apply { element = infos.toMutableList() }, view)
               }
            }else{
               findViewById<ImageView>(R.id.float_tab_trends).visibility=View.GONE
               findViewById<ImageView>(R.id.float_tab_trends_bg).visibility=View.GONE
            }

        }


        // Tab 0 is selected without firing the click listener, before the new adapter goes in.
        findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).setSelectedTabNoClick(0)
        floatViewPagerAdapter = DemandsViewPagerAdapter(this, infos, supportFragmentManager)
        findViewById<TabViewPager>(R.id.float_tab_viewpager).setAdapter(floatViewPagerAdapter)
        // An offscreen limit of tabs.size keeps every page's fragment alive once laid out, the
        // Trends page included.
        findViewById<TabViewPager>(R.id.float_tab_viewpager).setOffscreenPageLimit(rmsDetailVM.tabs.size)

        findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).setOnTabClickListener(object : ScrollTabLayout.OnTabClickListener {
            override fun OnReClick(pos: Int) {}

            // Tab clicks move the pager and page changes move the tab marker without a click, so
            // the two never call each other in a loop.
            override fun OnClick(index: Int) {
                findViewById<TabViewPager>(R.id.float_tab_viewpager).setCurrentItem(index)
            }
        });
        findViewById<TabViewPager>(R.id.float_tab_viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).setSelectedTabNoClick(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        });
    }
    /**
     * 初始化内嵌tab及对应的ViewPager
     */
    private fun initInnerTabAndVP() {
        // Uses the same fragments and indicator rules as the floating bar, so positions in both
        // pagers match; clicks and page changes go to InnerTabClickListener and
        // InnerTabPageChangeListener.
        val infos: MutableList<ViewPageInfo> = ArrayList<ViewPageInfo>()
        findViewById<ScrollTabLayout>(R.id.inner_tab_layout)?.removeAllViews()
        for (i in 0 until rmsDetailVM.tabs.size) {
            val innerTabName: String = rmsDetailVM.tabs[i]
            val ts: ScrollTabLayout.ScrollTabView =
                findViewById<ScrollTabLayout>(R.id.inner_tab_layout)!!.addTab(innerTabName)
            ts.setIndicatorHeight(ScreenUtil.getPxByDp(3f))
            if (rmsDetailVM.detailBean.value?.data?.baseView?.publishType.equals("1")
                && rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("1")
            ) {
                ts.setIndicatorWidth(ScreenUtil.getPxByDp(28f))
                ts.setScrollGrivity(
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, BaseApplication.WIDTH / 5,
                    ScreenUtil.getPxByDp(45f)
                )
            } else {
                ts.setIndicatorWidth(ScreenUtil.getPxByDp(36f))
                ts.setScrollGrivity(
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, ScreenUtil.getPxByDp(125f),
                    ScreenUtil.getPxByDp(45f)
                )
            }
            ts.setDefaultNormalColor(resources.getColor(R.color._666666))
            ts.setDefaultSelectedColor(resources.getColor(R.color._333333))
            ts.setTextSelectSize(14)
            ts.setTextUnSelectSize(14)
            ts.setTabTitlePadding(0, 0, 0, ScreenUtil.getPxByDp(6f))
        }
        infos.add(ViewPageInfo(null, RecommendFragment::class.java))
        when (rmsDetailVM.tabs.size) {
            2 -> infos.add(ViewPageInfo(null, IntentionFragment::class.java))
            5 -> {
                infos.add(ViewPageInfo(null, InviteFragment::class.java))
                infos.add(ViewPageInfo(null, IntentionFragment::class.java))
                infos.add(ViewPageInfo(null, CommunicationFragment::class.java))
                infos.add(ViewPageInfo(null, CooperationFragment::class.java))
            }
        }
        if (!rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("1") &&
            !rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("3") &&
            !rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("4")
        ) {
            if (!rmsDetailVM.detailBean.value?.data?.historyFlowView.isNullOrEmpty()) {
                infos.add(ViewPageInfo(null, TrendsFragment::class.java))
                findViewById<ImageView>(R.id.inner_tab_trends).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.inner_tab_trends_bg).visibility = View.GONE
                // Passes this infos list; its last index is the Trends page.
                findViewById<ImageView>(R.id.inner_tab_trends).setOnClickListener {
                    initInnerTabAndVPClick(this, infos)
                }
            } else {
                findViewById<ImageView>(R.id.inner_tab_trends).visibility = View.GONE
                findViewById<ImageView>(R.id.inner_tab_trends_bg).visibility = View.GONE
            }
        }
        findViewById<ScrollTabLayout>(R.id.inner_tab_layout).setSelectedTabNoClick(0)
        followViewPagerAdapter = DemandsViewPagerAdapter(this, infos, supportFragmentManager)
        findViewById<ViewPager>(R.id.inner_tab_viewpager).adapter = followViewPagerAdapter
        findViewById<ViewPager>(R.id.inner_tab_viewpager).offscreenPageLimit = rmsDetailVM.tabs.size
        findViewById<ScrollTabLayout>(R.id.inner_tab_layout).setOnTabClickListener(
            InnerTabClickListener(
                this
            )
        )
        findViewById<ViewPager>(R.id.inner_tab_viewpager).addOnPageChangeListener(
            InnerTabPageChangeListener(this)
        )
    }

    /**
     * 切换title_bar底色
     */
    fun switchTitleBarBackground(show: Boolean = true) {
        // Ended or closed demands get the end title bar background, others the normal one; show
        // false clears the background and hides the title.
        if (show) {
            findViewById<LinearLayout>(R.id.title_bar).setBackgroundResource(
                if (rmsDetailVM.detailBean.value?.data?.flowNodeView?.dataMap?.isEndStatus == true || rmsDetailVM.detailBean.value?.data?.flowNodeView?.dataMap?.isClosedStatus == true) {
                    R.drawable.bg_require_titlebar_end
                } else {
                    R.drawable.bg_require_titlebar
                }
            )
        } else {
            findViewById<LinearLayout>(R.id.title_bar).setBackgroundResource(com.telnoren.base.R.color.transparent)
            findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        }
    }

    /**
     * 在container中添加一行键值信息
     *
     * @param key
     * @param value
     */
    fun createKeyValueLayout(key: String?, value: String?, container: LinearLayout) {
        // Key and value share the row by weight 3 to 5. On a 1080 px row at density 3, 1080 − 2×45
        // = 990 px remain, split about 371 and 619 px. The key keeps one line and the value at
        // most two, both ellipsized.
        val keyView = TextView(this)
        var layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.weight = 3f
        layoutParams.setMargins(ScreenUtil.getPxByDp(15f), 0, 0, 0)
        keyView.layoutParams = layoutParams
        keyView.setLines(1)
        keyView.ellipsize = TextUtils.TruncateAt.END
        keyView.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP, 13f
        )
        keyView.setTextColor(keyView.resources.getColor(R.color._999999))
        keyView.text = key
        val valueView = TextView(this)
        layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.weight = 5f
        layoutParams.setMargins(0, 0, ScreenUtil.getPxByDp(15f), 0)
        valueView.layoutParams = layoutParams
        valueView.setPadding(0, ScreenUtil.getPxByDp(15f), 0, ScreenUtil.getPxByDp(7.5f))
        valueView.maxLines = 2
        valueView.ellipsize = TextUtils.TruncateAt.END
        valueView.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP, 15f
        )
        valueView.setTextColor(valueView.resources.getColor(R.color._333333))
        valueView.text = value
        val keyValueLayout = LinearLayout(this)
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        keyValueLayout.gravity = Gravity.CENTER_VERTICAL
        keyValueLayout.orientation = LinearLayout.HORIZONTAL
        keyValueLayout.layoutParams = lp
        keyValueLayout.addView(keyView)
        keyValueLayout.addView(valueView)
        container.addView(keyValueLayout)
    }

    /**
     * super.finish() runs first; the countdown is then cancelled and dropped. If no
     * MainFragmentActivity is in ZbjContainer, the main bundle is opened.
     */
    override fun finish() {
        super.finish()
        if (this.timerModifyTickCount != null) this.timerModifyTickCount!!.cancel()
        this.timerModifyTickCount = null
        if (ZbjContainer.getInstance().getActivity(MainFragmentActivity::class.java.simpleName) == null) {
            ZbjContainer.getInstance().goBundle(this, "main")
        }
    }

    /**
     * ONLINE demands show DemandDetentionDialog, whose callback finishes; any other status
     * finishes at once. An exception here is dropped.
     */
    fun finishCompose() {
        try {
            when (rmsDetailVM.status) {
                DemandStatus.ONLINE -> {
                    //搁置被呼叫出弹窗
                    val demandDetentionDialog = DemandDetentionDialog(this) {
                        finish()
                    }
                    demandDetentionDialog.show()
                }
                else -> finish()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 关闭需求回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 4105 comes back from the IMPROVE replenish flow and reloads on RESULT_OK. 4097 is
        // REQ_CODE_CANCEL from the cancel page; its reason and reasonId close the demand. On
        // success finishCompose leaves the page, and on failure a network tip shows.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4105 && resultCode == RESULT_OK) {
            if (lifecycle != null && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                rmsDetailVM.doRefresh.value = true
            }
        } else if (data != null && requestCode == 4097) {
            val reason = data.getStringExtra("reason")
            val reasonId = data.getStringExtra("reasonId")
            rmsDetailVM.closeDemand(
                reason,
                reasonId,
                {},
                { finishCompose() },
                { showTip("可能遇到网络信号不好，请您稍后重试") }
            )
        }
    }

    /**
     * 切换tab
     * @param index
     */
    fun changeTab(index: Int) {
        // childCount counts the pager's attached page views, not the adapter's pages. Index 1
        // posts GuideChangeEvent only while the PP guide step is 1.
        if (index < findViewById<ViewPager>(R.id.inner_tab_viewpager).childCount) {
            findViewById<ViewPager>(R.id.inner_tab_viewpager).setCurrentItem(index, true)
            if (index == 1 && Settings.guideSetting.getDemandPPStep() == 1) {
                EventBus.getDefault().post(GuideChangeEvent())
            }
        }
    }

    /**
     * 切换tab
     * @param index
     */
    fun changeInviteTab(index: Int) {
        // Same as changeTab, but index 1 posts GuideChangeEvent whatever the guide step.
        if (index < findViewById<ViewPager>(R.id.inner_tab_viewpager).childCount) {
            findViewById<ViewPager>(R.id.inner_tab_viewpager).setCurrentItem(index, true)
            if (index == 1) {
                EventBus.getDefault().post(GuideChangeEvent())
            }
        }
    }

    /**
     * Carries a tab index and a shop item to EventBus subscribers.
     */
    fun updateSysRecomdData(tabIndex: Int, fshopVO: FShopVO) {
        val event = DemandSysRecomdChangeEvent()
        event.index = tabIndex
        event.fShopVOItem = fshopVO
        EventBus.getDefault().post(event)
    }

    /**
     * Turns touch on the sliding panel on or off when the layout has one.
     */
    fun setTouchEnabled(isTouchEnabled: Boolean) {
        if (findViewById<SlidingUpPanelLayout>(R.id.sliding_layout) != null) {
            findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setTouchEnabled(isTouchEnabled)
        }
    }

    companion object {
        /**
         * Switches both pagers to their last page, the Trends page, and gives both tab bars the
         * trends styling. The panel expands unless hidden; the float pager's child at index
         * infos.size − 1 is searched for intentionScrollView to become the panel's scrollable
         * view, and a miss keeps the old one.
         */
        private fun initFloatTabAndVpClick(
            self: DemandsDetailActivity,
            infos: Ref.ObjectRef<MutableList<ViewPageInfo?>>, view: View
        ) {
            if (self.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)
                    .panelState != SlidingUpPanelLayout.PanelState.HIDDEN
            ) {
                self.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)
                    .panelState = SlidingUpPanelLayout.PanelState.EXPANDED
            }
            val scrollableView: RecyclerView? = self.findViewById<TabViewPager>(R.id.float_tab_viewpager).getChildAt((infos.element as List<ViewPageInfo>).size - 1)?.findViewById(R.id.intentionScrollView)
            if (scrollableView != null) {
                self.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)
                    .setScrollableView(scrollableView)
            }

            //隐藏普通tab样式
            self.findViewById<ImageView>(R.id.float_tab_bg).visibility = View.GONE
            self.findViewById<View>(R.id.float_tab_bg_line).visibility = View.GONE
            //变为动态tab样式
            self.findViewById<ImageView>(R.id.float_tab_trends_bg).visibility = View.VISIBLE
            self.findViewById<TabViewPager>(R.id.float_tab_viewpager)
                .setCurrentItem((infos?.element as List<ViewPageInfo>).size - 1, true)
            // clearItemStatus removes the selected look from the current tab, since the Trends
            // page has no tab of its own.
            self.findViewById<ScrollTabLayout>(R.id.float_tab_layout).tabViews[self.findViewById<ScrollTabLayout>(
                R.id.float_tab_layout
            ).selectPos].clearItemStatus()

            self.findViewById<ImageView>(R.id.inner_tab_bg).visibility = View.GONE
            self.findViewById<View>(R.id.inner_tab_bg_line).visibility = View.GONE
            self.findViewById<ImageView>(R.id.inner_tab_trends_bg).visibility = View.VISIBLE
            self.findViewById<ViewPager>(R.id.inner_tab_viewpager)
                .setCurrentItem( (infos?.element as List<ViewPageInfo>).size - 1, true)
            self.findViewById<ScrollTabLayout>(R.id.inner_tab_layout).tabViews[self.findViewById<ScrollTabLayout>(
                R.id.inner_tab_layout
            ).selectPos].clearItemStatus()

        }

        /**
         * Performs the same switch as initFloatTabAndVpClick without touching the panel or its
         * scrollable view.
         */
        private fun initInnerTabAndVPClick(
            self: DemandsDetailActivity,
            infos: List<ViewPageInfo>
        ) {
            //隐藏普通tab样式
            self.findViewById<ImageView>(R.id.float_tab_bg).visibility = View.GONE
            self.findViewById<View>(R.id.float_tab_bg_line).visibility = View.GONE
            //变为动态tab样式
            self.findViewById<ImageView>(R.id.float_tab_trends_bg).visibility = View.VISIBLE
            self.findViewById<TabViewPager>(R.id.float_tab_viewpager)
                .setCurrentItem(infos.size - 1, true)
            self.findViewById<ScrollTabLayout>(R.id.float_tab_layout).tabViews[self.findViewById<ScrollTabLayout>(
                R.id.float_tab_layout
            ).selectPos].clearItemStatus()

            self.findViewById<ImageView>(R.id.inner_tab_bg).visibility = View.GONE
            self.findViewById<View>(R.id.inner_tab_bg_line).visibility = View.GONE
            self.findViewById<ImageView>(R.id.inner_tab_trends_bg).visibility = View.VISIBLE
            self.findViewById<ViewPager>(R.id.inner_tab_viewpager)
                .setCurrentItem(infos.size - 1, true)
            self.findViewById<ScrollTabLayout>(R.id.inner_tab_layout).tabViews[self.findViewById<ScrollTabLayout>(
                R.id.inner_tab_layout
            ).selectPos].clearItemStatus()
        }
        /**
         * Request code for the cancel page, matched in onActivityResult.
         */
        private val REQ_CODE_CANCEL = 4097
        /**
         * Passed as the open mode to the publish pages.
         */
        private val PICKPERSON = 1
        /**
         * Demand sign sent with edits from this page; the next constant is the sign for republish
         * and invite flows.
         */
        private val APP_DEMAND_DETAIL_INDEX = "APP_DEMAND_INDEX"
        private val APP_DEMAND_DETAIL_AGAIN_INDEX = "APP_DEMAND_DETAIL_AGAIN_INDEX"
    }




    // reminder info
    fun initREmindImfoRollview(item: MessageDTO) {

        // item for the inline reminder list
        val builder1 = LayoutInflater.from(this).inflate(R.layout.demanddetail_rollview_item, null)
        // Two identical rows are built from one message, one per container, so both lists keep the
        // same index for that message.
        val ivThingIcon1 = builder1.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_icon)
        val tvTitle1 = builder1.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content)
        val btShiming1 = builder1.findViewById<TextView>(R.id.bt_shiming)
        if (!TextUtils.isEmpty(item.icon)) {
            ZbjImageCache.getInstance().downloadImage(ivThingIcon1, item.icon, R.drawable.default_header_2)
        }
        if (!TextUtils.isEmpty(item.subTitle)) {
            tvTitle1.text = item.subTitle
        }
        // Type "2" messages get a button that starts ZbjCommonUtils.realAuth; other types hide it.
        // An empty buttonText keeps the layout's own text.
        if (item.type.equals("2")) {
            btShiming1.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(item.buttonText)) {
                btShiming1.text = item.buttonText
            }
            btShiming1.setOnClickListener {
                ZbjCommonUtils.realAuth(this)
            }
        } else {
            btShiming1.visibility = View.GONE
        }
        viewRemindInfoContainer?.add(builder1)

        // item for the floating reminder list
        val builder2 = LayoutInflater.from(this).inflate(R.layout.demanddetail_rollview_item, null)
        val ivThingIcon2 = builder2.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_icon)
        val tvTitle2 = builder2.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content)
        val btShiming2 = builder2.findViewById<TextView>(R.id.bt_shiming)
        if (!TextUtils.isEmpty(item.icon)) {
            ZbjImageCache.getInstance().downloadImage(ivThingIcon2, item.icon, R.drawable.default_header_2)
        }
        if (!TextUtils.isEmpty(item.subTitle)) {
            tvTitle2.text = item.subTitle
        }
        if (item.type.equals("2")) {
            btShiming2.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(item.buttonText)) {
                btShiming2.text = item.buttonText
            }
            btShiming2.setOnClickListener {
                ZbjCommonUtils.realAuth(this)
            }
        } else {
            btShiming2.visibility = View.GONE
        }
        viewFloatRemindInfoContainer?.add(builder2)
    }

    /** Refreshes one float reminder row from its message; the modify countdown keeps running. */
    private fun setRemindInfo(view: View?, item: MessageDTO?, timer: CountDownTimer?) {
        // Icon and subtitle are updated only when non-empty, so blank fields keep the earlier
        // values.
        if (view == null || item == null) return
        if (!TextUtils.isEmpty(item.icon)) {
            ZbjImageCache.getInstance().downloadImage(view.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_icon), item.icon, R.drawable.default_header_2)
        }
        if (!TextUtils.isEmpty(item.subTitle)) {
            view.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content).text = item.subTitle
        }
    }

    /** Shows the WeChat contact tip under the hotline entry for three seconds. */
    private fun showWechatTip(anchor: View, handler: Handler) {
        val tip = PopupWindow(TextView(this).apply {
            text = "可通过微信联系服务商"
            setBackgroundResource(R.drawable.shape_understand_grey)
            setPadding(ScreenUtil.getPxByDp(12f), ScreenUtil.getPxByDp(6f), ScreenUtil.getPxByDp(12f), ScreenUtil.getPxByDp(6f))
        }, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // isFinishing stops the popup from attaching to a closing window.
        if (isFinishing) return
        tip.showAsDropDown(anchor)
        handler.postDelayed({ tip.dismiss() }, 3000L)
    }



    /**
     * Adds one view per flow button whose non-empty id is a key of btnsWithModeAndStatus; unknown
     * and empty ids are skipped, and a null data, flow node or button list adds nothing.
     */
    private fun showFllowwButtons() {
        val value = rmsDetailVM.detailBean.value

        if (value?.data == null) return
        if (value.data.flowNodeView == null) return
        if (value.data.flowNodeView.buttons != null) {
            for (button in value.data.flowNodeView.buttons) {
                if (button.id.isNullOrEmpty()) {
                    continue
                }

                val btnType = rmsDetailVM.btnsWithModeAndStatus?.get(button.id) ?: continue

                // Inflated with the container as parent only for its layout params; the view is
                // added at the end of each pass.
                val btn: View = LayoutInflater.from(this)
                    .inflate(R.layout.layout_demand_detail_button, findViewById<LinearLayout>(R.id.ll_btnContainer), false)
                val ivIcon = btn.findViewById<ImageView>(R.id.iv_button_icon)
                val icon = btnType.icon
                ivIcon.setBackgroundResource(icon)
                val tvDesc = btn.findViewById<View>(com.telnoren.parttime.R.id.tv_desc) as TextView
                tvDesc.text = btnType.title
                btn.setOnClickListener {

                    // Each tap logs the status text and the button title joined by "-", so status
                    // S and title T give "S-T".
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("operating_demand", findViewById<TextView>(R.id.tv_status).text.toString() + "-" + btnType.title))
                    when (btnType) {
                        DemandDetailViewModel.ButtonType.CLOSE, DemandDetailViewModel.ButtonType.CANCEL -> {
                            // Close and cancel both open DemandCancelInfoActivity for result
                            // REQ_CODE_CANCEL; onActivityResult then closes the demand with the
                            // returned reason.
                            val intent = Intent(this, DemandCancelInfoActivity::class.java)
                            intent.putExtra("publishType", rmsDetailVM.detailBean.value?.data?.baseView?.publishType)
                            intent.putExtra("publishMode", rmsDetailVM.detailBean.value?.data?.baseView?.publishMode)
                            intent.putExtra("bidResult", rmsDetailVM.detailBean.value?.data?.baseView?.bidResult)

                            intent.putExtra("demandId", rmsDetailVM.demandId)
                            startActivityForResult(intent, REQ_CODE_CANCEL)
                        }
                        DemandDetailViewModel.ButtonType.SCANORDER -> {
                            // An empty order list shows a tip, exactly one order opens it
                            // directly, and more orders open a picker. A null list matches none of
                            // these and does nothing.
                            val isEmpty = rmsDetailVM.detailBean.value?.data?.orderVOS?.isEmpty() == true
                            if (isEmpty) {
                                showTip("没有关联订单")
                                return@setOnClickListener
                            }
                            if (rmsDetailVM.detailBean.value?.data?.orderVOS?.size == 1) {
                                rmsDetailVM.goOrderDetail(this, rmsDetailVM.detailBean.value?.data?.orderVOS?.get(0)?.orderId)
                            } else rmsDetailVM.detailBean.value?.data?.orderVOS?.let { orderVOS ->
                                PickRelaOrderDialog(this, orderVOS) { order ->
                                    rmsDetailVM.goOrderDetail(this, order?.orderId)
                                }.show()
                            }
                        }
                        DemandDetailViewModel.ButtonType.REPUBLISH -> PublicActivity.open(this, null, PICKPERSON, APP_DEMAND_DETAIL_AGAIN_INDEX)
                        DemandDetailViewModel.ButtonType.PUBLISH -> {

                            // When check returns true the publish stops before any dialog.
                            if (rmsDetailVM.check(this)) {
                                return@setOnClickListener
                            }
                            LiveDialogUtils(this).showDialog("公开任务", "是否公开需求让人才参与？", "取消",
                                "公开任务") {
                                // The result is ignored unless it is for this demand id; code 0
                                // empties the detail and reloads the page, and any other code
                                // shows desc.
                                rmsDetailVM.processPublicTask { demandId, code, desc ->
                                    if (demandId == rmsDetailVM.demandId) {
                                        if (code != 0) {
                                            showTip(desc)
                                            return@processPublicTask
                                        } else {
                                            rmsDetailVM.emptyDetailBeanAndRefreshPage()
                                        }
                                    }
                                }
                            }
                        }
                        DemandDetailViewModel.ButtonType.PAUSE -> {

                            LiveDialogUtils(this).showDialog(
                                "暂停任务",
                                "暂停后将停止为你推荐人才，无法继续招募人才参与你的需求。暂停后可再次公开需求。\n\n\n是否确认暂停需求？",
                                "取消",
                                "暂停任务"
                            ) {
                                // Handled like publishing: code 0 reloads, other codes show desc.
                                rmsDetailVM.processSuspentTask { demandId, code, desc ->
                                    if (demandId == rmsDetailVM.demandId) {
                                        if (code != 0) {
                                            showTip(desc)
                                            return@processSuspentTask
                                        } else {
                                            rmsDetailVM.emptyDetailBeanAndRefreshPage()
                                        }
                                    }
                                }
                            }
                        }
                        DemandDetailViewModel.ButtonType.DELETE -> {

                            LiveDialogUtils(this).showDialog(
                                "删除任务",
                                "任务还未公开，删除后需求将从你的需求管理列表中消失。\n\n\n是否确认删除需求？",
                                "取消",
                                "删除任务"
                            ) {
                                // On success the page closes instead of reloading.
                                rmsDetailVM.processDeleteTask2 { demandId, code, desc ->
                                    if (demandId == rmsDetailVM.demandId) {
                                        if (code != 0) {
                                            showTip(desc)
                                            return@processDeleteTask2
                                        }
                                        finish()
                                    }
                                }
                            }
                        }
                        DemandDetailViewModel.ButtonType.STARTINVITE -> {
                            LiveDialogUtils(this).showDialog(
                                "开始邀约",
                                "是否立即开始邀请人才？",
                                "取消",
                                "立即邀约"
                            ) {


                                val buttons = rmsDetailVM.detailBean.value?.data?.flowNodeView?.buttons

                                // The invite start follows version and mode: v2 outside "3" opens
                                // NewPublicActivity with showSolveType from an id "2" button; v3
                                // outside "3" opens the progress flow at step 0; v2 in "3" opens
                                // PublicActivity.openDetail with the seller or -1; v3 in "3" opens
                                // PublicActivity.open with the detail sign; anything else uses the
                                // again sign.
                                if (rmsDetailVM.detailBean.value?.data?.baseView?.version == "v2" && rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "3") {
                                    var isHasOfferButton = false
                                    buttons?.let {
                                        for (button in buttons) {
                                            if (button?.id == "2") {
                                                isHasOfferButton = true
                                            }
                                        }
                                    }

                                    NewPublicActivity.fromDetail = true
                                    NewPublicActivity.showSolveType = isHasOfferButton

                                    NewPublicActivity.open(this, rmsDetailVM.demandId?.toLong(), PICKPERSON,
                                        APP_DEMAND_DETAIL_AGAIN_INDEX)

                                    return@showDialog
                                }

                                if (rmsDetailVM.detailBean.value?.data?.baseView?.version == "v3" && rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "3") {

                                    ZbjContainer.getInstance()
                                        .goBundle(
                                            this, "publish_demand_progress",
                                            Bundle().run {
                                                putString("demandId", rmsDetailVM.demandId)
                                                putString("demandSign", APP_DEMAND_DETAIL_INDEX)
                                                putBoolean("fromDetailPage", true)
                                                putInt("stepProgress", 0)
                                                this
                                            })
                                    return@showDialog
                                }

                                if (rmsDetailVM.detailBean.value?.data?.baseView?.version == "v2" && rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "3") {

                                    var isHasOfferButton = false
                                    buttons?.let {
                                        for (button in buttons) {
                                            if (button?.id == "2") {
                                                isHasOfferButton = true
                                            }
                                        }
                                    }

                                    PublicActivity.fromDetail = true
                                    PublicActivity.showSolveType = isHasOfferButton

                                    val sellerId = if (!TextUtils.isEmpty(rmsDetailVM.detailBean.value?.data?.baseView?.sellerId)) {
                                        rmsDetailVM.detailBean.value?.data?.baseView?.sellerId!!.toLong()
                                    } else {
                                        -1L
                                    }

                                    PublicActivity.openDetail(this, rmsDetailVM.demandId?.toLong(), PICKPERSON,
                                        APP_DEMAND_DETAIL_AGAIN_INDEX, sellerId)

                                    return@showDialog
                                }


                                if (rmsDetailVM.detailBean.value?.data?.baseView?.version == "v3" && rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "3") {

                                    PublicActivity.open(this, rmsDetailVM.demandId?.toLong(), PICKPERSON,
                                        APP_DEMAND_DETAIL_INDEX)
                                    return@showDialog
                                }


                                PublicActivity.open(this, rmsDetailVM.demandId?.toLong(), PICKPERSON,
                                    APP_DEMAND_DETAIL_AGAIN_INDEX)
                            }
                        }
                        DemandDetailViewModel.ButtonType.IMPROVE -> {

                            // Any mode but "3" opens the replenish flow for result 4105, which
                            // onActivityResult turns into a reload.
                            if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "3") {
                                ZbjContainer.getInstance()
                                    .goBundle(
                                        this, "publish_demand_progress_replenish",
                                        Bundle().run {
                                            putString("demandId", rmsDetailVM.demandId)
                                            this
                                        }, 4105)
                                return@setOnClickListener
                            }
                            if (rmsDetailVM.detailBean.value?.data?.baseView?.version != null && rmsDetailVM.detailBean.value?.data?.baseView?.version == "v3" && rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "3") {
                                ZbjContainer.getInstance()
                                    .goBundle(
                                        this, "publish_demand_progress",
                                        Bundle().run {
                                            putString("demandId", rmsDetailVM.demandId)
                                            putString("demandSign", APP_DEMAND_DETAIL_INDEX)
                                            putBoolean("fromDetailPage", true)
                                            putInt("stepProgress", 0)
                                            this
                                        })
                                return@setOnClickListener
                            }

                            // showSolveType is true when any flow button has id "2".
                            var isHasOfferButton = false
                            rmsDetailVM.detailBean.value?.data?.flowNodeView?.buttons?.let { buttons ->
                                for (offerButton in buttons) {
                                    if (offerButton.id == "2") {
                                        isHasOfferButton = true
                                    }
                                }
                            }

                            if (rmsDetailVM.detailBean.value?.data?.baseView?.version != null && rmsDetailVM.detailBean.value?.data?.baseView?.version == "v2" && rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "3") {
                                NewPublicActivity.fromDetail = true
                                NewPublicActivity.showSolveType = isHasOfferButton
                                NewPublicActivity.open(this, rmsDetailVM.demandId?.toLong(), PICKPERSON,
                                    APP_DEMAND_DETAIL_INDEX)
                                return@setOnClickListener
                            }

                            PublicActivity.fromDetail = true
                            PublicActivity.showSolveType = isHasOfferButton

                            // The seller id is parsed to Long, or -1 when empty.
                            val sellerId = if (!TextUtils.isEmpty(rmsDetailVM.detailBean.value?.data?.baseView?.sellerId)) {
                                rmsDetailVM.detailBean.value?.data?.baseView!!.sellerId.toLong()
                            } else {
                                -1L
                            }

                            PublicActivity.openDetail(this, rmsDetailVM.demandId?.toLong(), PICKPERSON,
                                APP_DEMAND_DETAIL_INDEX, sellerId)
                        }
                        else -> {
                        }
                    }
                }
                // Buttons are added in the order the flow node lists them.
                findViewById<LinearLayout>(R.id.ll_btnContainer).addView(btn)
            }
        }
    }

    /**
     * 删除需求
     */
    private fun onDeleteClick(activity: DemandsDetailActivity, view: View) {
        // Success closes the page and failure toasts the error's text; the start callback does
        // nothing.
        activity.rmsDetailVM.deleteDemand({}, { activity.finish() }, { Toast.makeText(activity, it?.toString(), Toast.LENGTH_SHORT).show() })
    }

    /**
     * 开启需求
     */
    private fun onOpenClick(activity: DemandsDetailActivity, view: View) {
        // Success recreates the activity, so the page reloads from scratch.
        activity.rmsDetailVM.openDemand({}, { activity.recreate() }, { Toast.makeText(activity, it?.toString(), Toast.LENGTH_SHORT).show() })
    }

    /**
     * 暂停需求
     */
    private fun onPauseClick(activity: DemandsDetailActivity, view: View) {
        // Uses the same callbacks as onOpenClick.
        activity.rmsDetailVM.pauseDemand({}, { activity.recreate() }, { Toast.makeText(activity, it?.toString(), Toast.LENGTH_SHORT).show() })
    }

    // Publish mode "3" invites sellers, any other mode invites service providers.
    private fun onPublishClick(activity: DemandsDetailActivity, view: View) {
        if (activity.rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "3") {
            // Both paths recreate the page on success and toast the error's text on failure.
            activity.rmsDetailVM.inviteSeller(
                start = {},
                success = { activity.recreate() },
                fail = { Toast.makeText(activity, it?.toString(), Toast.LENGTH_SHORT).show() }
            )
        } else {
            activity.rmsDetailVM.inviteSP(
                start = {},
                success = { activity.recreate() },
                fail = { Toast.makeText(activity, it?.toString(), Toast.LENGTH_SHORT).show() }
            )
        }
    }
}
