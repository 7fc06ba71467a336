package com.alvatia.bundle_demand_manager

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.telnoren.finance.wallet.activity.widget.TabViewPager
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_demand_manager.adapter.DemandsViewPagerAdapter
import com.alvatia.bundle_demand_manager.dialog.DemandDetentionDialog
import com.alvatia.bundle_demand_manager.fragment.CommunicationFragment
import com.alvatia.bundle_demand_manager.fragment.CooperationFragment
import com.alvatia.bundle_demand_manager.fragment.IntentionFragment
import com.alvatia.bundle_demand_manager.fragment.InviteFragment
import com.alvatia.bundle_demand_manager.fragment.RecommendFragment
import com.alvatia.bundle_demand_manager.fragment.TrendsFragment
import com.alvatia.bundle_demand_manager.model.DemandStatus
import com.alvatia.bundle_demand_manager.model.ViewPageInfo
import com.alvatia.bundle_demand_manager.view.slidinguppanel.SlidingUpPanelLayout
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.config.Settings
import com.alvatia.event.DemandSysRecomdChangeEvent
import com.alvatia.event.GuideChangeEvent
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class DemandsDetailActivity : BaseActivity() {
    /**
     * 初始化内嵌tab及对应的ViewPager
     */
    private fun initInnerTabAndVP() {
        val infos: MutableList<ViewPageInfo> = ArrayList<ViewPageInfo>()
        // Clearing first lets this run again without duplicating tabs.
        findViewById<ScrollTabLayout>(R.id.inner_tab_layout)?.removeAllViews()
        for (i in 0 until rmsDetailVM.tabs.size) {
            val innerTabName: String = rmsDetailVM.tabs[i]
            val ts: ScrollTabLayout.ScrollTabView =
                findViewById<ScrollTabLayout>(R.id.inner_tab_layout)!!.addTab(innerTabName)
            ts.setIndicatorHeight(ScreenUtil.getPxByDp(3f))
            // The nullable equals returns false on null, so missing data takes the else branch. In
            // the first branch each tab is a fifth of the screen; for example, WIDTH 1080 gives
            // 216 px per tab. The else branch uses a fixed 125 dp.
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
            ts.defaultNormalColor = resources.getColor(R.color._666666)
            ts.defaultSelectedColor = resources.getColor(R.color._333333)
            ts.textSelectSize = 14
            ts.textUnSelectSize = 14
            ts.setTabTitlePadding(0, 0, 0, ScreenUtil.getPxByDp(6f))
        }
        infos.add(ViewPageInfo(null, RecommendFragment::class.java))
        // Pages follow the tab count: 2 tabs give Recommend and Intention, and 5 tabs give
        // Recommend, Invite, Intention, Communication and Cooperation. Any other count leaves
        // Recommend as the only page.
        when (rmsDetailVM.tabs.size) {
            2 -> infos.add(ViewPageInfo(null, IntentionFragment::class.java))
            5 -> {
                infos.add(ViewPageInfo(null, InviteFragment::class.java))
                infos.add(ViewPageInfo(null, IntentionFragment::class.java))
                infos.add(ViewPageInfo(null, CommunicationFragment::class.java))
                infos.add(ViewPageInfo(null, CooperationFragment::class.java))
            }
        }
        // A null publishMode fails all three equals checks, so the Trends page is still considered
        // when baseView or publishMode is missing.
        if (!rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("1") &&
            !rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("3") &&
            !rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("4")
        ) {
            if (!rmsDetailVM.detailBean.value?.data?.historyFlowView.isNullOrEmpty()) {
                // TrendsFragment must stay the last page, because the trends buttons open it by
                // jumping to index infos.size - 1 and it has no tab in inner_tab_layout.
                infos.add(ViewPageInfo(null, TrendsFragment::class.java))
                findViewById<ImageView>(R.id.inner_tab_trends).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.inner_tab_trends_bg).visibility = View.GONE
                findViewById<ImageView>(R.id.inner_tab_trends).setOnClickListener {
                    initInnerTabAndVPClick(this, infos)
                }
            } else {
                findViewById<ImageView>(R.id.inner_tab_trends).visibility = View.GONE
                findViewById<ImageView>(R.id.inner_tab_trends_bg).visibility = View.GONE
            }
        }
        // The first tab is selected without running the tab click listener.
        findViewById<ScrollTabLayout>(R.id.inner_tab_layout).setSelectedTabNoClick(0)
        followViewPagerAdapter = DemandsViewPagerAdapter(this, infos, supportFragmentManager)
        findViewById<ViewPager>(R.id.inner_tab_viewpager).adapter = followViewPagerAdapter
        // A limit equal to the tab count keeps every page alive from any position. For example, 5
        // tabs plus Trends make 6 pages, and a limit of 5 retains all of them.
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
        // Ended or closed demands get the end background. Hiding also hides tv_title, and showing
        // does not make it visible again.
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
        // Each call appends one row, so the caller clears the container before refilling it. Key
        // and value share the width 3:5, with the key on one line and the value up to two lines. A
        // null key or value shows as empty text.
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

    private var timerModifyTickCount: CountDownTimer? = null

    override fun finish() {
        super.finish()
        // super.finish() does not stop the timer, so it is cancelled here and dropped.
        if (this.timerModifyTickCount != null) this.timerModifyTickCount!!.cancel()
        this.timerModifyTickCount = null
        // When no MainFragmentActivity is held by the container, the main bundle is opened as the
        // activity closes.
        if (ZbjContainer.getInstance().getActivity(MainFragmentActivity::class.java.simpleName) == null) {
            ZbjContainer.getInstance().goBundle(this, "main")
        }
    }

    fun finishCompose() {
        try {
            // An online demand finishes only from the dialog's callback; any other status finishes
            // at once.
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
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4105 && resultCode == RESULT_OK) {
            // The refresh flag is set only while the activity is at least CREATED.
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
                { showExceptionRemind("可能遇到网络信号不好，请您稍后重试") }
            )
        }
    }

    /**
     * 切换tab
     * @param index
     */
    fun changeTab(index: Int) {
        // The bound is the number of page views currently attached to the pager, not the adapter's
        // count. An index past it is ignored without error.
        if (index < findViewById<ViewPager>(R.id.inner_tab_viewpager).childCount) {
            findViewById<ViewPager>(R.id.inner_tab_viewpager).setCurrentItem(index, true)
            // The guide event is posted only while the guide is at step 1. changeInviteTab posts
            // it on index 1 regardless of the guide step.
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
        if (index < findViewById<ViewPager>(R.id.inner_tab_viewpager).childCount) {
            findViewById<ViewPager>(R.id.inner_tab_viewpager).setCurrentItem(index, true)
            if (index == 1) {
                EventBus.getDefault().post(GuideChangeEvent())
            }
        }
    }

    fun updateSysRecomdData(tabIndex: Int, fshopVO: FShopVO) {
        val event = DemandSysRecomdChangeEvent()
        event.index = tabIndex
        event.fShopVOItem = fshopVO
        EventBus.getDefault().post(event)
    }

    fun setTouchEnabled(isTouchEnabled: Boolean) {
        // This does nothing in layouts without sliding_layout.
        if (findViewById<SlidingUpPanelLayout>(R.id.sliding_layout) != null) {
            findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setTouchEnabled(isTouchEnabled)
        }
    }

    companion object {
        private fun initFloatTabAndVpClick(
            self: DemandsDetailActivity,
            infos: Ref.ObjectRef<MutableList<ViewPageInfo?>>, view: View
        ) {
            // A hidden panel stays hidden; only a visible panel is expanded.
            if (self.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)
                    .panelState != SlidingUpPanelLayout.PanelState.HIDDEN
            ) {
                self.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)
                    .panelState = SlidingUpPanelLayout.PanelState.EXPANDED
            }
            // This takes the pager's child view at the last position, not the adapter page, and
            // lets the sliding panel hand scrolling to its list. When that view or its list is
            // absent, the panel's scrollable view stays unchanged.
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
            // Trends has no tab of its own, so the highlighted tab is cleared to leave no normal
            // tab looking selected.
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
         * The float and inner bars are both switched so they show the same Trends page and the
         * same trends styling.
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
    }
}
