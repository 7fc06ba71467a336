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

class DemandsDetailActivity : BaseActivity() {

    /**
     * Resolved on first access from the main thread only, so no lock is used. The ViewModel is
     * scoped to this activity and outlives configuration changes.
     */
    val rmsDetailVM by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[DemandDetailViewModel::class.java] }
    private var isDelay: String? = null

    //底部悬停tab对应的view
    var viewRemindInfoContainer: ArrayList<View>? = null
    var viewFloatRemindInfoContainer: ArrayList<View>? = null

    //底部悬停tab对应的adapter
    lateinit var followViewPagerAdapter: DemandsViewPagerAdapter

    //底部悬停tab对应的adapter
    lateinit var floatViewPagerAdapter: DemandsViewPagerAdapter

    //底部悬停tab数字提醒刷新
    var timerModifyTickCount: CountDownTimer? = null

    /**
     * Order matters here: the layout must be set before initEvent touches the synthetic views, and
     * initEvent starts the first refresh.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarHelper.immersiveStatusBar(this, 0f)

        QMUIStatusBarHelper.setStatusBarLightMode(this)

        setContentView(R.layout.activity_demand_detail)

        // Paired with the unregister in onDestroy; the two subscribers below only run while
        // registered.
        EventBus.getDefault().register(this)

        // The same demandId is also used as the page value for click statistics. If the extra is
        // absent, the ViewModel's demandId is left unchanged.
        intent?.getStringExtra("demandId")?.run {
            ZbjClickManager.getInstance().setPageValue(this)
            rmsDetailVM.demandId = this
        }

        intent?.getStringExtra("from")?.run {
            rmsDetailVM.from = this
        }

        intent?.getStringExtra("isDelay")?.run {
            isDelay = this
        }

        intent?.getStringExtra("tab")?.run {
            // The tab index is applied 3000 ms after creation, not at once. toInt throws
            // NumberFormatException inside the posted runnable if the extra is not a decimal
            // integer.
            mHandler.postDelayed({
                changeTab(this.toInt())
            }, 3000)
        }

        initEvent()

        DemandGuidemanager.getInstance().init(this)

        // Only steps 0 and 1 are raised to 2; a value of 2 or more is kept.
        if (Settings.guideSetting.demandPPStep == 0 || Settings.guideSetting.demandPPStep == 1) {
            Settings.guideSetting.demandPPStep = 2
        }
        // Any exception from finishing the other activity is swallowed so it cannot abort
        // onCreate.
        if (null != ZbjContainer.getInstance().getActivity(PublicMidActivity::class.java.simpleName)) {
            try {
                ZbjContainer.getInstance().getActivity(PublicMidActivity::class.java.simpleName).finish()
            } catch (e: Exception) {
            }
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is routed through finishCompose and consumed. Other keys return false without
        // reaching the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishCompose()
            return true
        }
        return false
    }

    //基础信息修改成功后刷新详情页的Event
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditSuccessEvent(event: EditSuccessEvent) {
        // CREATED also covers started and resumed, so a stopped activity still refreshes. After
        // onDestroy the state is DESTROYED and the event is ignored. ThreadMode.MAIN keeps the
        // LiveData write on the main thread.
        if (lifecycle != null && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
        ) {
            rmsDetailVM.doRefresh.value = true
        }
    }

    //网页关闭后刷新详情页的Event
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWebCloseEvent(event: WebCloseEvent) {
        if (lifecycle != null && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
        ) {
            rmsDetailVM.doRefresh.value = true
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no event is delivered during teardown.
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
        // Assumes the app bar's behavior is an AppBarLayout.Behavior; any other behavior throws
        // ClassCastException here.
        val behavior = params.behavior as AppBarLayout.Behavior
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            // The app bar cannot be dragged by touching it directly; it moves only when the
            // content scrolls.
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })
        app_bar_layout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // 设置标题栏透明度
            title_bar.alpha = 1f
            //悬浮变化代码
            if (sliding_layout.panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                // While the panel is fully open, offset changes must not hide or collapse it.
                return@OnOffsetChangedListener
            } else if (Math.abs(verticalOffset) <= 3) {
                switchTitleBarBackground(false)
                return@OnOffsetChangedListener
            }

            // 根据AppBarLayout的整体高度和当前偏移量，判断悬浮VIew是否需要显示
            var totalScrollRange = app_bar_layout.measuredHeight
            // measuredHeight is 0 before the first layout pass. measure(0, 0) uses unspecified
            // specs to get the natural height.
            if (totalScrollRange <= 0) {
                app_bar_layout.measure(0, 0)
                totalScrollRange = app_bar_layout.measuredHeight
            }
            val validHeight = ScreenUtil.getScreenHeight(this@DemandsDetailActivity) - ScreenUtil.getStatusBarHeight()
            // Example: screen 2000 px, status bar 80 px, so validHeight is 1920. With an app bar
            // of 2400 px at offset -500, 1900 ≤ 1920 and the panel is hidden.
            if (totalScrollRange - Math.abs(verticalOffset) <= validHeight) {
                sliding_layout.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
                dragView.visibility = View.GONE
            } else {
                // Only a hidden panel is brought back to COLLAPSED, so an expanded or anchored
                // panel is left as it is.
                if (sliding_layout.panelState == SlidingUpPanelLayout.PanelState.HIDDEN) {
                    sliding_layout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                }
                dragView.visibility = View.VISIBLE
            }
            val verticalOffsetAbs = Math.abs(verticalOffset)
            val maxVisibilityOfsset =
                ScreenUtil.getPxByDp(48f)
            val minVisibilityOfsset =
                ScreenUtil.getPxByDp(15f)
            // Fade window is 15dp to 48dp. At density 3 that is 45 to 144 px; an offset of -72
            // gives alpha 72 / 144 = 0.5. Past 48dp the alpha stays at the 1 set above.
            if (verticalOffsetAbs <= maxVisibilityOfsset && minVisibilityOfsset <= verticalOffsetAbs) {
                switchTitleBarBackground()

                //从上面下拉后继续下拉后title出现
                title_bar.alpha =
                    Math.abs(verticalOffset).toFloat() / ScreenUtil.getPxByDp(48f)

            } else {
                // Below 15dp the title is hidden and the bar background cleared. The value 15dp
                // itself already matched the branch above.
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
        // request. Both lateinit adapters must be assigned before doRefresh first emits, or
        // reading them throws.
        smart_layout.autoRefresh()

        sliding_layout.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {

            override fun onPanelSlide(panel: View, slideOffset: Float) {
                mLoggerI("onPanelSlide, offset $slideOffset")

                // A positive offset means the panel is pulled above its collapsed position.
                if (slideOffset > 0) {
                    floatRemindInfoResponse?.run {
                        // The `!!` throws if the view list is null. remindList and the view list
                        // are indexed by the same selectPos, so they are expected to line up one
                        // to one.
                        if (viewFloatRemindInfoContainer?.size!! > floatViewPagerAdapter.selectPos) {
                            val remindDate = this.remindList[floatViewPagerAdapter.selectPos]
                            setRemindInfo(viewFloatRemindInfoContainer?.get(floatViewPagerAdapter.selectPos), remindDate, timerModifyTickCount)
                        }
                    }
                    dragView.visibility = View.VISIBLE
                    // Between 0.2 and just under 1.0 the bar is restyled here. At exactly 1.0
                    // nothing changes, and the EXPANDED branch of onPanelStateChanged styles the
                    // bar.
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
                // Fully expanded: the FAB is hidden and the title shown. The early return skips
                // the show() below.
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
                    // COLLAPSED, ANCHORED and DRAGGING all show the FAB again.
                    detail_fab.show()
                }
            }

            override fun onPanelSliding(panel: View, slideOffset: Float) {
                // The offset view is shown only while its tag is "0" or empty; any other tag
                // leaves its visibility alone.
                if (slide_offset.tag == "0" || slide_offset.tag == "") {
                    slide_offset.visibility = View.VISIBLE
                }
            }
        })

        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)
            .setFadeOnClickListener { sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED) }

        //基础信息修改
        base_modify.setOnClickListener {
            // A null publishMode counts as not "3", since Kotlin's nullable equals returns false
            // for a null receiver. So v3 with a missing mode still opens the progress flow at step
            // 0.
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
            // edit becomes true if any flow button has id "2". That flag picks whether the solve
            // type is shown in the editor.
            rmsDetailVM.detailBean.value?.data?.flowNodeView?.buttons?.run {
                forEach { flowBtn ->
                    if (flowBtn.id != null && flowBtn.id == "2") {
                        edit = true
                    }
                }
            }
            // Only v2 goes to NewPublicActivity. A null version, any other version, or publishMode
            // "3" falls through to PublicActivity.
            if (rmsDetailVM.detailBean.value?.data?.baseView?.version != null && rmsDetailVM.detailBean.value?.data?.baseView?.version.equals("v2")
                && !rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("3")
            ) {
                NewPublicActivity.setShowSolveType(edit)
                NewPublicActivity.setFromDetail(true)
                NewPublicActivity.open(
                    this,
                    rmsDetailVM.demandId?.toLong(),
                    1,
                    "APP_DEMAND_INDEX"
                )
            } else {
                PublicActivity.setShowSolveType(edit)
                PublicActivity.setFromDetail(true)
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
                ZbjContainer
                    .getInstance()
                    .goBundle(this, "publish_demand_progress", Bundle().apply {
                        putString("demandId", rmsDetailVM.demandId)
                        putString("demandSign", "APP_DEMAND_INDEX")
                        putBoolean("fromDetailPage", true)
                        // View tag to step: "incValue" opens step 2, "bail" step 1, and any other
                        // or missing tag step 0.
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
                ZbjContainer.getInstance().goBundle(
                    this, "publish_demand_progress", Bundle().apply {
                        putString("demandId", rmsDetailVM.demandId)
                        putString("demandSign", "APP_DEMAND_INDEX")
                        putBoolean("fromDetailPage", true)
                        // Same tag-to-step mapping as the value-added edit button.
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
                // Only true triggers the resize; false is ignored.
                true -> {
                    val baseInfo = findViewById<ConstraintLayout>(R.id.base_info)
                    val recyclerView = findViewById<RecyclerView>(R.id.detail_cluster)
                    // Reads the last measured height, which is 0 if base_info has not been laid
                    // out yet.
                    val baseInfoHeight = baseInfo.measuredHeight
                    // Example at density 3: screen 2000, minus 195 (65dp), status bar 80, base
                    // info 600 and 138 (46dp), gives a maxHeight of 987 px.
                    val maxHeight = ScreenUtil.getScreenHeight(this@DemandsDetailActivity) - ScreenUtil.getPxByDp(
                        65f
                    ) - QMUIStatusBarHelper.getStatusbarHeight(this@DemandsDetailActivity) - baseInfoHeight - ScreenUtil.getPxByDp(
                        46f
                    )

                    recyclerView.measure(0, 0)
                    // Shorter lists switch to wrap_content. Taller ones keep their layout height.
                    if (recyclerView.measuredHeight < maxHeight) {
                        recyclerView.layoutParams = recyclerView.layoutParams.apply {
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }

                    app_bar_layout.layoutParams.run {
                        // Uses the list's unconstrained height even when it exceeds maxHeight.
                        // Example: 600 + 900 + 90 (30dp) = 1590 px.
                        this.height = baseInfoHeight + recyclerView.measuredHeight + ScreenUtil.getPxByDp(30f)
                        app_bar_layout.alpha = 0f
                        app_bar_layout.layoutParams = this

                        // Only from "0" hides the title bar; any other value, including null,
                        // shows it.
                        if (rmsDetailVM.from == "0") {
                            this@DemandsDetailActivity.findViewById<LinearLayout>(R.id.title_bar).visibility =
                                View.GONE
                        } else {
                            this@DemandsDetailActivity.findViewById<LinearLayout>(R.id.title_bar).visibility =
                                View.VISIBLE
                            setStaturbarTitle(title_bg)

                        }
                    }
                }
            }
        }

        //下拉刷新
        rmsDetailVM.doRefresh.observe(this) { doR ->
            rmsDetailVM.getDetail(
                rmsDetailVM.demandId,
                followViewPagerAdapter,
                floatViewPagerAdapter,
                isRefresh = false
            )
        }

        /**
         * View监听
         */
        //需求详情刷新监听
        rmsDetailVM.detailBean.observe(this) { result: DemandDetailResponse? ->
            //抢单购买完成后刷新页面
            val type = NewOrderType.match(result?.data?.newOrderType)
            try {
                if (SingleOrder.BUY_SUCCESS == resultType && SingleOrder.SHOW_TYPE_BUY == type) {
                    type.clearOrderData();
                }
            } catch (e: GrabNewOrderNotFoundException) {
                e.printStackTrace()
            }
        }


        // Tab 0 shows the count plus one as a red badge, e.g. 4 shows 5. A null count stays null.
        rmsDetailVM.recommendTabNum?.observe(this) { num -> tab_title?.getTitleView(0)?.redCount = (num?.plus(1)) }


        // Gives e.g. "意向联系 (3)"; a null count leaves the label with only a trailing space. Indexes
        // 1 to 4 of mTitles are set here, and tab 0 uses the badge instead.
        rmsDetailVM.intentionTabNum?.observe(this) { num -> mTitles[1] = "意向联系 " + if (num == null) "" else "(" + num + ")" }

        rmsDetailVM.inviteTabNum?.observe(this) { num -> mTitles[2] = "邀请报价 " + if (num == null) "" else "(" + num + ")" }

        rmsDetailVM.communicationTabNum?.observe(this) { num -> mTitles[3] = "沟通中 " + if (num == null) "" else "(" + num + ")" }

        rmsDetailVM.cooperationTabNum?.observe(this) { num -> mTitles[4] = "合作中 " + if (num == null) "" else "(" + num + ")" }
    }
}
