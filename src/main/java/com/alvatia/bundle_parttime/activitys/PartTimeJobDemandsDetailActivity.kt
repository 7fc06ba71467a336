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
import com.alvatia.bundle_public.model.DemandDetailResponse
import com.alvatia.bundle_public.model.EditSuccessEvent
import com.alvatia.config.Settings
import com.alvatia.event.WebCloseEvent
import com.alvatia.utils.StatusBarHelper
import kotlinx.android.synthetic.main.activity_parttimejob_demand_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

// 兼职业务里的需求详情
class PartTimeJobDemandsDetailActivity : BaseActivity() {

    var progressDialog: CustomProgressDialog? = null
    lateinit var floatViewPagerAdapter: DemandsViewPagerAdapter
    lateinit var followViewPagerAdapter: DemandsViewPagerAdapter
    var timerModifyTickCount: CountDownTimer? = null
    var demandDetailResponse: DemandDetailResponse? = null
    private var isDelay: String? = null

    /**
     * Lazy without locking. Every use shown here runs in lifecycle, listener or main-thread event
     * callbacks.
     */
    val rmsDetailVM: DemandDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(DemandDetailViewModel::class.java)
    }

    var viewRemindInfoContainer: ArrayList<View>? = null
    var viewFloatRemindInfoContainer: ArrayList<View>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarHelper.immersiveStatusBar(this, 0F)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_parttimejob_demand_detail)
        EventBus.getDefault().register(this)
        progressDialog = CustomProgressDialog(this)
        progressDialog?.ownerActivity = this

        intent?.getStringExtra("demandId")?.apply {
            rmsDetailVM.demandId = this
        }
        intent?.getStringExtra("from")?.apply {
            rmsDetailVM.from = this
        }
        intent?.getStringExtra("isDelay")?.apply {
            isDelay = this
        }
        // publishType falls back to 2 when the intent has no such extra.
        intent?.apply { rmsDetailVM.publishType = getIntExtra("publishType", 2) }
        intent?.getStringExtra("tab")?.apply {
            // The tab switch runs 3 seconds after onCreate. The "tab" extra must parse as an Int,
            // or toInt() throws inside the posted block.
            mHandler.postDelayed(
                {
                    changeTab(this.toInt())
                }, 3000
            )
        }

        // Page value is "<publishType>-<demandId>", e.g. publishType 2 and demandId "123" give
        // "2-123".
        ZbjClickManager.getInstance().setPageValue(rmsDetailVM.publishType.toString() + "-" + rmsDetailVM.demandId)

        initEvent()


        DemandGuidemanager.getInstance().init(this)
        // Guide steps 0 and 1 move straight to 2; later steps stay as they are.
        if (Settings.guideSetting.partTimePPStep == 0 || Settings.guideSetting.partTimePPStep == 1) {
            Settings.guideSetting.partTimePPStep = 2
        }

        // Finishes a PublicMidActivity still held by the container; any exception from finish() is
        // ignored.
        if(ZbjContainer.getInstance().getActivity(PublicMidActivity::class.java.simpleName) != null) {
            try {
                ZbjContainer.getInstance().getActivity(PublicMidActivity::class.java.simpleName).finish()
            } catch (e: Exception) {

            }
        }

    }


    /**
     * Back goes through finishCompose and is consumed. Other keys return false without calling
     * super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishCompose()
            return true
        }
        return false
    }

    /**
     * MAIN thread mode is needed because LiveData.value may only be set on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditSuccessEvent(event: EditSuccessEvent) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED))
            rmsDetailVM.doRefresh.value = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWebCloseEvent(event: WebCloseEvent) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            rmsDetailVM.doRefresh.value = true
        }
    }


    override fun onDestroy() {
        // Balances the register call in onCreate.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    private fun initEvent() {
        iv_back.setOnClickListener {
            finishCompose()
        }

        //滚动监听获取更改背景色
        val layoutParams = app_bar_layout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior as AppBarLayout.Behavior
        // Lets the app bar be dragged directly in every state.
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true
            }
        })
        // Alpha is reset to 1 on every offset change; only the 15dp–48dp band below sets a partial
        // alpha.
        app_bar_layout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            title_bar.alpha = 1f
            // While the panel is expanded, the panel listener owns the title bar, so offset
            // changes are ignored.
            if (sliding_layout.panelState == SlidingUpPanelLayout.PanelState.EXPANDED)
                return@OnOffsetChangedListener
            // Offsets of 3px or less count as not scrolled.
            if (Math.abs(verticalOffset) <= 3) {
                switchTitleBarBackground(false)
                return@OnOffsetChangedListener
            }
            var topContentHeight = 0
            // Before the first layout measuredHeight is 0, so measure(0, 0) uses an UNSPECIFIED
            // spec to get a height.
            if (app_bar_layout.measuredHeight > 0)
                topContentHeight = app_bar_layout.measuredHeight
            else {
                app_bar_layout.measure(0, 0)
                topContentHeight = app_bar_layout.measuredHeight
            }

            try {
                // Once the visible part of the app bar fits within screen height minus status bar,
                // the panel is hidden. Otherwise a hidden panel comes back collapsed.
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
            val absOfst = abs(verticalOffset)
            val absOfstRight = ScreenUtil.getPxByDp(15F)
            // Example at density 3: 15dp = 45px and 48dp = 144px. An offset of 96px lands in the
            // else branch with alpha 96/144 ≈ 0.67.
            if (absOfst > ScreenUtil.getPxByDp(48F) || absOfstRight > absOfst) { // 滚动距离不在15dp到48dp之间时
                // Below 15dp the bar is transparent with no title; above 48dp it gets the full
                // background.
                if (absOfst in 0..ScreenUtil.getPxByDp(15f).toInt()) {
                    tv_title.visibility = View.GONE
                    title_bar.setBackgroundResource(com.telnoren.base.R.color.transparent)
                } else {
                    switchTitleBarBackground()
                }
            } else { // 当未滚动到达顶部信息栏时
                switchTitleBarBackground()
                title_bar.alpha = abs(verticalOffset).toFloat() / ScreenUtil.getPxByDp(48F)
            }
        })


        smart_layout.setEnableLoadMore(false)
        smart_layout.setOnRefreshListener { rmsDetailVM.doRefresh.value = true }
        // The first load also goes refresh listener → doRefresh → requestData. The doRefresh
        // observer is added below, and LiveData delivers the latest value once the observer is
        // active.
        smart_layout.autoRefresh()


        sliding_layout.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelStateChanged(panel: View, previousState: SlidingUpPanelLayout.PanelState, newState: SlidingUpPanelLayout.PanelState) {
                // Expanded shows the floating tabs (ll_float) in place of the title bar. Collapsed
                // or anchored reverses this and collapses the app bar.
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    dragView.visibility = View.GONE
                    title_bar.visibility = View.GONE
                    ll_float.visibility = View.VISIBLE
                    bar_layout.visibility = View.GONE
                    // The floating tab pager is built only while floatVPRecyclerview is still
                    // null.
                    if (floatVPRecyclerview == null) {
                        floatViewPagerAdapter = tabViewPager(rmsDetailVM.demand_detial_float_tab_ids, false)
                    }
                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED || newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    dragView.visibility = View.VISIBLE
                    title_bar.visibility = View.VISIBLE
                    ll_float.visibility = View.GONE
                    bar_layout.visibility = View.GONE
                    app_bar_layout.setExpanded(false)
                    vpTabRefreshGuide(true)
                } else {
                    title_bar.visibility = View.VISIBLE
                    ll_float.visibility = View.VISIBLE
                    bar_layout.visibility = View.GONE
                }
            }

            override fun onPanelSlide(panel: View, slideOffset: Float) {
            }

        })
        // Tapping the faded area collapses the panel.
        sliding_layout.setFadeOnClickListener { sliding_layout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED }

        base_modify.setOnClickListener {
            DemandJumpHelper.jumptoModify(this, rmsDetailVM.demandId, rmsDetailVM.publishType, DemandConstants.FROM_DETAIL_BASE_MODIFY, DemandDetailParttimeRemindLabel.CODE).removeObserver {
                lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)
            }
        }
        detail_modify.setOnClickListener {
            DemandJumpHelper.jumptoModify(this, rmsDetailVM.demandId, rmsDetailVM.publishType, DemandConstants.FROM_DETAIL_DESC_MODIFY, DemandDetailDemandDescription.CODE).removeObserver {
                lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)
            }
        }
        inc_modify.setOnClickListener {
            DemandJumpHelper.jumptoModify(this, rmsDetailVM.demandId, rmsDetailVM.publishType, DemandConstants.FROM_DETAIL_TARGET_MODIFY, DemandDetailTargetType.CODE).removeObserver {
                lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)
            }
        }
        ll_gurantee_remind_lable.setOnClickListener { jumptoWeb(URL_PART_TIME_JOB_FILING) }


        rmsDetailVM.fixRecycler.observe(this){
            if(it){
                vpTabRefreshGuide(false)
            }else{
                vpTabRefreshGuide(true)
            }
        }

        rmsDetailVM.doRefresh.observe(this){
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)){
                rmsDetailVM.requestData()
            }
        }


        // Height refresh and dialog dismissal run on every update; view data is applied only when
        // at least STARTED.
        rmsDetailVM.detailBean.observe(this, Observer {
            refreshVPHeight()
            dismissProgressLoading()
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                refreshData(it)
                // With a portrait the margins are reset to 0. Without one the view goes INVISIBLE,
                // keeping its space.
                it.doctor_info?.doctor_portrait?.let {
                    assistDetail_ll.setData(it)
                    (assistDetail_ll.layoutParams as FrameLayout.LayoutParams).leftMargin = 0
                    (bar_assist.layoutParams as FrameLayout.LayoutParams).leftMargin = 0
                    assistDetail_ll.visibility = View.VISIBLE
                } ?: let {
                    assistDetail_ll?.visibility = View.INVISIBLE
                }
            }
        })

        // Indicator indexes 0–4 are recommend, intention, invite, communication and cooperation.
        // Both indicators are updated so they stay in step.
        rmsDetailVM.recommendTabNum.observe(this, Observer {
            beautyTabsIndicator.setPointNumVisible(0, it)
            floatTabsIndicator.setPointNumVisible(0, it)
        })
        rmsDetailVM.intentionTabNum.observe(this, Observer {
            beautyTabsIndicator.setPointNumVisible(1, it)
            floatTabsIndicator.setPointNumVisible(1, it)
        })
        rmsDetailVM.inviteTabNum.observe(this, Observer {
            beautyTabsIndicator.setPointNumVisible(2, it)
            floatTabsIndicator.setPointNumVisible(2, it)
        })
        rmsDetailVM.communicationTabNum.observe(this, Observer {
            beautyTabsIndicator.setPointNumVisible(3, it)
            floatTabsIndicator.setPointNumVisible(3, it)
        })
        rmsDetailVM.cooperationTabNum.observe(this, Observer {
            beautyTabsIndicator.setPointNumVisible(4, it)
            floatTabsIndicator.setPointNumVisible(4, it)
        })
    }
}
