/*
 * Shows the detail page of one part-time demand. onCreate copies the demand id and options from
 * the intent into DemandDetailViewModel, and a normal load runs refresh listener → doRefresh →
 * getDetail; the result comes back through the detailBean LiveData and onDetailLoaded applies it.
 * onDetailLoaded fills the header card, base, detail, employer, service, trends and order
 * sections, then rebuilds two tab strips with matching pagers (one in the collapsing header, one
 * floating in the sliding-up panel) and sets the panel state from the demand status. Header
 * scrolling fades the title bar and hides or restores the panel, and the panel state in turn swaps
 * the title bar for the floating strip. Buttons, edit links and back route to publish screens,
 * dialogs and view-model actions, and returning results or EventBus events set doRefresh again.
 * The section builders read rmsDetailVM.detailBean.value directly, so they only work after a load
 * and in the order onDetailLoaded calls them.
 */
package com.alvatia.bundle_parttime.activitys

import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.DemandGuidemanager
import com.alvatia.bundle_demand_manager.adapter.DemandsViewPagerAdapter
import com.alvatia.bundle_demand_manager.dialog.CustomProgressDialog
import com.alvatia.bundle_demand_manager.view.slidinguppanel.SlidingUpPanelLayout
import com.alvatia.bundle_demand_manager.viewmodel.DemandDetailViewModel
import com.alvatia.bundle_public.PublicMidActivity
import com.alvatia.bundle_public.model.EditSuccessEvent
import com.alvatia.config.Settings
import com.alvatia.event.WebCloseEvent
import com.alvatia.utils.StatusBarHelper
import kotlinx.android.synthetic.main.activity_parttimejob_demand_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import com.telnoren.finance.wallet.activity.widget.TabViewPager
import com.alvatia.bundle_parttime.newprocess.NewPartTimeJobSetpOneActivity
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.internal.BaselineLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.view.DemandUpRollView
import com.alvatia.bundle_basic.user.view.UpRollView
import com.alvatia.bundle_demand_manager.dialog.PartTimeJobDemandPublishInviteDialog
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean
import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse
import android.widget.ImageView
import com.alvatia.bundle_demand_manager.model.DemandStatus
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.PriceStringUtils
import com.alvatia.utils.span.SpanTextUtils
import com.alvatia.bundle_demand_manager.DemandCancelInfoActivity
import com.alvatia.bundle_demand_manager.dialog.PickRelaOrderDialog
import com.alvatia.bundle_demand_manager.model.detail.DemandOrderVO
import com.alvatia.config.ClickElement
import com.alvatia.widget.LiveDialogUtils
import java.io.Serializable
import android.util.TypedValue
import com.alvatia.bundle_basic.web.WebViewFileActivity
import com.alvatia.config.Config
import java.text.SimpleDateFormat
import java.util.Date
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.utils.DealTimeStamp
import android.content.ClipData
import android.content.ClipboardManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.utils.DateUtils
import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alvatia.bundle_demand_manager.fragment.TrendsFragment
import com.alvatia.bundle_demand_manager.model.ViewPageInfo
import com.alvatia.bundle_parttime.fragmnet.PartTimeCommunicationFragment
import com.alvatia.bundle_parttime.fragmnet.PartTimeCooperationFragment
import com.alvatia.bundle_parttime.fragmnet.PartTimeIntentionFragment
import com.alvatia.bundle_parttime.fragmnet.PartTimeInviteFragment
import com.alvatia.bundle_parttime.fragmnet.PartTimeRecommendFragment
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import android.annotation.SuppressLint
import android.app.Activity
import com.alvatia.bundle_demand_manager.dialog.DemandDetentionDialog
import com.alvatia.bundle_demand_manager.model.detail.MessageDTO
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.event.DemandSysRecomdChangeEvent
import com.alvatia.event.GuideChangeEvent
import com.alvatia.utils.common.ZbjCommonUtils
import java.util.ArrayList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alvatia.bundle_demand_manager.model.detail.ServiceInfoDTO
import com.alvatia.bundle_parttime.bean.SkillPartTimeJobBean
import com.zallevik.client.tina.TinaException

// 兼职业务里的需求详情
class PartTimeJobDemandsDetailActivity : BaseActivity() {

    var progressDialog: CustomProgressDialog? = null
    /**
     * Adapter of the floating pager inside the sliding panel; initFloatTabAndVP replaces it with a
     * new instance on every call, so it exists only after the first applied load or panel
     * expansion.
     */
    lateinit var floatViewPagerAdapter: DemandsViewPagerAdapter
    /**
     * Adapter of the pager embedded in the collapsing header, rebuilt by initInnerTabAndVP on each
     * applied load.
     */
    lateinit var followViewPagerAdapter: DemandsViewPagerAdapter
    /**
     * Countdown behind the status date label; showCountDownTxt cancels the previous one before
     * starting another, and finish cancels and clears it.
     */
    var timerModifyTickCount: CountDownTimer? = null
    var demandDetailResponse: com.alvatia.bundle_public.model.DemandDetailResponse? = null

    /**
     * Copied from the "isDelay" extra; when it equals "1", each doRefresh-driven detail request is
     * posted 2000 ms later instead of running at once.
     */
    private var isDelay: String? = null

    /**
     * Activity-scoped view model holding the demand id, flags, tabs and the detailBean LiveData
     * that every section reads; the lazy delegate uses LazyThreadSafetyMode.NONE, so it must first
     * be touched on the main thread.
     */
    val rmsDetailVM: DemandDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(DemandDetailViewModel::class.java)
    }

    /**
     * Roll-view items for the header marquee, one per message; onDetailLoaded creates or clears it
     * before initREmindImfoRollview adds to it, so items from an earlier load do not remain.
     */
    var viewRemindInfoContainer: ArrayList<View>? = null
    /**
     * Matching items for the floating panel marquee, built from the same messages in the same
     * order as viewRemindInfoContainer.
     */
    var viewFloatRemindInfoContainer: ArrayList<View>? = null

    // Click handlers of the edit entries (basic info, step two, enterprise info) and of the guarantee period, set in initEvent.
    var onEditClick: ((View) -> Unit)? = null
    var onEditStepTwoClick: ((View) -> Unit)? = null
    var onEditEnterpriseInfoClick: ((View) -> Unit)? = null
    var onEnsuranceClick: ((View) -> Unit)? = null

    // getDetail's start, success and fail steps for a doRefresh load; the detail itself arrives through detailBean.
    var detailStartCallback: (() -> Unit)? = { }
    var detailEndCallback: (() -> Unit)? = { smart_layout.finishRefresh() }
    /**
     * On failure the refresh spinner stops, the errorMsg is shown as a tip and the empty layout
     * replaces the panel; refreshDetail passes no-op callbacks instead, so its failures show
     * nothing.
     */
    var detailResultCallback: ((TinaException) -> Unit)? = {
        smart_layout.finishRefresh()
        showTip(it.errorMsg)
        showEmpty()
    }

    /**
     * The layout is set before initEvent reads synthetic views, and the intent extras are copied
     * into rmsDetailVM before initEvent starts the first load through autoRefresh, so getDetail
     * sees the demand id, publish type and delay flag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarHelper.immersiveStatusBar(this, 0F)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_parttimejob_demand_detail)
        EventBus.getDefault().register(this)
        progressDialog = CustomProgressDialog(this)
        progressDialog?.ownerActivity = this

        // Missing extras leave the view-model defaults in place; only present string values
        // overwrite demandId, from and isDelay.
        intent?.getStringExtra("demandId")?.apply {
            rmsDetailVM.demandId = this
        }
        intent?.getStringExtra("from")?.apply {
            rmsDetailVM.from = this
        }
        intent?.getStringExtra("isDelay")?.apply {
            isDelay = this
        }
        // An absent "publishType" extra gives 2.
        intent?.apply { rmsDetailVM.publishType = getIntExtra("publishType", 2) }
        // The "tab" extra must be a decimal string; it is parsed only when the runnable fires on
        // mHandler 3000 ms later, and changeTab then moves the embedded pager only if that index
        // is below its child count.
        intent?.getStringExtra("tab")?.apply {
            mHandler.postDelayed(
                {
                    changeTab(this.toInt())
                }, 3000
            )
        }

        // The statistics page value is "<publishType>-<demandId>", for example "2-123"; a null
        // demandId appears as "2-null".
        ZbjClickManager.getInstance().setPageValue(rmsDetailVM.publishType.toString() + "-" + rmsDetailVM.demandId)

        initEvent()


        // Guide steps 0 and 1 are advanced to 2 on entry; any other value, including -1, is kept,
        // and checkPartTimeGuideStep later moves -1 to 0.
        DemandGuidemanager.instance.init(this)
        if (Settings.guideSetting.partTimePPStep == 0 || Settings.guideSetting.partTimePPStep == 1) {
            Settings.guideSetting.partTimePPStep = 2
        }

        // Finishes the PublicMidActivity instance looked up by simple class name in ZbjContainer,
        // if one is registered; any exception while finishing it is swallowed.
        if(ZbjContainer.getInstance().getActivity(PublicMidActivity::class.java.simpleName) != null) {
            try {
                ZbjContainer.getInstance().getActivity(PublicMidActivity::class.java.simpleName).finish()
            } catch (e: Exception) {

            }
        }

    }


    /**
     * Back goes through finishCompose, so a demand in DEMAND_LATER status shows the detention
     * dialog first; every other key returns false without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishCompose()
            return true
        }
        return false
    }

    /**
     * Delivered on the main thread after an edit elsewhere; it only sets doRefresh, and the
     * doRefresh observer performs the reload once the activity is started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditSuccessEvent(event: EditSuccessEvent) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED))
            rmsDetailVM.doRefresh.value = true
    }

    /**
     * Same reload trigger when a web page closes; because doRefresh is LiveData, several such
     * events while the activity is stopped collapse into one reload when it starts again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWebCloseEvent(event: WebCloseEvent) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            rmsDetailVM.doRefresh.value = true
        }
    }


    /**
     * Unregisters before super.onDestroy so no EventBus event reaches a destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * Wires scroll, panel, refresh and click listeners and all view-model observers; it runs once
     * from onCreate before any detail has loaded, so every handler here reads detailBean at click
     * or event time.
     */
    private fun initEvent() {
        iv_back.setOnClickListener {
            finishCompose()
        }

        //滚动监听获取更改背景色
        val layoutParams = app_bar_layout.layoutParams as CoordinatorLayout.LayoutParams
        // The app bar must sit in a CoordinatorLayout with AppBarLayout.Behavior, or these casts
        // throw; canDrag returning true lets the user drag the header itself.
        val behavior = layoutParams.behavior as AppBarLayout.Behavior
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true
            }
        })
        // Runs on each header scroll step; verticalOffset is 0 when fully expanded and grows more
        // negative as it collapses, so absolute values are used throughout.
        app_bar_layout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            title_bar.alpha = 1f
            // While the panel is expanded, header scrolling changes nothing beyond the alpha reset
            // above.
            if (sliding_layout.panelState == SlidingUpPanelLayout.PanelState.EXPANDED)
                return@OnOffsetChangedListener
            // Within 3 px of the top the title bar goes transparent and the panel and fade logic
            // below is skipped.
            if (Math.abs(verticalOffset) <= 3) {
                switchTitleBarBackground(false)
                return@OnOffsetChangedListener
            }
            // measuredHeight is 0 before the first layout pass, so the bar is measured with
            // unspecified specs to get a height for the comparison below.
            var topContentHeight = 0
            if (app_bar_layout.measuredHeight > 0)
                topContentHeight = app_bar_layout.measuredHeight
            else {
                app_bar_layout.measure(0, 0)
                topContentHeight = app_bar_layout.measuredHeight
            }

            try {
                // Once the visible part of the header (height minus abs offset) fits within the
                // screen below the status bar, the panel is hidden; otherwise a hidden panel comes
                // back collapsed. Example: a 2400 px header on a 2000 px screen with an 80 px
                // status bar hides the panel after 480 px of scroll, since 2400 − 480 = 1920.
                if (topContentHeight - abs(verticalOffset) <= ScreenUtil.getScreenHeight(this) - ScreenUtil.getStatusBarHeight()) {
                    sliding_layout.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
                    dragView.visibility = View.GONE
                } else {
                    if (sliding_layout.panelState == SlidingUpPanelLayout.PanelState.HIDDEN) {
                        sliding_layout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                    }
                    dragView.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Title bar by scroll distance: 0–15 dp transparent with the title hidden, 15–48 dp
            // fading in, above 48 dp fully shown with the status background.
            val absOfst = abs(verticalOffset)
            val absOfstRight = ScreenUtil.getPxByDp(15F)
            if (absOfst > ScreenUtil.getPxByDp(48F) || absOfstRight > absOfst) { // 滚动距离不在15dp到48dp之间时
                // Reached for offsets below 15 dp or above 48 dp; the lower ones hide the title,
                // the upper ones show it with the status background.
                if (absOfst in 0..ScreenUtil.getPxByDp(15f).toInt()) {
                    tv_title.visibility = View.GONE
                    title_bar.setBackgroundResource(com.telnoren.base.R.color.transparent)
                } else {
                    switchTitleBarBackground()
                }
            } else { // 当未滚动到达顶部信息栏时
                switchTitleBarBackground()
                // Alpha grows linearly across the band: if 48 dp is 144 px, an offset of 72 px
                // gives alpha 0.5; this overrides the 1f set at the start of the callback.
                title_bar.alpha = abs(verticalOffset).toFloat() / ScreenUtil.getPxByDp(48F)
            }
        })


        // Only pull-to-refresh is used; each pull sets doRefresh, and the observer at the end of
        // this method turns it into one getDetail call.
        smart_layout.setEnableLoadMore(false)
        smart_layout.setOnRefreshListener { rmsDetailVM.doRefresh.value = true }
        // The first load also goes refresh listener → doRefresh → getDetail. The doRefresh
        // observer is added below, and LiveData delivers the latest value once the observer is
        // active.
        smart_layout.autoRefresh()


        // Panel state decides which tab strip is visible: expanded shows the floating strip
        // ll_float and hides the title bar, collapsed or anchored restores the header layout.
        sliding_layout.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelStateChanged(panel: View, previousState: SlidingUpPanelLayout.PanelState, newState: SlidingUpPanelLayout.PanelState) {
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    dragView.visibility = View.GONE
                    title_bar.visibility = View.GONE
                    ll_float.visibility = View.VISIBLE
                    bar_layout.visibility = View.GONE
                    // The floating tab pager (floatViewPagerAdapter) is built only while
                    // floatVPRecyclerview is still null.
                    if (floatVPRecyclerview == null) {
                        initFloatTabAndVP()
                    }
                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED || newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    dragView.visibility = View.VISIBLE
                    title_bar.visibility = View.VISIBLE
                    ll_float.visibility = View.GONE
                    bar_layout.visibility = View.GONE
                    // Whenever the panel returns to collapsed or anchored, the app bar is
                    // collapsed, the floating pager is re-laid out and the part-time guide step
                    // check runs.
                    app_bar_layout.setExpanded(false)
                    vpTabRefreshGuide(true)
                } else {
                    // Remaining states, such as hidden or dragging, show both the title bar and
                    // the floating strip.
                    title_bar.visibility = View.VISIBLE
                    ll_float.visibility = View.VISIBLE
                    bar_layout.visibility = View.GONE
                }
            }

            override fun onPanelSlide(panel: View, slideOffset: Float) {
            }

        })
        // Tapping the faded area around an expanded panel collapses it.
        sliding_layout.setFadeOnClickListener { sliding_layout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED }

        // Each 修改 opens its own part of the demand in the flow that published it (the handlers are set below).
        base_modify.setOnClickListener { onEditClick?.invoke(it) }
        detail_modify.setOnClickListener { onEditStepTwoClick?.invoke(it) }
        inc_modify.setOnClickListener { onEditEnterpriseInfoClick?.invoke(it) }
        // Opens the filing notes page through the "web" bundle with URL_PART_TIME_JOB_FILING.
        ll_gurantee_remind_lable.setOnClickListener {
            ZbjContainer.getInstance().goBundle(this, "web", Bundle().apply { putString("url", URL_PART_TIME_JOB_FILING) })
        }


        // A true only re-lays out the floating pager; a false also runs the guide step check. The
        // second fixRecycler observer below resets true to false, which dispatches again, so each
        // true is followed by a run with false that checks the guide.
        rmsDetailVM.fixRecycler.observe(this){
            if(it){
                vpTabRefreshGuide(false)
            }else{
                vpTabRefreshGuide(true)
            }
        }


        // The loaded detail is applied only when at least STARTED.
        rmsDetailVM.detailBean.observe(this, Observer {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                onDetailLoaded(it)
            }
        })

        // Each count goes to its tab's subtitle on both tab strips.
        rmsDetailVM.recommendTabNum.observe(this, Observer { initEventLambda24(this, it) })
        rmsDetailVM.intentionTabNum.observe(this, Observer { initEventLambda25(this, it) })
        rmsDetailVM.inviteTabNum.observe(this, Observer { initEventLambda26(this, it) })
        rmsDetailVM.communicationTabNum.observe(this, Observer { initEventLambda27(this, it) })
        rmsDetailVM.cooperationTabNum.observe(this, Observer { initEventLambda28(this, it) })

        //编辑
        onEditClick = fun(view: View) {
            // A v3 demand that is not mode 7 opens the "publish_demand_progress" bundle at step 0;
            // every other demand opens a step-one activity with request 4660. A null publishMode
            // counts as not "7", since String?.equals returns false for null against a non-null
            // string.
            when {

                rmsDetailVM.detailBean.value?.data?.baseView?.version != null && rmsDetailVM.detailBean.value?.data?.baseView?.version == "v3"
                        && !rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7") -> {

                    ZbjContainer.getInstance().goBundle(this, "publish_demand_progress", Bundle().apply {
                        putString("demandId", rmsDetailVM.demandId)
                        putString("demandSign", "APP_DEMAND_INDEX")
                        putBoolean("fromDetailPage", true)
                        putInt("stepProgress", 0)
                    })

                }
                else -> {

                    // Version "v1" and not mode 7 opens PartTimeJobSetpOneActivity; all other
                    // cases, mode 7 included, open NewPartTimeJobSetpOneActivity.
                    val intent = when {
                        rmsDetailVM.detailBean.value?.data?.baseView?.version != null && rmsDetailVM.detailBean.value?.data?.baseView?.version == "v1" &&
                                !rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7") -> {
                            Intent(this, PartTimeJobSetpOneActivity::class.java)
                        }

                        rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7") -> {
                            Intent(this, NewPartTimeJobSetpOneActivity::class.java)
                        }
                        else -> {
                            Intent(this, NewPartTimeJobSetpOneActivity::class.java)
                        }
                    }

                    intent.apply {

                        //是否是定向任务
                        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7")) {

                            putExtra("isDirectionalInvite", true)

                            // The seller id must be a decimal number string here, because
                            // Integer.parseInt throws on anything else; an empty or null id adds
                            // no userId extra.
                            if (!TextUtils.isEmpty(rmsDetailVM.detailBean.value?.data?.baseView?.sellerId)) {
                                putExtra("userId", rmsDetailVM.detailBean.value?.data?.baseView?.sellerId?.let { Integer.parseInt(it) })
                            }
                        }

                        // The step-one screen receives "-1" when the view model has no demand id.
                        putExtra("demandIdFromDetail", rmsDetailVM.demandId
                                ?: "-1")
                    }

                    // Request 4660 makes onActivityResult set doRefresh on return, whatever the
                    // result code.
                    startActivityForResult(intent, 4660)
                }
            }
        }

        //编辑第二步
        onEditStepTwoClick = fun(view: View) {

            // Same v3 routing as the basic edit but opening step 1 of the progress flow; other
            // versions go to PartTimeJobSetpTwoActivity.
            when {

                rmsDetailVM.detailBean.value?.data?.baseView?.version != null && rmsDetailVM.detailBean.value?.data?.baseView?.version == "v3"
                        && !rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7") -> {

                    ZbjContainer.getInstance().goBundle(this, "publish_demand_progress", Bundle().apply {
                        putString("demandId", rmsDetailVM.demandId)
                        putString("demandSign", "APP_DEMAND_INDEX")
                        putBoolean("fromDetailPage", true)
                        putInt("stepProgress", 1)
                    })

                }
                else -> {

                    val intent = Intent(this, PartTimeJobSetpTwoActivity::class.java)

                    intent.apply {
                        //是否是定向任务
                        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7")) {
                            putExtra("isDirectionalInvite", true)
                        }

                        // Any version other than null or "v2" (for example "v1", or "v3" with mode
                        // 7) starts step two right away with only the demand id and the
                        // directional flag; version null or "v2" continues below, where a
                        // non-mode-7 demand also gets newPublishProcess.
                        if (rmsDetailVM.detailBean.value?.data?.baseView?.version != null && rmsDetailVM.detailBean.value?.data?.baseView?.version != "v2") {
                            putExtra("demandIdFromDetail", rmsDetailVM.demandId
                                    ?: "-1")
                            startActivityForResult(this, 4660)
                            return
                        } else if (!rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7")) {
                            putExtra("newPublishProcess", true)
                        }

                        // Reached for version null or "v2"; for example version "v2" with mode "5"
                        // starts step two with newPublishProcess true and the demand id.
                        putExtra("demandIdFromDetail", rmsDetailVM.demandId
                                ?: "-1")
                    }

                    startActivityForResult(intent, 4660)
                }
            }
        }

        //编辑企业信息
        onEditEnterpriseInfoClick = fun(view: View) {

            // Enterprise info is edited on step one: v3 and not mode 7 opens the progress flow at
            // step 0, v1 and not mode 7 opens PartTimeJobSetpOneActivity, and the rest open
            // NewPartTimeJobSetpOneActivity asked to scroll to the enterprise section.
            when {

                rmsDetailVM.detailBean.value?.data?.baseView?.version != null && rmsDetailVM.detailBean.value?.data?.baseView?.version.equals("v3")
                        && !rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7") -> {

                    ZbjContainer.getInstance().goBundle(this, "publish_demand_progress", Bundle().apply {
                        putString("demandId", rmsDetailVM.demandId)
                        putString("demandSign", "APP_DEMAND_INDEX")
                        putBoolean("fromDetailPage", true)
                        putInt("stepProgress", 0)
                    })

                }
                else -> {

                    val intent = when {
                        rmsDetailVM.detailBean.value?.data?.baseView?.version != null && rmsDetailVM.detailBean.value?.data?.baseView?.version == "v1" &&
                                !rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7") -> {
                            Intent(this, PartTimeJobSetpOneActivity::class.java)
                        }
                        else -> {
                            // isScrollToEnterpriseInfo is passed as the string "2", not as a
                            // boolean or int.
                            Intent(this, NewPartTimeJobSetpOneActivity::class.java).apply {
                                putExtra("isScrollToEnterpriseInfo", "2")
                            }
                        }
                    }

                    intent.apply {
                        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7")) {
                            putExtra("isDirectionalInvite", true)
                        }

                        putExtra("demandIdFromDetail", rmsDetailVM.demandId
                                ?: "-1")
                    }

                    startActivityForResult(intent, 4660)
                }
            }
        }

        //查看保障期限
        onEnsuranceClick = fun(view: View) {
            // Opens a fixed page through the "web" bundle; the view argument is not used.
            ZbjContainer.getInstance().goBundle(this, "web", Bundle().apply {
                val urlT = "https://m.freelance-market.example/ensurance"
                putString("url", urlT)
            })
        }

        // Resets fixRecycler to false after a true so the next true is a new signal, and
        // re-assigns the floating pager's own current item.
        rmsDetailVM.fixRecycler.observe(this) { b: Boolean? ->
            if (b == false) return@observe
            rmsDetailVM.fixRecycler.value = false

            findViewById<TabViewPager>(R.id.float_tab_viewpager)?.apply {
                currentItem = findViewById<TabViewPager>(R.id.float_tab_viewpager)?.currentItem ?: 0
            }
        }

        // Turns each true into one detail request: the flag is cleared first, so the false
        // dispatched by that reset returns early. LiveData calls this only while the activity is
        // at least STARTED, so a refresh requested while stopped runs when it starts again.
        rmsDetailVM.doRefresh.observe(this) { b: Boolean? ->
            if (b == false) return@observe
            rmsDetailVM.doRefresh.value = false
            // With isDelay "1" the request is posted 2000 ms later on a new Handler bound to the
            // current (main) looper; the three callbacks are initialised at declaration, and !!
            // throws if any of them was set to null.
            if (isDelay == "1") {
                //延时2S
                Handler().postDelayed(Runnable {
                    rmsDetailVM.getDetail(detailStartCallback!!, detailEndCallback!!, detailResultCallback!!)
                }, 2000)

            } else {
                rmsDetailVM.getDetail(detailStartCallback!!, detailEndCallback!!, detailResultCallback!!)
            }


        }
    }

    /**
     * Re-lays out the floating tab pager; with guide, the part-time guide may start as well.
     */
    private fun vpTabRefreshGuide(guide: Boolean) {
        findViewById<TabViewPager>(R.id.float_tab_viewpager)?.requestLayout()
        if (guide) checkPartTimeGuideStep()
    }

    /**
     * 刷新详情
     */
    private fun refreshDetail() {
        // Reloads without the doRefresh path: it neither finishes the pull-to-refresh spinner nor
        // shows an error tip or the empty page, while the new detail still arrives through
        // detailBean and onDetailLoaded. Opening and pausing a demand use it on success.
        rmsDetailVM.getDetail({ }, { }, { })
    }

    /**
     * 详情请求完毕，进行页面更新
     */
    private fun onDetailLoaded(response: DemandDetailResponse?) {
        // A missing or empty demandId switches to the empty layout and stops, so no section
        // builder runs for such a response; the builders below read rmsDetailVM.detailBean.value
        // rather than this parameter.
        val demandId = response?.data?.demandId
        demandId.isNullOrEmpty().let {
            if (it) {
                showEmpty()
                return
            }
        }
        // from "3" with a pending BaseApplication.inviteTalent maps that talent into a
        // RecommendTalentBean for the invite dialog; showByFrom later resets from to "0", so this
        // branch can run only on the first applied load.
        if (rmsDetailVM.from == "3") {
            if (BaseApplication.inviteTalent != null) {
                val recommendTalentBean = RecommendTalentBean()
                val inviteTalentResult = BaseApplication.inviteTalent
                recommendTalentBean.avatar = inviteTalentResult.baseDto?.shopAvatar
                recommendTalentBean.name = inviteTalentResult.baseDto?.name
                recommendTalentBean.resumeType = "0"
                val skillTree = arrayListOf<String>()
                inviteTalentResult.skillList.let {
                    if (!it.isNullOrEmpty()) {
                        it.forEach { bean ->
                            skillTree.add(bean.categoryName ?: "")
                        }
                    }
                }
                recommendTalentBean.skillTree = skillTree
                recommendTalentBean.score = inviteTalentResult.qualityDto?.overallScore
                recommendTalentBean.starRank = 0
                recommendTalentBean.goodCommentRatio = inviteTalentResult.serveDto?.goodCommentRate
                recommendTalentBean.employerNum = null
                recommendTalentBean.cityName = inviteTalentResult.baseDto?.cityName
                // The dialog appears 2000 ms later only when the demand already has offered
                // talents, and only then is inviteTalent cleared, so with no offered talents it
                // stays set. The waiting check handed to the dialog reads detailBean at the time
                // the dialog calls it.
                if (rmsDetailVM.detailBean.value?.data?.offeredTalents != null && rmsDetailVM.detailBean.value?.data?.offeredTalents!!.size > 0) {
                    mHandler.postDelayed({
                        val dialog = PartTimeJobDemandPublishInviteDialog(
                            this,
                            recommendTalentBean, { rmsDetailVM.detailBean.value?.data?.flowNodeView?.dataMap?.isWaiting() == true }
                        )
                        dialog.show()
                    }, 2000)
                    // 还原为空
                    BaseApplication.inviteTalent = null
                }
            }
        }
        // Order of the builders matters: showPartTop sets tv_prices_unit, which showPartBase and
        // showServiceInfo append to prices; initTabs must fill rmsDetailVM.tabs before both tab
        // builders; and showByStatus comes after them because BIDDING selects tab 2 on the strips
        // just built.
        showByFrom()
        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).visibility = View.VISIBLE
        findViewById<View>(R.id.layout_empty).visibility = View.GONE
        showPartTop()
        showPartBase()
        showPartDetailed()
        showPartInc()
        // Modes 8 and 9 hide the dynamic baseline and show the service-info block instead.
        if(rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("8") || rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("9")){
            findViewById<BaselineLayout>(R.id.demand_dynamic_base_line).visibility = View.GONE// 隐藏
            val serviceInfoDTO = rmsDetailVM.detailBean.value?.data?.baseView?.serviceInfoDTO
            showServiceInfo(serviceInfoDTO)  /*服务专员 展示*/
        }
        // The dynamic history block shows only for publishType "2" in modes 5, 7, 8 or 9; every
        // other combination hides it.
        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishType.equals("2")) {
            if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("5")
                || rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7")
                ||rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("8")
                ||rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("9")
            ) {
                showPartDynamic()
            } else {
                findViewById<LinearLayout>(R.id.ll_container_trens).visibility = View.GONE
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_container_trens).visibility = View.GONE
        }
        showOrderInc()
        rmsDetailVM.initTabs()
        initInnerTabAndVP()
        initFloatTabAndVP()
        showByStatus()
        findViewById<TextView>(R.id.tv_status).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
            }
        })

        // 显示跑马灯
        if (rmsDetailVM.detailBean.value?.data?.baseView?.message != null
            && rmsDetailVM.detailBean.value?.data?.baseView?.message!!.size > 0
            && rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("5")
        ) {
            // With messages in mode 5, after 500 ms the collapsing header's minimum height becomes
            // 186 dp and the panel peek height 142 dp.
            Handler().postDelayed({
                // 高度调整
                findViewById<CollapsingToolbarLayout>(R.id.collapse_content_box).minimumHeight = ZbjConvertUtils.dip2px(
                    this,
                    186f
                )
                findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelHeight = ZbjConvertUtils.dip2px(
                    this,
                    142f
                )
            }, 500)
            // Both containers are created or emptied before filling, then initREmindImfoRollview
            // adds one view to each per non-null message.
            if (viewRemindInfoContainer == null) {
                viewRemindInfoContainer = ArrayList()
            } else {
                viewRemindInfoContainer!!.clear()
            }
            if (viewFloatRemindInfoContainer == null) {
                viewFloatRemindInfoContainer = ArrayList()
            } else {
                viewFloatRemindInfoContainer!!.clear()
            }
            rmsDetailVM.detailBean.value?.data?.baseView?.message?.forEach {
                it?.let {
                    initREmindImfoRollview(it)
                }
            }
            findViewById<QMUIRoundButton>(R.id.inner_arrow).visibility = View.GONE
            findViewById<QMUIRoundButton>(R.id.float_arrow).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_inner_rollView).visibility = View.VISIBLE
            findViewById<QMUIRoundLinearLayout>(R.id.ll_float_rollView).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.float_constraintLayout_container).setBackgroundResource(R.color._f4f4f4)
            // A single message stops both roll views from flipping; with no views, setViews is not
            // called at all.
            if (viewRemindInfoContainer!!.size > 0) {
                findViewById<DemandUpRollView>(R.id.inner_uprollView).setViews(viewRemindInfoContainer)
                findViewById<UpRollView>(R.id.float_uprollView).setViews(viewFloatRemindInfoContainer)
                if (viewRemindInfoContainer!!.size == 1) {
                    findViewById<DemandUpRollView>(R.id.inner_uprollView).stopFlipping()
                    findViewById<UpRollView>(R.id.float_uprollView).stopFlipping()
                }
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_inner_rollView).visibility = View.GONE
            findViewById<QMUIRoundLinearLayout>(R.id.ll_float_rollView).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.float_constraintLayout_container).setBackgroundResource(R.drawable.solid_e3e3e3_15_half_bg)
        }
    }


    /**
     * The recommend count goes to tab 0 of both strips, and that tab's title is re-set from
     * rmsDetailVM.tabs. Nothing happens until the tabs list and both strips' tab views exist, so
     * counts arriving before the tabs are built are not shown.
     */
    private fun initEventLambda24(activity: PartTimeJobDemandsDetailActivity, s: String?) {
        if (activity.rmsDetailVM.tabs == null || activity.rmsDetailVM.tabs.isEmpty()){
            return
        }
        if (activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews == null || activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews.isEmpty()){
            return
        }
        if (activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews == null || activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews.isEmpty()){
            return
        }
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews[0].titleView?.text = activity.rmsDetailVM.tabs[0]
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews[0].titleView?.text = activity.rmsDetailVM.tabs[0]
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews[0].subTitleView?.text = s
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews[0].subTitleView?.text = s
    }

    /**
     * The intention count goes to index 2 for publishType "2" with mode "5", which is the
     * intention page in the five-tab order (recommend, invite, intention, communication,
     * cooperation); otherwise it goes to index 1, the intention page in the two-tab order.
     */
    private fun initEventLambda25(activity: PartTimeJobDemandsDetailActivity, s: String?) {
        if (activity.rmsDetailVM.tabs == null || activity.rmsDetailVM.tabs.isEmpty()){
            return
        }
        if (activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews == null || activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews.isEmpty()){
            return
        }
        if (activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews == null || activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews.isEmpty()){
            return
        }

        if (activity.rmsDetailVM.detailBean.getValue()?.data?.baseView?.publishType.equals("2") && activity.rmsDetailVM.detailBean.getValue()?.data?.baseView?.publishMode.equals("5")){
            activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews[2].titleView?.text = activity.rmsDetailVM.tabs[2]
            activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews[2].titleView?.text = activity.rmsDetailVM.tabs[2]
            activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews[2].subTitleView?.text = s
            activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews[2].subTitleView?.text = s
        }else{
            activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews[1].titleView?.text = activity.rmsDetailVM.tabs[1]
            activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews[1].titleView?.text = activity.rmsDetailVM.tabs[1]
            activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews[1].subTitleView?.text = s
            activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews[1].subTitleView?.text = s
        }
    }

    /**
     * The invite count always goes to index 1, the invite page in the five-tab order.
     */
    private fun initEventLambda26(activity: PartTimeJobDemandsDetailActivity, s: String?) {
        if (activity.rmsDetailVM.tabs == null || activity.rmsDetailVM.tabs.isEmpty()){
            return
        }
        if (activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews == null || activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews.isEmpty()){
            return
        }
        if (activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews == null || activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews.isEmpty()){
            return
        }
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews[1].titleView?.text = activity.rmsDetailVM.tabs[1]
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews[1].titleView?.text = activity.rmsDetailVM.tabs[1]
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews[1].subTitleView?.text = s
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews[1].subTitleView?.text = s
    }

    /**
     * The communication count goes to index 3, so it needs at least four tab names and tab views
     * on both strips; the guards above only check that the lists are non-empty.
     */
    private fun initEventLambda27(activity: PartTimeJobDemandsDetailActivity, s: String?) {
        if (activity.rmsDetailVM.tabs == null || activity.rmsDetailVM.tabs.isEmpty()){
            return
        }
        if (activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews == null || activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews.isEmpty()){
            return
        }
        if (activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews == null || activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews.isEmpty()){
            return
        }
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews[3].titleView?.text = activity.rmsDetailVM.tabs[3]
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews[3].titleView?.text = activity.rmsDetailVM.tabs[3]
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews[3].subTitleView?.text = s
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews[3].subTitleView?.text = s
    }

    /**
     * The cooperation count goes to index 4, the last page of the five-tab order; like index 3 it
     * needs the five-tab layout.
     */
    private fun initEventLambda28(activity: PartTimeJobDemandsDetailActivity, s: String?) {
        if (activity.rmsDetailVM.tabs == null || activity.rmsDetailVM.tabs.isEmpty()){
            return
        }
        if (activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews == null || activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews.isEmpty()){
            return
        }
        if (activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews == null || activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews.isEmpty()){
            return
        }
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews[4].titleView?.text = activity.rmsDetailVM.tabs[4]
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews[4].titleView?.text = activity.rmsDetailVM.tabs[4]
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews[4].subTitleView?.text = s
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews[4].subTitleView?.text = s
    }

    /**
     * The "1" case does nothing; every call resets from to "0", which makes the invite check in
     * onDetailLoaded a one-time check.
     */
    private fun showByFrom() {
        if (rmsDetailVM.from == "1"){
        }
        rmsDetailVM.from="0"
    }

    /**
     * Derives rmsDetailVM.status from the state name and picks the panel state and guide flags for
     * it; firstEnter is cleared at the end, so the expand-on-first-entry choices for OPEN and
     * BIDDING happen once per view model.
     */
    private fun showByStatus() {
        // A missing state name is passed as an empty string; finishCompose later reads the same
        // status to decide how back behaves.
        rmsDetailVM.status = DemandStatus.fromTitle(rmsDetailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName ?:"")
        when (rmsDetailVM.status) {
                DemandStatus.RECOMMEND-> {
                    findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                    if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "5"
                        && !Settings.guideSetting.isPartTimeGKShow()){
                        Settings.guideSetting.setParTimeGKShow(true)
                    }
                }
                // Open demands expand the panel on first entry or when firstDemandOpen is set,
                // which is then cleared; 500 ms later the GK guide flag is set for mode 5 if it
                // has not been shown.
                DemandStatus.OPEN-> {
                    if (rmsDetailVM.firstEnter == true  || rmsDetailVM.firstDemandOpen == true){
                        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
                        rmsDetailVM.firstDemandOpen = false
                    }else{
                        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                    }
                    mHandler.postDelayed({
                                  if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "5"
                                      && !Settings.guideSetting.isPartTimeGKShow()){
                            Settings.guideSetting.setParTimeGKShow(true)
                        }
                    },500L)
                }
                // Bidding in mode 5 starts the XB guide at step 0 only from -1, and selects tab 2
                // on both strips before choosing the panel state.
                DemandStatus.BIDDING->{
                    if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "5"
                        && Settings.guideSetting.getPartTimeXBStep() == -1){
                        Settings.guideSetting.setPartTimeXBStep(0)
                    }
                    findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).setSelectedTab(2)
                    findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).setSelectedTab(2)
                    if (rmsDetailVM.firstEnter == true){
                        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
                    }else{
                        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                    }
                }
            DemandStatus.RECOMMEND_FAILED -> {
                    findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                }
            // Failed or abnormal demands switch to the end background and hide all three modify
            // links; the panel state is left as it was.
            DemandStatus.FAIL, DemandStatus.ABNORMAL ->{
                findViewById<ImageView>(R.id.iv_top_bg).setBackgroundResource(R.drawable.bg_require_top_end)
                findViewById<TextView>(R.id.base_modify).visibility = View.GONE
                findViewById<TextView>(R.id.detail_modify).visibility = View.GONE
                findViewById<TextView>(R.id.inc_modify).visibility = View.GONE
            }
            else -> {
                // Every other status, including a title no case matches, collapses the panel for
                // modes 8 and 9 and expands it for the rest, on every load.
                if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "8" || rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "9"){
                    findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                }else{
                    findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
                }
            }
        }
        rmsDetailVM.firstEnter = false
    }





    //面板展开且发布模式为5时，引导步骤从0开始
    private fun checkPartTimeGuideStep() {
        // Only a step of -1 moves, and only while the panel is expanded; any later step is left
        // alone.
        if (findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "5" && Settings.guideSetting.partTimePPStep == -1) {
                Settings.guideSetting.partTimePPStep = 0
            }
        }
    }

    /**
     * Hides the panel, shows the empty layout and wires its back button to finishCompose. pageType
     * 0 is the generic not-found message and 1 the permission-denied one; any other value keeps
     * whatever image and text the layout already has.
     */
    fun showEmpty(pageType: Int = 0) {
        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).visibility = View.GONE
        findViewById<View>(R.id.layout_empty).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.empty_iv_back).setOnClickListener {
            finishCompose()
        }
        when (pageType) {
            0 -> {
                findViewById<ImageView>(R.id.iv_empty).setBackgroundResource(R.drawable.icon_require_search_emptyandnetexcep)
                findViewById<TextView>(R.id.tv_empty).text = "- 你查看的内容飞走了 -"
            }

            1 -> {
                findViewById<ImageView>(R.id.iv_empty).setBackgroundResource(R.drawable.icon_require_search_permissiondeny)
                findViewById<TextView>(R.id.tv_empty).text = "- 抱歉，你无权查看他人的需求 -"
            }

            else -> {
            }
        }
    }


    /**
     * Fills the header card: pro badge, titles, status, countdown, tag line, price line and the
     * action buttons from flowNodeView.
     */
    private fun showPartTop() {



        //处理pro图标
        if (rmsDetailVM.detailBean.value?.data?.baseView?.standardService == 1) {
            // For standardService 1 the badge comes from the cached pro config's icon URL with
            // icon_pro as placeholder; with no cached config or an empty URL the bundled icon_pro
            // bitmap is used.
            val data = ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG) as GetProConfigReponse.Data?
            if (null != data) {
                if (!TextUtils.isEmpty(data.proIcon)) {
                    ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.iv_pro), data.proIcon, R.drawable.icon_pro)
                    findViewById<ImageView>(R.id.iv_pro).visibility = View.VISIBLE
                } else {
                    val bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_pro)
                    if (bitmap != null) {
                        findViewById<ImageView>(R.id.iv_pro).setImageBitmap(bitmap)
                    }
                    findViewById<ImageView>(R.id.iv_pro).visibility = View.VISIBLE
                }
            } else {
                val bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_pro)
                if (bitmap != null) {
                    findViewById<ImageView>(R.id.iv_pro).setImageBitmap(bitmap)
                }
                findViewById<ImageView>(R.id.iv_pro).visibility = View.VISIBLE
            }
        } else {
            findViewById<ImageView>(R.id.iv_pro).visibility = View.GONE
        }
        // A missing title falls back to "草稿任务" and a missing state name to "待完善"; the header
        // background is reset to the normal one, which FAIL or ABNORMAL in showByStatus may
        // replace.
        findViewById<TextView>(R.id.tv_title).text = rmsDetailVM.detailBean.value?.data?.baseView?.demandTitleStr ?: "草稿任务"
        findViewById<ImageView>(R.id.iv_top_bg).setBackgroundResource(R.drawable.bg_require_top_nomal)
        findViewById<TextView>(R.id.tv_status).text = rmsDetailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName ?: "待完善"
        // A null or non-positive countDownMilles leaves tv_date as it is.
        showCountDownTxt(findViewById<TextView>(R.id.tv_date), rmsDetailVM.detailBean.value?.data?.flowNodeView?.dataMap?.countDownMilles)
        findViewById<TextView>(R.id.tv_type).text = rmsDetailVM.detailBean.value?.data?.baseView?.publishTypeBame
        findViewById<TextView>(R.id.tv_cardTitle).text = rmsDetailVM.detailBean.value?.data?.baseView?.demandTitleStr ?: "草稿任务"
        // Modes 8 and 9 both hide the base modify link and the detail and enterprise sections.
        val isClue = rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "8"
        if (isClue) {
            //不显示展开数据
            findViewById<TextView>(R.id.base_modify).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.detailinfo_root).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.detailinfo_inc).visibility = View.GONE
        } else {
            val isFriend = rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "9"
            if (isFriend) {
                //不显示展开数据
                findViewById<TextView>(R.id.base_modify).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.detailinfo_root).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.detailinfo_inc).visibility = View.GONE
            }
        }
        // Scans the effective value-added services for the tag line: vasType 6 sets hasTop to 1
        // when effectStatus is 1 or 3 and to 2 otherwise, vasType 24 sets hasDiy to 1 or 0 the
        // same way. Later items overwrite earlier ones; for [type 6 status 2, type 24 status 3]
        // the tags get hasTop 2 and hasDiy 1.
        if (rmsDetailVM.detailBean.value?.data?.effectiveVas?.isNotEmpty()==true) {
            var hasTop = 0  //置顶 0-无  1-生效  2-其他
            var hasDiy = 0 //定制能力包 0-未生效  1-生效
            rmsDetailVM.detailBean.value?.data?.effectiveVas?.forEach {
                if (it.vasType == 6) {
                    if (it.effectStatus == 1 || it.effectStatus == 3) {
                        hasTop = 1
                    } else {
                        hasTop = 2
                    }
                    // return@forEach skips only the rest of this item, like continue, so the loop
                    // goes on with the next service.
                    return@forEach
                }
                if (it.vasType == 24) {
                    if (it.effectStatus == 1 || it.effectStatus == 3) {
                        hasDiy = 1
                    } else {
                        hasDiy = 0
                    }
                }
            }
            SpanTextUtils.setText(findViewById<TextView>(R.id.relative_order_title), rmsDetailVM.detailBean.value?.data?.baseView?.getTags(resources, hasTop, hasDiy))
        } else {
            SpanTextUtils.setText(findViewById<TextView>(R.id.relative_order_title), rmsDetailVM.detailBean.value?.data?.baseView?.getTags(resources, 0, 0))
        }
        //填写兼职工价
        val rewardAmount = rmsDetailVM.detailBean.value?.data?.baseView?.rewardAmount.toString()
        // Both amounts go through toString, so a null value becomes the string "null" and is
        // rejected by the checks below; rewardAmount wins over price when it is set.
        val price = rmsDetailVM.detailBean.value?.data?.baseView?.price.toString()
        if (!TextUtils.isEmpty(rewardAmount) && "null" != rewardAmount && "0" != rewardAmount) {
            findViewById<TextView>(R.id.tv_prices_unit1).visibility = View.GONE
            // Trailing ".00" and then ".0" are stripped: "120.00" shows as " 120", "0.00" becomes
            // "0" and shows the quote text, and "12.50" stays as it is.
            if (rewardAmount.removeSuffix(".00").removeSuffix(".0") == "0") {
                findViewById<TextView>(R.id.tv_prices).text = "需服务商报价"
            } else {
                findViewById<TextView>(R.id.tv_prices_unit1).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_prices).text = " " + rewardAmount.removeSuffix(".00").removeSuffix(".0")
            }
        } else if (!TextUtils.isEmpty(price) && "null" != price && "0" != price) {
            if (price.removeSuffix(".00").removeSuffix(".0") == "0") {
                findViewById<TextView>(R.id.tv_prices).text = "需服务商报价"
            } else {
                findViewById<TextView>(R.id.tv_prices_unit1).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_prices).text = " " + price.removeSuffix(".00").removeSuffix(".0")
            }
        } else {
            findViewById<TextView>(R.id.tv_prices).text = "需服务商报价"
        }
        // The unit label is filled only when a real price is shown, judged by comparing against
        // the quote text just set.
        if (findViewById<TextView>(R.id.tv_prices).text != "需服务商报价") {
            findViewById<TextView>(R.id.tv_prices_unit).text = rmsDetailVM.detailBean.value?.data?.baseView?.unit
        }
        // The estimated total line uses price, not rewardAmount, formatted by PriceStringUtils.
        if (!rmsDetailVM.detailBean.value?.data?.baseView?.price.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_prices_content).text = "•预计总赏金" + PriceStringUtils.getResultSimString(rmsDetailVM.detailBean.value?.data?.baseView?.price) + "元"
        }
        // Buttons are rebuilt on each load; a button with an empty id, or an id without an entry
        // in btnsWithModeAndStatus, adds nothing.
        findViewById<LinearLayout>(R.id.ll_btnContainer).removeAllViews()
        rmsDetailVM.detailBean.value?.data?.flowNodeView?.buttons?.forEach {
            if (!it.id.isNullOrEmpty()) {
                val type = rmsDetailVM.btnsWithModeAndStatus?.get(it.id)
                if (type != null) {
                    findViewById<LinearLayout>(R.id.ll_btnContainer).addView(
                        LayoutInflater.from(this).inflate(R.layout.layout_demand_detail_button, findViewById<ViewGroup>(R.id.ll_btnContainer), false).apply {
                            findViewById<ImageView>(R.id.iv_button_icon).setBackgroundResource(type.icon)
                            findViewById<TextView>(com.telnoren.parttime.R.id.tv_desc).text = type.title
                            setOnClickListener { view ->
                                handleButtonClick(type, view)
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * Callback factories for the view-model actions, each call returning a fresh lambda; inviting
     * service providers shows a tip and finishes this page.
     */
    private fun inviteSPSucceeded(): () -> Unit = {
        showTip("邀请成功")
        finish()
    }

    private fun inviteSPFailed(): () -> Unit = {}
    private fun inviteSPError(): (String?) -> Unit = { msg ->
        if (!TextUtils.isEmpty(msg))
            showTip(msg)
    }

    /**
     * Inviting sellers only shows the tip; the page stays open.
     */
    private fun inviteSellerSucceeded(): () -> Unit = {
        showTip("邀请成功")
    }

    private fun inviteSellerFailed(): (Any?) -> Unit = {}
    private fun inviteSellerError(): (String?) -> Unit = { msg ->
        if (!TextUtils.isEmpty(msg))
            showTip(msg)
    }

    /**
     * Opening and pausing succeed by reloading through refreshDetail; their error lambdas show a
     * tip only for a non-empty message.
     */
    private fun openDemandSucceeded(): () -> Unit = {
        refreshDetail()
    }

    private fun openDemandFailed(): () -> Unit = {}
    private fun openDemandError(): (String?) -> Unit = { msg ->
        if (!TextUtils.isEmpty(msg))
            showTip(msg)
    }

    private fun pickRelaOrderSelected(): (DemandOrderVO?) -> Unit = {}

    /**
     * A deleted demand shows the tip and closes the page.
     */
    private fun deleteDemandSucceeded(): () -> Unit = {
        showTip("删除成功")
        finish()
    }

    private fun deleteDemandFailed(): () -> Unit = {}

    private fun deleteDemandError(): (String?) -> Unit = { msg ->
        if (!TextUtils.isEmpty(msg))
            showTip(msg)
    }

    private fun pauseDemandSucceeded(): () -> Unit = {
        refreshDetail()
    }

    private fun pauseDemandFailed(): () -> Unit = {}
    private fun pauseDemandError(): (String?) -> Unit = { msg ->
        if (!TextUtils.isEmpty(msg))
            showTip(msg)
    }

    // Handles the action buttons shown at the top of the demand detail page.
    private fun handleButtonClick(type: DemandDetailViewModel.ButtonType, view: View) {
        // Logs the click as "<status text>-<button title>" under "operating_demand", so status "A"
        // with title "暂停任务" logs "A-暂停任务", then dispatches by button type.
        val buttonName = findViewById<TextView>(R.id.tv_status)
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("operating_demand", buttonName.text.toString() + "-" + type.title))
        when (type) {
            DemandDetailViewModel.ButtonType.PUBLISH -> {
                // When rmsDetailVM.check returns true the publish dialog is not shown.
                if (rmsDetailVM.check(this))
                    return
                LiveDialogUtils(this)
                        .showDialog(
                                "公开任务",
                                "是否公开需求让人才参与？",
                                "取消",
                                "公开任务"
                        ) { _ ->
                            rmsDetailVM.openDemand(
                                success = openDemandSucceeded(), fail = { openDemandError()(it.errorMsg) }
                            )
                        }
            }
            // Closing and cancelling both collect a reason in DemandCancelInfoActivity; its result
            // under request 4097 makes onActivityResult call closeDemand and then demandRefresh.
            DemandDetailViewModel.ButtonType.CLOSE, DemandDetailViewModel.ButtonType.CANCEL -> {
                val intent = Intent(this@PartTimeJobDemandsDetailActivity, DemandCancelInfoActivity::class.java)
                intent.putExtra("publishType", rmsDetailVM.detailBean.value?.data?.baseView?.publishType)
                intent.putExtra("publishMode", rmsDetailVM.detailBean.value?.data?.baseView?.publishMode)
                intent.putExtra("bidResult", rmsDetailVM.detailBean.value?.data?.baseView?.bidResult)
                intent.putExtra("demandId", rmsDetailVM.demandId)
                startActivityForResult(intent, 4097)
            }
            DemandDetailViewModel.ButtonType.PAUSE -> {
                LiveDialogUtils(this)
                        .showDialog(
                                "暂停任务",
                                "暂停后将停止为你推荐人才，无法继续招募人才参与你的需求。暂停后可再次公开需求。\n\n\n是否确认暂停需求？",
                                "取消",
                                "暂停任务"
                        ) { _ ->
                            rmsDetailVM.pauseDemand(
                                    success = pauseDemandSucceeded(), fail = { pauseDemandError()(it.errorMsg) }
                            )
                        }
            }
            // Republishing opens PartTimeJobSetpOneActivity whatever the version; mode 7 also
            // passes the seller id as an int, which toInt only accepts for a numeric id, plus the
            // directional flag.
            DemandDetailViewModel.ButtonType.REPUBLISH -> {
                val intent = Intent(this@PartTimeJobDemandsDetailActivity, PartTimeJobSetpOneActivity::class.java)
                if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7")) {
                    if (!TextUtils.isEmpty(rmsDetailVM.detailBean.value?.data?.baseView?.sellerId))
                        intent.putExtra("userId", rmsDetailVM.detailBean.value?.data?.baseView?.sellerId?.toInt())
                    intent.putExtra("isDirectionalInvite", true)
                }
                intent.putExtra("demandIdFromDetail", rmsDetailVM.demandId ?: "-1")
                startActivityForResult(intent, 4660)
            }
            DemandDetailViewModel.ButtonType.IMPROVE -> {
                demandRefresh()
            }
            // No orders shows a tip, exactly one opens its detail, and more opens a picker whose
            // selection callback does nothing. A null order list matches none of the checks and
            // let yields null, so nothing happens.
            DemandDetailViewModel.ButtonType.SCANORDER -> {
                if (rmsDetailVM.detailBean.value?.data?.orderVOS?.isEmpty() == true) {
                    showTip("没有关联订单")
                    return
                }
                if (rmsDetailVM.detailBean.value?.data?.orderVOS?.size == 1) {
                    rmsDetailVM.goOrderDetail(
                        this, rmsDetailVM.detailBean.value?.data?.orderVOS?.get(
                            0
                        )?.orderId
                    )
                } else {
                    rmsDetailVM.detailBean.value?.data?.orderVOS?.let {
                        PickRelaOrderDialog(
                            this,
                            it,
                            pickRelaOrderSelected()
                        )
                    }?.show()
                }
            }
            DemandDetailViewModel.ButtonType.STARTINVITE -> {
                LiveDialogUtils(this)
                    .showDialog("开始邀约", "是否立即开始邀请人才？", "取消", "立即邀约") {
                        // Modes 3 and 7 invite sellers and stay on the page; other modes invite
                        // service providers and finish on success.
                        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals(
                                "3"
                            )
                            || rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7")
                        ) {
                            rmsDetailVM.inviteSeller(null, success = { inviteSellerSucceeded()() }, fail = { inviteSellerError()(it.errorMsg) })
                        } else {
                            rmsDetailVM.inviteSP(null, success = inviteSPSucceeded(), fail = { inviteSPError()(it?.errorMsg) })
                        }
                    }
            }
            // Deletion is confirmed in a dialog first; success finishes the page.
            DemandDetailViewModel.ButtonType.DELETE -> {
                LiveDialogUtils(this)
                        .showDialog(
                                "删除任务",
                                "任务还未公开，删除后需求将从你的需求管理列表中消失。\n\n\n是否确认删除需求？",
                                "取消",
                                "删除任务"
                        ) { _ ->
                            rmsDetailVM.deleteDemand(
                                success = deleteDemandSucceeded(), fail = { deleteDemandError()(it.errorMsg) }
                            )
                        }
            }
            else -> {
            }
        }
    }


    // Picks the next screen from the publish mode and version of the current demand detail.
    private fun demandRefresh() {
        // Used by the IMPROVE button, the close result and the floating marquee's type "3" button.
        // Any mode other than "3", null included, opens the replenish bundle with request 4105,
        // which reloads on return only for RESULT_OK.
        if (!rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("3")) {
            ZbjContainer.getInstance().goBundle(
                this,
                "publish_demand_progress_replenish",
                Bundle().apply { putString("demandId", rmsDetailVM.demandId) },
                4105
            )
            return
        }
        // For mode "3", v3 opens the progress flow at step 0 without a result request, "v2" opens
        // NewPartTimeJobSetpOneActivity and other versions PartTimeJobSetpOneActivity; the chosen
        // activity is started with request 4660.
        val intent: Intent = if ((rmsDetailVM.detailBean.value?.data?.baseView?.version != null
                    && rmsDetailVM.detailBean.value?.data?.baseView?.version.equals("v3")
                    && !rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7"))
        ) {
            ZbjContainer.getInstance().goBundle(
                this,
                "publish_demand_progress",
                Bundle().apply {
                    putString("demandId", rmsDetailVM.demandId)
                    putString("demandSign", "APP_DEMAND_INDEX")
                    putBoolean("fromDetailPage", true)
                    putInt("stepProgress", 0)
                }
            )
            return
        } else if (rmsDetailVM.detailBean.value?.data?.baseView?.version != null
            && rmsDetailVM.detailBean.value?.data?.baseView?.version!! == "v2"
            && !rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7")
        ) {
            Intent(this, NewPartTimeJobSetpOneActivity::class.java)
        } else {
            if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7")) {
                Intent(this, NewPartTimeJobSetpOneActivity::class.java)
            } else {
                Intent(this, PartTimeJobSetpOneActivity::class.java)
            }
        }

        // sellerId must be numeric for toInt; the empty check runs first, so a null id adds no
        // userId extra.
        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7")) {
            if (!TextUtils.isEmpty(rmsDetailVM.detailBean.value?.data?.baseView?.sellerId)) {
                intent.putExtra(
                    "userId",
                    (if ((rmsDetailVM.detailBean.value?.data?.baseView?.sellerId != null)) rmsDetailVM.detailBean.value?.data?.baseView?.sellerId!!
                        .toInt() else null) as Serializable?
                )
            }
            intent.putExtra("isDirectionalInvite", true)
        }
        intent.putExtra("demandIdFromDetail", rmsDetailVM.demandId ?: "-1")
        startActivityForResult(intent, 4660)
    }

    /**
     * 显示BaseView
     */
    private fun showPartBase() {
        // Fills the basic-info section. Modes 8 and 9 hide every row except three and relabel
        // those; all other modes fill the full set of rows.
        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "8" || rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "9") {
            base_demandFilesTips.visibility = View.GONE
            ll_base_demandFiles.visibility = View.GONE
            base_dayTimeTitle.visibility = View.GONE
            base_dayTimeContent.visibility = View.GONE
            base_workDayTimeTitle.visibility = View.GONE
            base_workDayTimeContent.visibility = View.GONE
            base_workStartEndTimeTitle.visibility = View.GONE
            base_workStartEndTimeContent.visibility = View.GONE
            base_totalMoneyTitle.visibility = View.GONE
            base_totalMoneyContent.visibility = View.GONE
            base_solveWayTips.visibility = View.GONE
            base_solveWayContent.visibility = View.GONE
            base_workTypeTips.visibility = View.GONE
            base_workTypeContent.visibility = View.GONE
            base_employTimeTitle.visibility = View.GONE
            base_employTimeContent.visibility = View.GONE
            base_descTips.visibility = View.GONE
            base_descContent.visibility = View.GONE
            // Mode 9 shows the category, the fixed text "买服务" and the total budget from price,
            // with the quote text for a missing or zero price.
            if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "9") {
                base_titleTips.text = "任务类型"
                base_titleContent.text =
                    rmsDetailVM.detailBean.value?.data?.baseView?.baseCategoryName
                        ?: "待完善"
                base_typeTips.text = "解决方式"
                base_typeContent.text = "买服务"
                base_budgetTips.text = "任务总预算(元)"
                val price = rmsDetailVM.detailBean.value?.data?.baseView?.price.toString()
                if (TextUtils.isEmpty(price) || price == "null" || price == "0") {
                    base_budgetContent.text = "需服务商报价"
                } else if (price.removeSuffix(".00").removeSuffix(".0") == "0") {
                    base_budgetContent.text = "需服务商报价"
                } else {
                    base_budgetContent.text =
                        price.removeSuffix(".00").removeSuffix(".0")
                }
            } else {
                // Mode 8 shows provider type, reward from price and the delivery cycle with its
                // unit in the label, e.g. deliverDeadlineUnit "天" gives "交互周期(天)"; a null unit
                // shows as "null".
                base_titleTips.text = "服务商类型"
                base_titleContent.text =
                    rmsDetailVM.detailBean.value?.data?.baseView?.baseCategoryName
                        ?: "待完善"

                base_typeTips.text = "报酬金额"
                val price = rmsDetailVM.detailBean.value?.data?.baseView?.price.toString()
                if (TextUtils.isEmpty(price) || price == "null" || price == "0") {
                    base_typeContent.text = "需服务商报价"
                } else if (price.removeSuffix(".00").removeSuffix(".0") == "0") {
                    base_typeContent.text = "需服务商报价"
                } else {
                    base_typeContent.text =
                        price.removeSuffix(".00").removeSuffix(".0")
                }
                base_budgetTips.text =
                    "交互周期(${rmsDetailVM.detailBean.value?.data?.baseView?.serviceInfoDTO?.deliverDeadlineUnit})"
                base_budgetContent.text =
                    rmsDetailVM.detailBean.value?.data?.baseView?.serviceInfoDTO?.deliverDeadline
                        ?: "待完善"
            }
        }

        // Full base section for all other modes.
        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "8" && rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "9") {
            base_titleContent.text =
                rmsDetailVM.detailBean.value?.data?.baseView?.getDemandTitleStr()
                    ?: "待完善"
            if (rmsDetailVM.detailBean.value?.data?.baseView?.baseCategoryName != null && !TextUtils.isEmpty(
                    rmsDetailVM.detailBean.value?.data?.baseView?.baseCategoryName
                )
            ) {
                base_typeContent.text =
                    rmsDetailVM.detailBean.value?.data?.baseView?.baseCategoryName
            } else {
                base_typeContent.text = "待完善"
            }
            //工作日时间
            val baseViewBean = rmsDetailVM.detailBean.value?.data?.baseView
            // Either way the workday row stays hidden; the text is filled here only when the
            // duration is longer than one day or eight hours, e.g. 3 天 or 10 小时, and it is set
            // again regardless a few lines below.
            if (baseViewBean?.employDuration != null && !((baseViewBean.employDuration == 1 && baseViewBean.employDurationUnit == "天") || (baseViewBean.employDuration <= 8 && baseViewBean.employDurationUnit == "小时"))) {
                base_workDayTimeTitle.visibility = View.GONE
                base_workDayTimeContent.visibility = View.GONE
                base_workDayTimeContent.text =
                    baseViewBean.getWorkTime(baseViewBean.workTime)
            } else {
                base_workDayTimeTitle.visibility = View.GONE
                base_workDayTimeContent.visibility = View.GONE
            }
            //雇佣时间
            if (baseViewBean?.employDuration == null || baseViewBean.employDurationUnit.isNullOrEmpty()) {
                base_employTimeContent.text = "待完善"
            } else {
                // employDurationDesc wins over the raw value; otherwise duration and unit are
                // joined, so 3 and "天" give "3天".
                if (!TextUtils.isEmpty(baseViewBean.employDurationDesc)) {
                    base_employTimeContent.text = baseViewBean.employDurationDesc
                } else {
                    base_employTimeContent.text =
                        "${baseViewBean.employDuration}${baseViewBean.employDurationUnit ?: ""}"
                }
            }
            //每天工作时间
            if (baseViewBean?.dayAverageTimeDesc.isNullOrEmpty()) {
                base_dayTimeContent.text = "待完善"
            } else {
                base_dayTimeContent.text = baseViewBean?.dayAverageTimeDesc
            }
            base_workDayTimeContent.text = baseViewBean?.getWorkTime(baseViewBean.workTime)
            // v4 demands show the delivery deadline in this row instead of the work period; others
            // show "start 至 end" as yyyy-MM-dd only when both timestamps are positive.
            if (rmsDetailVM.detailBean.value?.data?.baseView?.version == "v4") {
                base_workStartEndTimeTitle.text = "交付截止日期"
                base_workStartEndTimeContent.text =
                    rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.getDeliverDateStr()
            } else {
                //工作开始时间
                if (baseViewBean?.workStartTime == null) {
                    base_workStartEndTimeContent.text = "待完善"
                } else {
                    if (baseViewBean.workStartTime > 0 && baseViewBean.workEndTime > 0) {
                        base_workStartEndTimeContent.text =
                            convert(baseViewBean.workStartTime) + " 至 " + convert(baseViewBean.workEndTime)
                    } else {
                        base_workStartEndTimeContent.text = "待完善"
                    }
                }
            }

            //工作方式
            when (rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.workManner) {
                0 -> {
                    detail_workTypeContent.text = "不限"
                }
                1 -> {
                    detail_workTypeContent.text = "驻场办公"
                }
                2 -> {
                    detail_workTypeContent.text = "远程办公"
                }
                else -> {
                    detail_workTypeContent.text = "不限"
                }
            }
            // Total amount comes from price through PriceStringUtils with "元" appended.
            base_totalMoneyContent.text =
                PriceStringUtils.getResultString(baseViewBean?.price) + "元"
            //描述
            base_descContent.text =
                rmsDetailVM.detailBean.value?.data?.baseView?.content ?: "待完善"

            // File rows are rebuilt on each load; ll_btnContainer is passed only as the
            // layout-params parent, with attachToRoot false.
            ll_base_demandFiles.removeAllViews()
            rmsDetailVM.detailBean.value?.data?.baseView?.fileList?.forEach { bean ->
                val item = LayoutInflater.from(this).inflate(
                    R.layout.layout_demand_files_txt, ll_btnContainer, false
                )
                item.findViewById<ImageView>(R.id.iv_file_icon)
                    .setBackgroundResource(bean.getImgByExt())
                item.findViewById<TextView>(com.telnoren.parttime.R.id.tv_desc).text = bean.fileName
                item.setOnClickListener {
                    bean?.let {
                        // A file without fileUrl does nothing on click; otherwise the file base
                        // URL from Config is prefixed and the file opens in WebViewFileActivity.
                        val jumpUrl = it.fileUrl ?: return@setOnClickListener
                        val bundle = Bundle()
                        bundle.putString("url", Config.QINIU_URL + jumpUrl)
                        val intent = Intent(
                            this, WebViewFileActivity::class.java
                        )
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
                ll_base_demandFiles.addView(item)
            }

            // One trailing tip line follows the files: "待完善" in 15 dp dark text when there are
            // none, a format notice in 12 dp grey text otherwise.
            val tipsTv = TextView(this)
            tipsTv.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            if (rmsDetailVM.detailBean.value?.data?.baseView?.fileList.isNullOrEmpty()) {
                tipsTv.text = "待完善"
                tipsTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                tipsTv.setTextColor(tipsTv.resources.getColor(R.color._333333))
            } else {
                tipsTv.text = "部分格式不支持手机查看"
                tipsTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                tipsTv.setTextColor(tipsTv.resources.getColor(R.color._999999))
            }
            ll_base_demandFiles.addView(tipsTv)
            //结算单位
            when (rmsDetailVM.detailBean.value?.data?.baseView?.settleManner) {
                // Only codes 1–4 have labels (step one's: 2 月结, 3 周结). Null or any other value shows the placeholder.
                1 -> base_solveWayContent.text = "日结"
                2 -> base_solveWayContent.text = "月结"
                3 -> base_solveWayContent.text = "周结"
                4 -> base_solveWayContent.text = "一次性结算"
                else -> base_solveWayContent.text = "待完善"
            }
            //总报酬金额(元)
            var monthBudgetStr =
                rmsDetailVM.detailBean.value?.data?.baseView?.rewardAmount.toString()
            // Budget prefers rewardAmount over price, trims ".00"/".0" as above and appends the
            // unit text from tv_prices_unit, so "3000.00" with unit "元/月" gives "3000 元/月"; a
            // value that trims to "0" shows the quote text.
            if (TextUtils.isEmpty(monthBudgetStr) || monthBudgetStr == "null" || monthBudgetStr == "0") {
                val price = rmsDetailVM.detailBean.value?.data?.baseView?.price.toString()
                if (TextUtils.isEmpty(price) || price == "null" || price == "0") {
                    base_budgetContent.text = "需服务商报价"
                } else if (price.removeSuffix(".00").removeSuffix(".0") == "0") {
                    base_budgetContent.text = "需服务商报价"
                } else {
                    base_budgetContent.text =
                        price.removeSuffix(".00").removeSuffix(".0") + " " + tv_prices_unit.text
                }
            } else if (monthBudgetStr.removeSuffix(".00").removeSuffix(".0") == "0") {
                base_budgetContent.text = "需服务商报价"
            } else {
                base_budgetContent.text =
                    monthBudgetStr.removeSuffix(".00").removeSuffix(".0") + " " + tv_prices_unit.text
            }
        }
    }

    /**
     * 将毫秒时间戳格式化为 yyyy-MM-dd
     */
    private fun convert(mill: Long?): String {
        // Formats with the device's default locale and time zone; a null input yields an empty
        // string.
        if (mill == null) return ""
        var time = ""
        val date = Date(mill)
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        try {
            time = sdf.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return time
    }


    /**
     * Fills the detail section by mode: 8 and 9 leave it untouched, 7 hides it, and the rest get
     * the tag rows plus either the v4 layout or the older field layout.
     */
    private fun showPartDetailed() {

        var secondleveIds: String? = null
        if ((rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "8") || (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "9")) {

        } else if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "7") {
            findViewById<ConstraintLayout>(R.id.detailinfo_root).setVisibility(View.GONE)
            return
        } else {
            findViewById<LinearLayout>(R.id.detail_category_container).removeAllViews()
            // Each tagsMap pair becomes one label/value row through createKeyValueLayout, after
            // the container is emptied.
            rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.tagsMap?.forEach { pair ->
                val partHeadTx = pair.first
                val partContentTx = pair.second
                createKeyValueLayout(
                    partHeadTx,
                    partContentTx,
                    findViewById<LinearLayout>(R.id.detail_category_container)
                )

            }

            // v4 swaps containers and fills end date, regions, skills and provider type.
            if (rmsDetailVM.detailBean.value?.data?.baseView?.version == "v4") {
                findViewById<LinearLayout>(R.id.ll_before_v4_container).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.ll_v4_container).setVisibility(View.VISIBLE)

                // The end time is shown as yyyy年MM月dd日 only when positive; otherwise its row is
                // hidden.
                rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.endTime.let {
                    if (it != null && it > 0) {
                        findViewById<LinearLayout>(R.id.ll_detail_end_time_v4).setVisibility(View.VISIBLE)
                        findViewById<TextView>(R.id.detail_end_time_v4_content).setText(
                            DealTimeStamp.timeStamp2Date(
                                it.toString(),
                                "yyyy年MM月dd日"
                            )
                        )
                    } else {
                        findViewById<LinearLayout>(R.id.ll_detail_end_time_v4).setVisibility(
                            View.GONE
                        )
                    }
                }

                // City names are joined with commas and the last comma dropped, so cities A and B
                // give "A,B"; an empty region list leaves the text untouched.
                rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.regions?.let {
                    val strb: StringBuffer = StringBuffer()
                    rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.regions?.forEach { region: PublishReqDTOX.Region ->
                        strb.append(region.cityName + ",")
                    }
                    if (strb.length > 0) findViewById<TextView>(R.id.detail_adress_v4_content).setText(
                        strb.substring(
                            0,
                            strb.lastIndexOf(",")
                        )
                    )
                }
                // A skill JSON that fails to parse hides the skill container and the address rows
                // instead of ending the load.
                rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.skillConfigDto?.let {
                    if (!TextUtils.isEmpty(it)) {
                        try {
                            secondleveIds = rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.skillConfigDto


                            tiledCategroySkills(
                                secondleveIds!!,
                                findViewById<LinearLayout>(R.id.ll_dentail_skillcategroy_v4)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            findViewById<LinearLayout>(R.id.ll_dentail_skillcategroy_v4).setVisibility(
                                View.GONE
                            )
                            findViewById<TextView>(R.id.detail_addrContent).setVisibility(
                                View.GONE
                            )
                            findViewById<TextView>(R.id.detail_addrTips).setVisibility(
                                View.GONE
                            )
                        }
                    }

                }
                // sellerType 1 shows the freelancer label; any other value, null included, shows
                // "不限".
                rmsDetailVM.detailBean.value?.data?.baseView?.sellerType.let {
                    when (it == 1) {
                        false -> findViewById<TextView>(R.id.detail_facilitator_v4_content).setText(
                            "不限"
                        )
                        true -> findViewById<TextView>(R.id.detail_facilitator_v4_content).setText(
                            "兼职人才/自由职业者"
                        )

                    }
                }

            } else {
                // Requests part-time opportunity data with empty callbacks; nothing in this method
                // reads its result.
                rmsDetailVM.getPartTimeOpportunity(
                    {
                    },
                    {
                    },
                    {
                    })

                //商标
                findViewById<TextView>(R.id.detail_trademarkContent).setText(
                    if (null == rmsDetailVM.detailBean.value?.data?.baseView?.sellerDemandRemark)
                        "待完善"
                    else
                        rmsDetailVM.detailBean.value?.data?.baseView?.sellerDemandRemark
                )
                //限额
                findViewById<TextView>(R.id.detail_quotaContent).setText(
                    if (null == rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.allowedBidNumStr)
                        "不限"
                    else
                        rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.allowedBidNumStr
                )
                //服务商规模
                findViewById<TextView>(R.id.detail_scaleContent).setText(
                    if (null == rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.sellerScaleStr)
                        "待完善" else rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.sellerScaleStr
                )
                //投标截止时间
                findViewById<TextView>(R.id.detail_tenderEndDateContent).setText(
                    if (null == rmsDetailVM.detailBean.value?.data?.baseView?.bidEndTimeStr) "待完善" else rmsDetailVM.detailBean.value?.data?.baseView?.bidEndTimeStr
                )



                // Same skill rendering as the v4 branch, into the older container.
                rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.skillConfigDto?.let {
                    if (!TextUtils.isEmpty(it)) {
                        try {
                            secondleveIds = rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.skillConfigDto


                            tiledCategroySkills(
                                secondleveIds!!,
                                findViewById<LinearLayout>(R.id.ll_dentail_skillcategroy_container)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            findViewById<LinearLayout>(R.id.ll_dentail_skillcategroy_container).setVisibility(
                                View.GONE
                            )
                            findViewById<TextView>(R.id.detail_addrContent).setVisibility(
                                View.GONE
                            )
                            findViewById<TextView>(R.id.detail_addrTips).setVisibility(
                                View.GONE
                            )
                        }

                    }


                }


                //经验要求
                when (rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.experience) {
                    // The experience label is written into detail_scaleContent and replaces the
                    // seller-scale text set above; null or an unknown code gives "待完善".
                    0 -> {
                        findViewById<TextView>(R.id.detail_scaleContent).setText("不限")
                    }
                    1 -> {
                        findViewById<TextView>(R.id.detail_scaleContent).setText("初级（1-3年）")
                    }
                    2 -> {
                        findViewById<TextView>(R.id.detail_scaleContent).setText("中级（4-5年）")
                    }
                    3 -> {
                        findViewById<TextView>(R.id.detail_scaleContent).setText("高级（5-9年）")
                    }
                    4 -> {
                        findViewById<TextView>(R.id.detail_scaleContent).setText("专家（10年以上）")
                    }
                    else -> findViewById<TextView>(R.id.detail_scaleContent).setText("待完善")
                }


                //学历要求
                when (rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.educationalBackground) {
                    // Education codes 0 to 5 map to labels in detail_contactContent; other values
                    // show "待完善".
                    0 -> {
                        findViewById<TextView>(R.id.detail_contactContent).setText("不限")
                    }
                    1 -> {
                        findViewById<TextView>(R.id.detail_contactContent).setText("专科以下")
                    }
                    2 -> {
                        findViewById<TextView>(R.id.detail_contactContent).setText("专科")
                    }
                    3 -> {
                        findViewById<TextView>(R.id.detail_contactContent).setText("本科")
                    }
                    4 -> {
                        findViewById<TextView>(R.id.detail_contactContent).setText("硕士")
                    }
                    5 -> {
                        findViewById<TextView>(R.id.detail_contactContent).setText("博士")
                    }
                    else -> findViewById<TextView>(R.id.detail_contactContent).setText("待完善")
                }


                //地区
                rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.regions?.let {
                    // Regions are joined into detail_regionalContent the same way as in the v4
                    // branch.
                    val strb: StringBuffer = StringBuffer()
                    rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.regions?.forEach { region: PublishReqDTOX.Region ->
                        strb.append(region.cityName + ",")
                    }
                    if (strb.length > 0) findViewById<TextView>(R.id.detail_regionalContent).setText(
                        strb.substring(
                            0,
                            strb.lastIndexOf(",")
                        )
                    )

                }
                //每周工作时长
                when (rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.weekAverageTime) {
                    // Weekly hours: 0 unlimited, 1 over 40 hours, 2 under 40; other values show
                    // "待完善".
                    0 -> {
                        findViewById<TextView>(R.id.detail_phoneTimeContent).setText("不限")
                    }
                    1 -> {
                        findViewById<TextView>(R.id.detail_phoneTimeContent).setText("每周超过40个小时")
                    }
                    2 -> {
                        findViewById<TextView>(R.id.detail_phoneTimeContent).setText("每周小于40个小时")
                    }
                    else -> findViewById<TextView>(R.id.detail_phoneTimeContent).setText("待完善")
                }
                //履约周期
                when (rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.employDuration) {
                    // Fulfilment period codes 0 to 4 map to ranges from undecided to over a month;
                    // other values show "待完善".
                    0 -> {
                        findViewById<TextView>(R.id.detail_deliverEndDateContent).setText("暂不确定")
                    }
                    1 -> {
                        findViewById<TextView>(R.id.detail_deliverEndDateContent).setText("1-7天")
                    }
                    2 -> {
                        findViewById<TextView>(R.id.detail_deliverEndDateContent).setText("1-2周")
                    }
                    3 -> {
                        findViewById<TextView>(R.id.detail_deliverEndDateContent).setText("2-4周")
                    }
                    4 -> {
                        findViewById<TextView>(R.id.detail_deliverEndDateContent).setText("1个月以上")
                    }
                    else -> findViewById<TextView>(R.id.detail_deliverEndDateContent).setText("待完善")
                }
                //招募人数
                val recruitNum =
                    rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.recruitNum


                // recruitNum is checked through toString, so null reads as "null" and shows "待完善";
                // 0 shows "不限" and any other number is shown as is.
                if (TextUtils.isEmpty(recruitNum.toString()) || recruitNum.toString().equals("null")) {
                    findViewById<TextView>(R.id.detail_dateRequestContent).setText("待完善")
                } else {
                    when (recruitNum.toString().equals("0")) {
                        false -> findViewById<TextView>(R.id.detail_dateRequestContent).setText(
                            recruitNum.toString()
                        )
                        true -> findViewById<TextView>(R.id.detail_dateRequestContent).setText("不限")
                    }

                }
                //收获截止时间
                val deliverDate =
                    rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.deliverDate
                // The receipt row depends on recruitNum, not deliverDate: a non-zero recruitNum
                // shows deliverDate as yyyy-MM-dd, zero shows "不限", and null leaves the row
                // untouched.
                if (!TextUtils.isEmpty(recruitNum.toString())) {
                    if (!recruitNum.toString().equals("null")) {
                        when (recruitNum.toString().equals("0")) {
                            false -> findViewById<TextView>(R.id.detail_receiptContent).setText(
                                DealTimeStamp.timeStamp2Date(
                                    deliverDate.toString(),
                                    "yyyy-MM-dd"
                                )

                            )
                            true -> findViewById<TextView>(R.id.detail_receiptContent).setText("不限")
                        }

                    }
                }
                // Exact invites hide the quota, address, scale, education and recruit rows;
                // part-time invites below hide an overlapping set that also covers the region and
                // receipt rows.
                if (rmsDetailVM.detailBean.value?.data?.baseView?.isTypeOfExactInvite() == true) {
                    findViewById<TextView>(R.id.detail_quotaTips).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_quotaContent).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_addrTips).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_addrContent).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_scaleTips).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_scaleContent).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_contactTips).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_contactContent).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_dateRequestTips).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_dateRequestContent).setVisibility(View.GONE)
                }
                if (rmsDetailVM.detailBean.value?.data?.baseView?.isTypeOfPartTimeJobInvite() == true) {
                    findViewById<TextView>(R.id.detail_addrTips).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_addrContent).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_scaleTips).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_scaleContent).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_contactTips).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_contactContent).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_regionalTips).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_regionalContent).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_dateRequestTips).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_dateRequestContent).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_receiptTips).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_receiptContent).setVisibility(View.GONE)
                }
            }


        }
    }


    /**
     * Fills the employer section; modes 8 and 9 skip it entirely.
     */
    private fun showPartInc() {
        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "8" ||
            rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "9") return
        findViewById<TextView>(R.id.inc_nameContent).text =
                rmsDetailVM.detailBean.value?.data?.baseView?.corporateInformation?.employerName ?: "待完善"
        findViewById<TextView>(R.id.inc_industryContent).text = rmsDetailVM.detailBean.value?.data?.baseView?.corporateInformation?.industryFullNameStr
                ?: "待完善"
        // The scale rows end up hidden on every path, though enterpriseScaleStr is still written
        // for non-personal employers.
        findViewById<TextView>(R.id.inc_scaleTips).visibility = View.GONE
        findViewById<TextView>(R.id.inc_scaleContent).visibility = View.GONE
        if (rmsDetailVM.detailBean.value?.data?.baseView?.corporateInformation?.isPersonal == false) {
            findViewById<TextView>(R.id.inc_scaleTips).visibility = View.GONE
            findViewById<TextView>(R.id.inc_scaleContent).visibility = View.GONE
            findViewById<TextView>(R.id.inc_scaleContent).text =
                    rmsDetailVM.detailBean.value?.data?.baseView?.corporateInformation?.enterpriseScaleStr
                            ?: "待完善"
            findViewById<TextView>(R.id.inc_postContent).text = rmsDetailVM.detailBean.value?.data?.baseView?.corporateInformation?.officeStr
                    ?: "待完善"
        }
        if (rmsDetailVM.detailBean.value?.data?.baseView?.corporateInformation?.isCompany == false) {
            findViewById<TextView>(R.id.inc_scaleTips).visibility = View.GONE
            findViewById<TextView>(R.id.inc_scaleContent).visibility = View.GONE
        }
        // The name row is hidden unless the employer is an organization or a company; null
        // information counts as neither.
        if (!(rmsDetailVM.detailBean.value?.data?.baseView?.corporateInformation?.isOrganization() == true)
                && !(rmsDetailVM.detailBean.value?.data?.baseView?.corporateInformation?.isCompany == true)) {
            findViewById<TextView>(R.id.inc_nameTips).visibility = View.GONE
            findViewById<TextView>(R.id.inc_nameContent).visibility = View.GONE
        }
        // Personal wins over company; with neither flag true, null information included, the type
        // shows "待完善".
        if (rmsDetailVM.detailBean.value?.data?.baseView?.corporateInformation?.isPersonal == true) {
            findViewById<TextView>(R.id.inc_employ_type_info).text = "个人"
        } else if (rmsDetailVM.detailBean.value?.data?.baseView?.corporateInformation?.isCompany == true) {
            findViewById<TextView>(R.id.inc_employ_type_info).text = "企业"
        } else {
            findViewById<TextView>(R.id.inc_employ_type_info).text = "待完善"
        }
        findViewById<TextView>(R.id.inc_contactTypeContent).text =
                rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.getAllowedContact() ?: "待完善"
        findViewById<TextView>(R.id.inc_contactTimeContent).text =
                rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.getContactTimeCustoms()
                        ?: "待完善"
    }

    private fun showOrderInc() {
        findViewById<TextView>(R.id.ord_id).text = rmsDetailVM.detailBean.value?.data?.demandId ?: ""
        // createTime is parsed to a long by ZbjStringUtils.parseLong and formatted with
        // DateUtils.formatDateMsg1.
        findViewById<TextView>(R.id.ord_timeContent).text = DateUtils.getTimeString(ZbjStringUtils.parseLong(rmsDetailVM.detailBean.value?.data?.baseView?.createTime), DateUtils.formatDateMsg1)
        // Copies the demand id, or an empty string, to the clipboard as plain text and then shows
        // the copied toast.
        findViewById<QMUIRoundButton>(R.id.ord_idcopy).setOnClickListener {
            val manager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText(null, rmsDetailVM.detailBean.value?.data?.demandId ?: "")
            manager.setPrimaryClip(clipData)
            if (manager.hasPrimaryClip()) {
                val clip = manager.primaryClip!!
                clip.getItemAt(0).text
            }
            ZbjToast.show(this, "内容已复制到剪贴板")
        }
    }

    /**
     * Shows the date label and hides it when the countdown ends; the 60 s ticks do nothing, so the
     * text stays as set elsewhere. Example: 5400000 ms hides the label after 90 minutes.
     */
    private fun showCountDownTxt(txt: TextView, countDownMax: Long?) {
        if (countDownMax == null || countDownMax <= 0L) return
        txt.visibility = View.VISIBLE
        // Cancelling the previous timer stops a countdown from an earlier load from hiding the
        // label early.
        timerModifyTickCount?.cancel()
        timerModifyTickCount = object : CountDownTimer(countDownMax, 60 * 1000L) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                txt.visibility = View.GONE
            }
        }
        timerModifyTickCount?.start()
    }


    /**
     * 初始化悬浮TAB及VP
     */
    private fun initFloatTabAndVP() {
        // Rebuilds the floating strip and pager from rmsDetailVM.tabs. Page classes follow the tab
        // count: 2 gives recommend and intention, 5 gives recommend, invite, intention,
        // communication and cooperation, any other count only recommend. A trends page may be
        // appended, so pages can exceed tabs by one.
        val infos = ArrayList<ViewPageInfo>()
        val tLayout = findViewById<ScrollTabLayout>(R.id.float_tab_layout)
        tLayout?.removeAllViews()
        val tabCount = rmsDetailVM.tabs.size
        for (tabName in rmsDetailVM.tabs) {
            var tabView = findViewById<ScrollTabLayout>(R.id.float_tab_layout)!!.addTab(tabName)
            tabView.setIndicatorHeight(ScreenUtil.getPxByDp(3f))
            // publishType "2" with mode "5" narrows the indicator to 28 dp and spaces tabs by a
            // fifth of the screen width; other demands use 36 dp indicators on 125 dp tabs.
            if (rmsDetailVM.detailBean.value?.data?.baseView?.publishType == "2" &&
                rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "5"
            ) {
                tabView.setIndicatorWidth(ScreenUtil.getPxByDp(28f))
                tabView.setScrollGrivity(
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, BaseApplication.WIDTH / 5, ScreenUtil.getPxByDp(45f)
                )
            }else{
                tabView.setIndicatorWidth(ScreenUtil.getPxByDp(36f))
                tabView.setScrollGrivity(
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, ScreenUtil.getPxByDp(125f), ScreenUtil.getPxByDp(45f)
                )
            }

            tabView.setDefaultNormalColor(resources.getColor(R.color._666666))
            tabView.setDefaultSelectedColor(resources.getColor(R.color._333333))
            tabView.setTextSelectSize(14)
            tabView.setTextUnSelectSize(14)
            tabView.setTabTitlePadding(0, 0, 0, ScreenUtil.getPxByDp(6f))
        }

        val fragment1 = PartTimeRecommendFragment::class.java

        infos.add(
            ViewPageInfo(null, fragment1)
        )

        when (tabCount) {
            2 -> {
                val fragment2 = PartTimeIntentionFragment::class.java
                infos.add(ViewPageInfo(null, fragment2))
            }
            5 -> {
                val fragment2 = PartTimeInviteFragment::class.java

                infos.add(
                    ViewPageInfo(null, fragment2)
                )
                val fragment3 = PartTimeIntentionFragment::class.java

                infos.add(
                    ViewPageInfo(null, fragment3)
                )
                val fragment4 = PartTimeCommunicationFragment::class.java

                infos.add(
                    ViewPageInfo(null, fragment4)
                )
                var fragment5 = PartTimeCooperationFragment::class.java

                infos.add(
                    ViewPageInfo(null, fragment5)
                )
            }
        }

        // Modes other than 5, 7, 8 and 9 with a non-empty history get a trends page at the end,
        // reached by the trends icon rather than a tab.
        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "5" &&
            rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "7" &&
            rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "8" &&
            rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "9") {
            if (rmsDetailVM.detailBean.value?.data?.historyFlowView.isNullOrEmpty()){
                findViewById<ImageView>(R.id.float_tab_trends).visibility = View.GONE
                findViewById<ImageView>(R.id.float_tab_trends_bg).visibility = View.GONE
            }else{
                infos.add(
                    ViewPageInfo(null, TrendsFragment::class.java)
                )
                findViewById<ImageView>(R.id.float_tab_trends).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.float_tab_trends_bg).visibility = View.GONE
                // The trends icon expands the panel unless it is hidden, makes the trends list the
                // panel's scrollable view when found, jumps both pagers to the last page and
                // clears the selected-tab styling on both strips.
                findViewById<ImageView>(R.id.float_tab_trends).setOnClickListener {
                    //展开面板
                    if (findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState != SlidingUpPanelLayout.PanelState.HIDDEN) {
                        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState =
                            SlidingUpPanelLayout.PanelState.EXPANDED
                    }
                    //悬浮TAB跳转到面板最后一个TAB
                    val lastView = findViewById<TabViewPager>(R.id.float_tab_viewpager).getChildAt(infos.size-1)
                    // intentionScrollView is looked up in the pager child at the last index; when
                    // it is not found the panel keeps its current scrollable view.
                    val scrollView = lastView?.findViewById<RecyclerView>(R.id.intentionScrollView)
                    if (scrollView != null) {
                        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setScrollableView(scrollView)
                    }

                    findViewById<ImageView>(R.id.float_tab_bg).visibility = View.GONE
                    findViewById<View>(R.id.float_tab_bg_line).visibility = View.GONE
                    findViewById<ImageView>(R.id.float_tab_trends_bg).visibility = View.VISIBLE
                    findViewById<TabViewPager>(R.id.float_tab_viewpager).setCurrentItem(infos.size-1, true)
                    val floatView: ScrollTabLayout.ScrollTabView =
                        findViewById<ScrollTabLayout>(R.id.float_tab_layout).tabViews[findViewById<ScrollTabLayout>(R.id.float_tab_layout).selectPos]
                    floatView.clearItemStatus()

                    //内嵌TAB跳转到面板最后一个TAB
                    findViewById<ImageView>(R.id.inner_tab_bg).visibility = View.GONE
                    findViewById<View>(R.id.inner_tab_bg_line).visibility = View.GONE
                    findViewById<ImageView>(R.id.inner_tab_trends_bg).visibility = View.VISIBLE
                    findViewById<ViewPager>(R.id.inner_tab_viewpager).setCurrentItem(infos.size-1, true)
                    val innerView: ScrollTabLayout.ScrollTabView =
                        findViewById<ScrollTabLayout>(R.id.inner_tab_layout).tabViews[findViewById<ScrollTabLayout>(R.id.inner_tab_layout).selectPos]
                    innerView.clearItemStatus()
                }
            }

        }

        // Tab 0 is selected and the adapter replaced on every call; with the offscreen limit set
        // to the tab count, every page, trends included, stays created once built.
        findViewById<ScrollTabLayout>(R.id.float_tab_layout).setSelectedTabNoClick(0)

        floatViewPagerAdapter = DemandsViewPagerAdapter(this, infos, supportFragmentManager)
        findViewById<TabViewPager>(R.id.float_tab_viewpager).setAdapter(floatViewPagerAdapter)
        findViewById<TabViewPager>(R.id.float_tab_viewpager).setOffscreenPageLimit(rmsDetailVM.tabs.size)
        // Tab clicks set the page, and page changes select the tab through setSelectedTabNoClick,
        // so strip and pager stay in step.
        findViewById<ScrollTabLayout>(R.id.float_tab_layout).setOnTabClickListener(object :
            ScrollTabLayout.OnTabClickListener {
            override fun OnReClick(pos: Int) {}

            override fun OnClick(position: Int) {
                findViewById<TabViewPager>(R.id.float_tab_viewpager).currentItem = position
            }
        })

        findViewById<TabViewPager>(R.id.float_tab_viewpager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                findViewById<ScrollTabLayout>(R.id.float_tab_layout).setSelectedTabNoClick(position)
            }
        })
    }

    /**
     * 初始化内嵌TAB及VP
     */
    private fun initInnerTabAndVP() {
        // Builds the embedded strip and pager the same way as initFloatTabAndVP, with the same
        // page order and trends rule, on inner_tab_layout and inner_tab_viewpager.
        var fragment1: Class<*>? = null
        var fragment2: Class<*>? = null
        var fragment3: Class<*>? = null
        var fragment4: Class<*>? = null
        var fragment5: Class<*>? = null
        val infos = ArrayList<ViewPageInfo>()
        val tLayout = findViewById<ScrollTabLayout>(R.id.inner_tab_layout)
        tLayout?.removeAllViews()
        val tabCount = rmsDetailVM.tabs.size

        for (tabName in rmsDetailVM.tabs) {
            val tabView =
                findViewById<ScrollTabLayout>(R.id.inner_tab_layout)!!.addTab(tabName)
            tabView.setIndicatorHeight(ScreenUtil.getPxByDp(3f))
            if (rmsDetailVM.detailBean.value?.data?.baseView?.publishType == "2" &&
                rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "5"
            ) {
                tabView.setIndicatorWidth(ScreenUtil.getPxByDp(28f))
                tabView.setScrollGrivity(
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, BaseApplication.WIDTH / 5, ScreenUtil.getPxByDp(45f)
                )
            }else{
                tabView.setIndicatorWidth(ScreenUtil.getPxByDp(36f))
                tabView.setScrollGrivity(
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, ScreenUtil.getPxByDp(125f), ScreenUtil.getPxByDp(45f)
                )
            }
            tabView.setDefaultNormalColor(resources.getColor(R.color._666666))
            tabView.setDefaultSelectedColor(resources.getColor(R.color._333333))
            tabView.setTextSelectSize(14)
            tabView.setTextUnSelectSize(14)
            tabView.setTabTitlePadding(0, 0, 0, ScreenUtil.getPxByDp(6f))
        }
        fragment1 = PartTimeRecommendFragment::class.java
        infos.add(
            ViewPageInfo(null, fragment1)
        )
        when (tabCount) {
            2 -> {
                fragment2 = PartTimeIntentionFragment::class.java
                infos.add(ViewPageInfo(null, fragment2))
            }
            5 -> {
                fragment2 = PartTimeInviteFragment::class.java
                infos.add(
                    ViewPageInfo(null, fragment2)
                )
                fragment3 = PartTimeIntentionFragment::class.java
                infos.add(
                    ViewPageInfo(null, fragment3)
                )
                fragment4 = PartTimeCommunicationFragment::class.java
                infos.add(
                    ViewPageInfo(null, fragment4)
                )
                fragment5 = PartTimeCooperationFragment::class.java
                infos.add(
                    ViewPageInfo(null, fragment5)
                )
            }
        }

        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "5" &&
            rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "7" &&
            rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "8" &&
            rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "9") {
            if (rmsDetailVM.detailBean.value?.data?.historyFlowView.isNullOrEmpty()){
                findViewById<ImageView>(R.id.inner_tab_trends).visibility = View.GONE
                findViewById<ImageView>(R.id.inner_tab_trends_bg).visibility = View.GONE
            }else{
                infos.add(
                    ViewPageInfo(null, TrendsFragment::class.java)
                )
                findViewById<ImageView>(R.id.inner_tab_trends).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.inner_tab_trends_bg).visibility = View.GONE
                // Same trends jump as the floating icon: both pagers move to the last page.
                findViewById<ImageView>(R.id.inner_tab_trends).setOnClickListener {
                    //展开面板
                    if (findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState != SlidingUpPanelLayout.PanelState.HIDDEN) {
                        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState =
                            SlidingUpPanelLayout.PanelState.EXPANDED
                    }
                    //悬浮TAB跳转到面板最后一个TAB
                    val lastView = findViewById<TabViewPager>(R.id.float_tab_viewpager).getChildAt(infos.size-1)
                    val scrollView = lastView?.findViewById<RecyclerView>(R.id.intentionScrollView)
                    if (scrollView != null) {
                        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setScrollableView(scrollView)
                    }

                    findViewById<ImageView>(R.id.float_tab_bg).visibility = View.GONE
                    findViewById<View>(R.id.float_tab_bg_line).visibility = View.GONE
                    findViewById<ImageView>(R.id.float_tab_trends_bg).visibility = View.VISIBLE
                    findViewById<TabViewPager>(R.id.float_tab_viewpager).setCurrentItem(
                        infos.size-1, true
                    )
                    val floatView: ScrollTabLayout.ScrollTabView =
                        findViewById<ScrollTabLayout>(R.id.float_tab_layout).tabViews[findViewById<ScrollTabLayout>(R.id.float_tab_layout).selectPos]
                    floatView.clearItemStatus()

                    //内嵌TAB跳转到面板最后一个TAB
                    findViewById<ImageView>(R.id.inner_tab_bg).visibility = View.GONE
                    findViewById<View>(R.id.inner_tab_bg_line).visibility = View.GONE
                    findViewById<ImageView>(R.id.inner_tab_trends_bg).visibility = View.VISIBLE
                    findViewById<ViewPager>(R.id.inner_tab_viewpager).setCurrentItem(
                        infos.size-1, true
                    )
                    val innerView: ScrollTabLayout.ScrollTabView =
                        findViewById<ScrollTabLayout>(R.id.inner_tab_layout).tabViews[findViewById<ScrollTabLayout>(R.id.inner_tab_layout).selectPos]
                    innerView.clearItemStatus()
                }
            }

        }

        // A new adapter replaces the old one on every applied load.
        findViewById<ScrollTabLayout>(R.id.inner_tab_layout).setSelectedTabNoClick(0)
        followViewPagerAdapter = DemandsViewPagerAdapter(
            this, infos, supportFragmentManager
        )
        findViewById<ViewPager>(R.id.inner_tab_viewpager).adapter = followViewPagerAdapter
        findViewById<ViewPager>(R.id.inner_tab_viewpager).offscreenPageLimit =
            rmsDetailVM.tabs.size
        findViewById<ScrollTabLayout>(R.id.inner_tab_layout).setOnTabClickListener(object :
            ScrollTabLayout.OnTabClickListener {
            override fun OnReClick(pos: Int) {}

            override fun OnClick(position: Int) {
                findViewById<ViewPager>(R.id.inner_tab_viewpager).currentItem = position
            }
        })

        findViewById<ViewPager>(R.id.inner_tab_viewpager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                findViewById<ScrollTabLayout>(R.id.inner_tab_layout).setSelectedTabNoClick(position)
            }
        })
    }

    /**
     * Cancels the countdown whenever the page finishes, so its onFinish cannot change views of a
     * closed page.
     */
    override fun finish() {
        super.finish()
        if (timerModifyTickCount != null) {
            timerModifyTickCount!!.cancel()
        }
        timerModifyTickCount = null
    }


    /**
     * show true picks the end background for end or closed statuses and the normal one otherwise,
     * and shows the title; false makes the bar transparent and hides the title.
     */
    fun switchTitleBarBackground(show: Boolean = true) {
        if (show) {
            findViewById<LinearLayout>(R.id.title_bar).setBackgroundResource(
                if (rmsDetailVM.detailBean.value?.data?.flowNodeView?.dataMap?.isEndStatus() != true)
                    if (rmsDetailVM.detailBean.value?.data?.flowNodeView?.dataMap?.isClosedStatus() != true)
                        R.drawable.bg_require_titlebar else R.drawable.bg_require_titlebar_end
                else R.drawable.bg_require_titlebar_end
            )
            findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.title_bar).setBackgroundResource(com.telnoren.base.R.color.transparent)
            findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        }
    }

    /**
     * Back and both back icons route here: DEMAND_LATER shows DemandDetentionDialog, which
     * finishes through its callback; every other status finishes at once.
     */
    fun finishCompose() = when (rmsDetailVM.status) {
        DemandStatus.DEMAND_LATER -> {
            DemandDetentionDialog(this) { finish() }.show()
        }
        else -> {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            // Close and cancel results need a data intent; reason and reasonId go to closeDemand,
            // whose success runs demandRefresh.
            if (requestCode == 4097) {
                rmsDetailVM.closeDemand(it.getStringExtra("reason"), it.getStringExtra("reasonId"), {
                    demandRefresh()
                }, {
                }, {
                })
            }
        }
        // Reload the demand detail when returning from the pages that may change it
        if ((requestCode == 4660 || requestCode == 4105 && resultCode == Activity.RESULT_OK) && lifecycle != null
            && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
        ) {
            // && binds tighter than ||, so request 4660 reloads for any result code while 4105
            // reloads only for RESULT_OK.
            rmsDetailVM.doRefresh.value = true
        }
    }


    /**
     * 展示信息对应的value
     */
    @SuppressLint("WrongConstant")
    fun createKeyValueLayout(key: String?, value: String?, container: LinearLayout) {
        // Builds one label/value row with weights 3 and 5, so the label gets 3/8 of the width left
        // after the 15 dp margins; the label is one ellipsized 13 sp grey line, the value up to
        // two 15 sp lines.
        val labelView = TextView(this)
        val labelLayoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
        labelLayoutParams.apply {
            weight = 3f
            setMargins(ScreenUtil.getPxByDp(15f), 0, 0, 0)
        }
        labelView.layoutParams = labelLayoutParams
        labelView.setLines(1)
        labelView.ellipsize = TextUtils.TruncateAt.END
        labelView.textSize = 13f
        labelView.setTextColor(labelView.resources.getColor(R.color._999999))
        labelView.text = key

        val contentView = TextView(this)
        val contentLayoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
        contentLayoutParams.apply {
            weight = 5f
            setMargins(0, 0, ScreenUtil.getPxByDp(15f), 0)
        }
        contentView.layoutParams = contentLayoutParams
        contentView.setPadding(0, ScreenUtil.getPxByDp(15f), 0, ScreenUtil.getPxByDp(7.5f))
        contentView.maxLines = 2
        contentView.ellipsize = TextUtils.TruncateAt.END
        contentView.textSize = 15f
        contentView.setTextColor(contentView.resources.getColor(R.color._333333))
        contentView.text = value

        val keyValueLayout = LinearLayout(this)
        val lineLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        keyValueLayout.gravity = Gravity.CENTER_VERTICAL
        keyValueLayout.orientation = LinearLayout.HORIZONTAL
        keyValueLayout.layoutParams = lineLayoutParams
        keyValueLayout.addView(labelView)
        keyValueLayout.addView(contentView)

        container.addView(keyValueLayout)
    }

    /**
     * Moves the embedded pager only when position is below the pager's current child count.
     */
    fun changeTab(position: Int) {
        if (position < findViewById<ViewPager>(R.id.inner_tab_viewpager).childCount) {
            findViewById<ViewPager>(R.id.inner_tab_viewpager).setCurrentItem(position, true)
            // The guide event needs partTimePPStep to be 1 at that moment; onCreate has already
            // moved steps 0 and 1 to 2.
            if(position==1 && Settings.guideSetting.partTimePPStep==1){
                EventBus.getDefault().post(GuideChangeEvent())
            }
        }
    }

    /**
     * Same move as changeTab, but position 1 posts GuideChangeEvent whatever the guide step.
     */
    fun changeInviteTab(position: Int) {
        if (position < findViewById<ViewPager>(R.id.inner_tab_viewpager).childCount) {
            findViewById<ViewPager>(R.id.inner_tab_viewpager).setCurrentItem(position, true)
            if(position==1){
                EventBus.getDefault().post(GuideChangeEvent())
            }
        }
    }

    /**
     * tablayout 选中的item
     * @tabPosition
     * @recommendTalentBean
     */
    fun updateSysRecomdData(tabPosition: Int, recommendTalentBean: FShopVO) {
        // Broadcasts the chosen tab index and shop as a DemandSysRecomdChangeEvent over EventBus;
        // this activity only posts it.
        val eventDemand = DemandSysRecomdChangeEvent()
        eventDemand.index = tabPosition
        eventDemand.fShopVOItem = recommendTalentBean
        EventBus.getDefault().post(eventDemand)
    }

    /**
     * Shows history in the embedded TrendsFragment with a count of 2; "more" passes the full list
     * size and hides itself. trens_fragment must be a TrendsFragment in the layout, or the cast
     * throws.
     */
    private fun showPartDynamic() {
        if (rmsDetailVM.detailBean.value?.data?.historyFlowView.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.ll_container_trens).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_container_trens).visibility = View.VISIBLE
            (supportFragmentManager.findFragmentById(R.id.trens_fragment) as TrendsFragment).setData(
                rmsDetailVM.detailBean.value?.data!!.historyFlowView,
                2
            )
            findViewById<TextView>(R.id.tv_dynamic_displayMore).setOnClickListener {
                val trendsFragment = supportFragmentManager.findFragmentById(R.id.trens_fragment) as TrendsFragment
                trendsFragment.setData(
                    rmsDetailVM.detailBean.value?.data!!.historyFlowView,
                    rmsDetailVM.detailBean.value?.data!!.historyFlowView.size
                )
                findViewById<TextView>(R.id.tv_dynamic_displayMore).visibility = View.GONE
            }

        }
    }

    /**
     * Does nothing when the panel view is not found.
     */
    fun setTouchEnabled(enabled: Boolean) {
        if (findViewById<SlidingUpPanelLayout>(R.id.sliding_layout) != null) {
            findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setTouchEnabled(enabled)
        }
    }

    /**
     * 用户实名认证信息展示
     */
    fun initREmindImfoRollview(item: MessageDTO) {

        //标签
        val item1 = LayoutInflater.from(this).inflate(R.layout.demanddetail_rollview_item, null)
        // Each message yields two rows from the same layout, one for the header marquee and one
        // for the floating panel; icon and subtitle are set only when present, and type "2" shows
        // a real-name button on both.
        val ivIcon1 = item1.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_icon)
        val tvContent1 = item1.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content)
        val realAuth1 = item1.findViewById<TextView>(R.id.bt_shiming)

        if (!item.icon.isNullOrEmpty()) {
            ZbjImageCache.getInstance()
                .downloadImage(ivIcon1, item.icon, R.drawable.default_header_2)
        }
        if (!item.subTitle.isNullOrEmpty()) {
            tvContent1.text = item.subTitle
        }
        if ((item.type).equals("2")){
            realAuth1.visibility = View.VISIBLE
            if (!item.buttonText.isNullOrEmpty()) {
                realAuth1.text = item.buttonText
            }
            realAuth1.setOnClickListener {
                ZbjCommonUtils.realAuth(this)
            }
        }else{
            realAuth1.visibility = View.GONE
        }
        // Added only if the container exists; onDetailLoaded creates both before calling here.
        viewRemindInfoContainer?.add(item1)


        //弹窗
        val item2 = LayoutInflater.from(this).inflate(R.layout.demanddetail_rollview_item, null)
        val ivIcon2 = item2.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_icon)
        val tvContent2 = item2.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content)
        val realAuth2 = item2.findViewById<TextView>(R.id.bt_shiming)

        if (!item.icon.isNullOrEmpty()) {
            ZbjImageCache.getInstance()
                .downloadImage(ivIcon2, item.icon, R.drawable.default_header_2)
        }
        if (!item.subTitle.isNullOrEmpty()) {
            tvContent2.text = item.subTitle
        }
        // Only the floating row handles type "3", whose button runs demandRefresh.
        if ((item.type).equals("2")){
            realAuth2.visibility = View.VISIBLE
            if (!item.buttonText.isNullOrEmpty()) {
                realAuth2.text = item.buttonText
            }
            realAuth2.setOnClickListener {
                ZbjCommonUtils.realAuth(this)
            }
        }else if (item.type.equals("3")){
            realAuth2.visibility = View.VISIBLE
            if (!item.buttonText.isNullOrEmpty()) {
                realAuth2.text = item.buttonText
            }
            realAuth2.setOnClickListener {
                demandRefresh()
            }
        }else{
            realAuth2.visibility = View.GONE
        }

        viewFloatRemindInfoContainer?.add(item2)

    }


    /**
     * Fills the service block for modes 8 and 9: mode 9 shows description, hourly rate with unit,
     * duration and daily hours from baseView; mode 8 shows serviceInfoDTO's version, price, count
     * and description.
     */
    private fun showServiceInfo(serviceInfoDTO: ServiceInfoDTO?) {
        findViewById<ConstraintLayout>(R.id.serviceinfo_dynamic).visibility = View.VISIBLE
        findViewById<BaselineLayout>(R.id.layout_serviceinfo_baseline).visibility = View.VISIBLE
        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("9")){
            findViewById<TextView>(R.id.tv_serviceinfo_type1).text = "服务描述"
            findViewById<TextView>(R.id.tv_serviceinfo_contente1).text =rmsDetailVM.detailBean.value?.data?.baseView?.content?:"待完善"
            findViewById<TextView>(R.id.tv_serviceinfo_type2).text = "时薪"
            val rewardAmount=rmsDetailVM.detailBean.value?.data?.baseView?.rewardAmount
            // rewardAmount "80.00" with unit "元/小时" shows "80元/小时"; null, "null", "0" or a value
            // that trims to "0" shows "待完善".
            if (!TextUtils.isEmpty(rewardAmount) && !rewardAmount.equals("null") && !rewardAmount.equals("0")) {
                if (rewardAmount!!.removeSuffix(".00").removeSuffix(".0")
                        .equals("0")
                )
                    findViewById<TextView>(R.id.tv_serviceinfo_contente2).text =
                        "待完善"
                else
                    findViewById<TextView>(R.id.tv_serviceinfo_contente2).text = rewardAmount.removeSuffix(".00").removeSuffix(".0") + findViewById<TextView>(R.id.tv_prices_unit).text
            } else {
                findViewById<TextView>(R.id.tv_serviceinfo_contente2).text = "待完善"
            }

            findViewById<TextView>(R.id.tv_serviceinfo_type3).text = "购买时长"
            findViewById<TextView>(R.id.tv_serviceinfo_contente3).text = rmsDetailVM.detailBean.value?.data?.baseView?.employDurationDesc?:"待完善"
            findViewById<TextView>(R.id.tv_serviceinfo_type4).text = "每日工作时长"
            findViewById<TextView>(R.id.tv_serviceinfo_content4).text =rmsDetailVM.detailBean.value?.data?.baseView?.dayAverageTimeDesc?:"待完善"
        }else {
            findViewById<TextView>(R.id.tv_serviceinfo_type1).text = "服务版本"
            findViewById<TextView>(R.id.tv_serviceinfo_contente1).text = serviceInfoDTO?.serviceVersionName ?: "待完善"
            findViewById<TextView>(R.id.tv_serviceinfo_type2).text = "服务价格(元)"
            val servicePrice = serviceInfoDTO?.servicePrice
            if (!TextUtils.isEmpty(servicePrice) && !servicePrice.equals("null") && !servicePrice.equals("0")) {
                if (servicePrice!!.removeSuffix(".00").removeSuffix(".0").equals("0"))
                    findViewById<TextView>(R.id.tv_serviceinfo_contente2).text =
                        "待完善"
                else
                    findViewById<TextView>(R.id.tv_serviceinfo_contente2).text = servicePrice.removeSuffix(".00").removeSuffix(".0") + findViewById<TextView>(R.id.tv_prices_unit).text
            } else {
                findViewById<TextView>(R.id.tv_serviceinfo_contente2).text = "待完善"
            }
            // The count row appears only when serviceInfoDTO.count is non-null.
            if (null != serviceInfoDTO?.count) {
                findViewById<LinearLayout>(R.id.ll_serviceinfo_container3).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_serviceinfo_type3).text = "购买数量"
                findViewById<TextView>(R.id.tv_serviceinfo_contente3).text = serviceInfoDTO?.count ?: "待完善"
            } else {
                findViewById<LinearLayout>(R.id.ll_serviceinfo_container3).visibility = View.GONE
            }
            findViewById<TextView>(R.id.tv_serviceinfo_type4).text = "服务描述"
            findViewById<TextView>(R.id.tv_serviceinfo_content4).text = serviceInfoDTO?.serviceDesc ?: "待完善"
        }
        // Content rows are rebuilt only for a non-empty list; an empty or null list leaves earlier
        // rows in place.
        if (serviceInfoDTO?.serviceContents != null) {
            if (serviceInfoDTO?.serviceContents!!.size > 0) {
                findViewById<LinearLayout>(R.id.pay_serviceinfo_container).removeAllViews()
                serviceInfoDTO?.serviceContents?.forEach {
                    val itemRoot =  LayoutInflater.from(this).inflate(R.layout.activity_public_step_view_4_serviceinfo_item, null)
                    val tv_title= itemRoot.findViewById<TextView>(R.id.tv_item_title)
                    val tv_content= itemRoot.findViewById<TextView>(R.id.tv_item_content)
                    val icon=itemRoot.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_icon)
                    // The title is the name with the unit in "( )", e.g. "Logo( 个 )"; without a
                    // unit only the name.
                    if (!TextUtils.isEmpty(it.unit)) tv_title.text = it.serviceContentName + "( " + it.unit + " )" else tv_title.text = it.serviceContentName
                    // Content type "6" shows the icon instead of a number; other types show num
                    // when present, and with no num neither view's visibility changes.
                    if(null != it.serviceContentType && it.serviceContentType.equals("6")){
                        icon.visibility= View.VISIBLE
                        tv_content.visibility= View.GONE
                    }else  if (!TextUtils.isEmpty(it.num)){
                        icon.visibility= View.GONE
                        tv_content.visibility= View.VISIBLE
                        tv_content.text = it.num
                    }
                    findViewById<LinearLayout>(R.id.pay_serviceinfo_container).addView(itemRoot)
                }
            }
        }
    }


    /**
     * Parses the skill JSON into SkillPartTimeJobBean items and adds one row per skill sort name,
     * listing its skill names joined by commas.
     */
    fun tiledCategroySkills(cateGroySkill: String, parentView: ViewGroup) {
        parentView.removeAllViews()
        if (!TextUtils.isEmpty(cateGroySkill)) {
            val listType = object : TypeToken<ArrayList<SkillPartTimeJobBean>>() {}.type
            val beansRaw = Gson().fromJson<List<SkillPartTimeJobBean>>(cateGroySkill, listType)
            // A JSON null makes this cast throw; both callers catch exceptions and hide the rows.
            val beans = beansRaw as ArrayList<SkillPartTimeJobBean>
            if (beans.size > 0) {
                // skill sort name -> skill names, in first-seen order
                val skillTiledMap = LinkedHashMap<String, ArrayList<String>>()
                for (bean in beans) {
                    // Items with an empty sort name or skill name add nothing. Example: [A/x, B/y,
                    // A/z] gives rows A with "x,z" and B with "y".
                    if (!TextUtils.isEmpty(bean.skillSortName) && !TextUtils.isEmpty(bean.skillName) && skillTiledMap[bean.skillSortName] == null)
                        skillTiledMap[bean.skillSortName!!] = ArrayList()
                    val temSet = skillTiledMap.keys
                    for (key in temSet) {
                        if (key == bean.skillSortName && !TextUtils.isEmpty(bean.skillName))
                            skillTiledMap[key]?.add(bean.skillName!!)
                    }
                }
                if (skillTiledMap.size > 0) {
                    val titleset = skillTiledMap.keys
                    for (title in titleset) {
                        val skillRootItem = LayoutInflater.from(this).inflate(R.layout.detail_skill_item_view, parentView, false)
                        skillRootItem.findViewById<TextView>(R.id.skill_ItemView_Title).setText(title)
                        val contentItem = skillRootItem.findViewById<TextView>(R.id.skill_ItemView_Content)
                        val contextBuffer = StringBuffer()
                        val contentItems = skillTiledMap[title]
                        contentItems?.forEach {
                            contextBuffer.append("$it,")
                        }
                        // The trailing comma is cut before the text is set.
                        if (contextBuffer.length > 0)  contentItem.setText(contextBuffer.substring(0, contextBuffer.lastIndexOf(",")))
                        parentView.addView(skillRootItem)
                    }
                }
            }
        }

    }

    /**
     * Holds the filing notes page opened by ll_gurantee_remind_lable.
     */
    companion object {
        // 灵活用工备案说明
        const val URL_PART_TIME_JOB_FILING = "https://m.marketplace.example/parttime/filing"
    }
}
