package com.alvatia.bundle_parttime.activitys

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.telnoren.finance.wallet.activity.widget.TabViewPager
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_demand_manager.adapter.DemandsViewPagerAdapter
import com.alvatia.bundle_demand_manager.fragment.TrendsFragment
import com.alvatia.bundle_demand_manager.model.ViewPageInfo
import com.alvatia.bundle_demand_manager.view.slidinguppanel.SlidingUpPanelLayout
import com.alvatia.bundle_parttime.fragmnet.PartTimeCommunicationFragment
import com.alvatia.bundle_parttime.fragmnet.PartTimeCooperationFragment
import com.alvatia.bundle_parttime.fragmnet.PartTimeIntentionFragment
import com.alvatia.bundle_parttime.fragmnet.PartTimeInviteFragment
import com.alvatia.bundle_parttime.fragmnet.PartTimeRecommendFragment
import com.alvatia.bundle_server_new.view.ScrollTabLayout

class PartTimeJobDemandsDetailActivity : BaseActivity() {

    /**
     * 初始化悬浮TAB及VP
     */
    private fun initFloatTabAndVP() {
        // Pages are added in display order. The Recommend page always comes first, and a trends
        // page, when added, is always last.
        val infos = ArrayList<ViewPageInfo>()
        val tLayout = findViewById<ScrollTabLayout>(R.id.float_tab_layout)
        // Clears tabs from any earlier call so that rebuilding the tabs does not add them twice.
        tLayout?.removeAllViews()
        val tabCount = rmsDetailVM.tabs.size
        // Each name in rmsDetailVM.tabs adds one tab. Which fragments back those tabs is decided
        // separately below, by tabCount alone.
        for (tabName in rmsDetailVM.tabs) {
            var tabView = findViewById<ScrollTabLayout>(R.id.float_tab_layout)!!.addTab(tabName)
            tabView.indicatorHeight = ScreenUtil.getPxByDp(3f)
            // When publishType is "2" and publishMode is "5", each tab is a fifth of the screen
            // width, so five tabs fill one row. For example, a width of 1080 px gives 216 px per
            // tab. Otherwise each tab is a fixed 125 dp.
            if (rmsDetailVM.detailBean.value?.data?.baseView?.publishType == "2" &&
                rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "5"
            ) {
                tabView.indicatorWidth = ScreenUtil.getPxByDp(28f)
                tabView.setScrollGrivity(
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, BaseApplication.WIDTH / 5, ScreenUtil.getPxByDp(45f)
                )
            }else{
                tabView.indicatorWidth = ScreenUtil.getPxByDp(36f)
                tabView.setScrollGrivity(
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, ScreenUtil.getPxByDp(125f), ScreenUtil.getPxByDp(45f)
                )
            }

            tabView.defaultNormalColor = resources.getColor(R.color._666666)
            tabView.defaultSelectedColor = resources.getColor(R.color._333333)
            // Selected and unselected text are both 14, so selection changes only the colour, from
            // 666666 to 333333.
            tabView.setTextSelectSize(14)
            tabView.setTextUnSelectSize(14)
            // The 6 dp bottom padding keeps the title clear of the 3 dp indicator.
            tabView.setTabTitlePadding(0, 0, 0, ScreenUtil.getPxByDp(6f))
        }

        val fragment1 = PartTimeRecommendFragment::class.java

        infos.add(
            ViewPageInfo(null, fragment1, 1, null)
        )

        // Only a count of 2 or 5 adds pages after Recommend. Any other count leaves Recommend as
        // the only tab page.
        when (tabCount) {
            2 -> {
                val fragment2 = PartTimeIntentionFragment::class.java
                infos.add(ViewPageInfo(null, fragment2, 1, null))
            }
            5 -> {
                val fragment2 = PartTimeInviteFragment::class.java

                infos.add(
                    ViewPageInfo(
                        null, fragment2, 1, null
                    )
                )
                val fragment3 = PartTimeIntentionFragment::class.java

                infos.add(
                    ViewPageInfo(
                        null,
                        fragment3,
                        1,
                        null
                    )
                )
                val fragment4 = PartTimeCommunicationFragment::class.java

                infos.add(
                    ViewPageInfo(null, fragment4, 1, null)
                )
                var fragment5 = PartTimeCooperationFragment::class.java

                infos.add(
                    ViewPageInfo(null, fragment5, 1, null)
                )
            }
        }

        // Publish modes "5", "7", "8" and "9" never get a trends page. In those modes the trends
        // icons keep whatever visibility they already had.
        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "5" &&
            rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "7" &&
            rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "8" &&
            rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "9") {
            // With no history flow, there is no trends page and the icon is hidden.
            if (rmsDetailVM.detailBean.value?.data?.historyFlowView.isNullOrEmpty()){
                findViewById<ImageView>(R.id.float_tab_trends).visibility = View.GONE
                findViewById<ImageView>(R.id.float_tab_trends_bg).visibility = View.GONE
            }else{
                // The trends page has no tab in the tab layout. It is reached only through the
                // trends icon, at index infos.size - 1.
                infos.add(
                    ViewPageInfo(null, TrendsFragment::class.java, 1, null)
                )
                findViewById<ImageView>(R.id.float_tab_trends).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.float_tab_trends_bg).visibility = View.GONE
                // One click moves both the floating and the inner pager to the trends page, so the
                // two stay on the same page.
                findViewById<ImageView>(R.id.float_tab_trends).setOnClickListener {
                    //展开面板
                    if (findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState != SlidingUpPanelLayout.PanelState.HIDDEN) {
                        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState =
                            SlidingUpPanelLayout.PanelState.EXPANDED
                    }
                    //悬浮TAB跳转到面板最后一个TAB
                    val lastView = findViewById<TabViewPager>(R.id.float_tab_viewpager).getChildAt(infos.size-1)
                    // If the trends page's view or its list is not found, the panel keeps its
                    // previous scrollable view.
                    val scrollView = lastView?.findViewById<RecyclerView>(R.id.intentionScrollView)
                    if (scrollView != null) {
                        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setScrollableView(scrollView)
                    }

                    findViewById<ImageView>(R.id.float_tab_bg).visibility = View.GONE
                    findViewById<View>(R.id.float_tab_bg_line).visibility = View.GONE
                    findViewById<ImageView>(R.id.float_tab_trends_bg).visibility = View.VISIBLE
                    // infos.size is read when the click happens, after the list is complete. That
                    // makes this the index of the last page, which is trends.
                    findViewById<TabViewPager>(R.id.float_tab_viewpager).setCurrentItem(infos.size-1, true)
                    val floatView: ScrollTabLayout.ScrollTabView =
                        findViewById<ScrollTabLayout>(R.id.float_tab_layout).tabViews[findViewById<ScrollTabLayout>(R.id.float_tab_layout).selectPos]
                    // The trends page is not one of the tabs, so the highlight is cleared from the
                    // tab that was selected.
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

        // Called before the tab click listener is set, so selecting tab 0 here does not go through
        // onTabClick.
        findViewById<ScrollTabLayout>(R.id.float_tab_layout).setSelectedTabNoClick(0)

        floatViewPagerAdapter = DemandsViewPagerAdapter(this, infos, supportFragmentManager)
        findViewById<TabViewPager>(R.id.float_tab_viewpager).setAdapter(floatViewPagerAdapter)
        // A trends page makes the pager tabs.size + 1 pages long. A limit of tabs.size still keeps
        // every page within reach of any position, so none are recreated.
        findViewById<TabViewPager>(R.id.float_tab_viewpager).setOffscreenPageLimit(rmsDetailVM.tabs.size)
        findViewById<ScrollTabLayout>(R.id.float_tab_layout).setOnTabClickListener(object :
            ScrollTabLayout.OnTabClickListener {
            override fun onTabClick(position: Int) {
                // Tab clicks drive the pager. onPageSelected drives the tab highlight back, which
                // keeps the tabs in step with swipes.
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
                // Syncs the tab highlight without running the click path, so the pager is not told
                // to move again.
                findViewById<ScrollTabLayout>(R.id.float_tab_layout).setSelectedTabNoClick(position)
            }
        })
    }

    /**
     * 初始化内嵌TAB及VP
     */
    private fun initInnerTabAndVP() {
        var fragment1: Class<*>? = null
        var fragment2: Class<*>? = null
        var fragment3: Class<*>? = null
        var fragment4: Class<*>? = null
        var fragment5: Class<*>? = null
        val infos = ArrayList<ViewPageInfo>()
        val tLayout = findViewById<ScrollTabLayout>(R.id.inner_tab_layout)
        // Mirrors the floating setup but targets the inner tab layout and pager. Both use the same
        // tabs and page list, so page indexes match across them.
        tLayout?.removeAllViews()
        val tabCount = rmsDetailVM.tabs.size

        for (tabName in rmsDetailVM.tabs) {
            val tabView =
                findViewById<ScrollTabLayout>(R.id.inner_tab_layout)!!.addTab(tabName)
            tabView.indicatorHeight = ScreenUtil.getPxByDp(3f)
            // This uses the same width rule as the floating tabs. It keeps the inner and floating
            // tabs aligned when one replaces the other on screen.
            if (rmsDetailVM.detailBean.value?.data?.baseView?.publishType == "2" &&
                rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "5"
            ) {
                tabView.indicatorWidth = ScreenUtil.getPxByDp(28f)
                tabView.setScrollGrivity(
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, BaseApplication.WIDTH / 5, ScreenUtil.getPxByDp(45f)
                )
            }else{
                tabView.indicatorWidth = ScreenUtil.getPxByDp(36f)
                tabView.setScrollGrivity(
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, ScreenUtil.getPxByDp(125f), ScreenUtil.getPxByDp(45f)
                )
            }
            tabView.defaultNormalColor = resources.getColor(R.color._666666)
            tabView.defaultSelectedColor = resources.getColor(R.color._333333)
            tabView.setTextSelectSize(14)
            tabView.setTextUnSelectSize(14)
            tabView.setTabTitlePadding(0, 0, 0, ScreenUtil.getPxByDp(6f))
        }
        fragment1 = PartTimeRecommendFragment::class.java
        infos.add(
            ViewPageInfo(null, fragment1, 1, null)
        )
        // The tab count decides the pages here exactly as it does for the floating pager, so both
        // pagers hold the same page order.
        when (tabCount) {
            2 -> {
                fragment2 = PartTimeIntentionFragment::class.java
                infos.add(ViewPageInfo(null, fragment2, 1, null))
            }
            5 -> {
                fragment2 = PartTimeInviteFragment::class.java
                infos.add(
                    ViewPageInfo(
                        null, fragment2, 1, null
                    )
                )
                fragment3 = PartTimeIntentionFragment::class.java
                infos.add(
                    ViewPageInfo(
                        null,
                        fragment3,
                        1,
                        null
                    )
                )
                fragment4 = PartTimeCommunicationFragment::class.java
                infos.add(
                    ViewPageInfo(null, fragment4, 1, null)
                )
                fragment5 = PartTimeCooperationFragment::class.java
                infos.add(
                    ViewPageInfo(null, fragment5, 1, null)
                )
            }
        }

        // The trends rule matches the floating setup. Both pagers either have a trends page or
        // lack one.
        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "5" &&
            rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "7" &&
            rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "8" &&
            rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "9") {
            if (rmsDetailVM.detailBean.value?.data?.historyFlowView.isNullOrEmpty()){
                findViewById<ImageView>(R.id.inner_tab_trends).visibility = View.GONE
                findViewById<ImageView>(R.id.inner_tab_trends_bg).visibility = View.GONE
            }else{
                infos.add(
                    ViewPageInfo(null, TrendsFragment::class.java, 1, null)
                )
                findViewById<ImageView>(R.id.inner_tab_trends).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.inner_tab_trends_bg).visibility = View.GONE
                // The inner trends icon switches both pagers to trends, just as the floating icon
                // does.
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

        // Called before the inner click listener is attached, so tab 0 is selected without
        // changing the page.
        findViewById<ScrollTabLayout>(R.id.inner_tab_layout).setSelectedTabNoClick(0)
        followViewPagerAdapter = DemandsViewPagerAdapter(
            this, infos, supportFragmentManager
        )
        findViewById<ViewPager>(R.id.inner_tab_viewpager).adapter = followViewPagerAdapter
        // The offscreen limit uses the same reasoning as the floating pager: with tabs.size + 1
        // pages, every page stays alive.
        findViewById<ViewPager>(R.id.inner_tab_viewpager).offscreenPageLimit =
            rmsDetailVM.tabs.size
        findViewById<ScrollTabLayout>(R.id.inner_tab_layout).setOnTabClickListener(object :
            ScrollTabLayout.OnTabClickListener {
            override fun onTabClick(position: Int) {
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
}
