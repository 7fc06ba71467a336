/*
 * Keeps the floating and inner tab bars and the sliding panel in step with the floating pager's
 * page changes, and decides when the third guide step is shown. Demand details are read from the
 * activity's view model each time a page is selected.
 */
package com.alvatia.bundle_demand_manager

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.telnoren.finance.wallet.activity.widget.TabViewPager
import com.telnoren.lite.R
import com.alvatia.bundle_demand_manager.model.DemandStatus
import com.alvatia.bundle_demand_manager.view.slidinguppanel.SlidingUpPanelLayout
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.config.Settings

class FloatTabPageChangeListener constructor(
    val activity: DemandsDetailActivity
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // Called repeatedly while swiping; if the pager child at position holds an
        // intentionScrollView, it becomes the panel's scrollable view.
        val view = activity.findViewById<TabViewPager>(R.id.float_tab_viewpager).getChildAt(position)
        if (view != null) {
            val intentionScrollView =
                view.findViewById<View>(R.id.intentionScrollView)
            if (intentionScrollView != null) {
                activity.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setScrollableView(intentionScrollView)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        activity.findViewById<ScrollTabLayout>(R.id.float_tab_layout).setSelectedTab(position)
        activity.findViewById<ScrollTabLayout>(R.id.inner_tab_layout).setSelectedTab(position)

        //满足条件时显示第三步引导
        if (activity.rmsDetailVM.detailBean.value?.data?.baseView?.publishType.equals(
                "1"
            )
            && activity.rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals(
                "1"
            )
            && activity.rmsDetailVM.status == DemandStatus.MATCHING
        ) {
            // Together with the outer check, the guide needs publishType 1, publishMode 1,
            // MATCHING status, suspendState 0, page 2 and getDemandPPStep returning 2; any null
            // detail fails the checks.
            if (activity.rmsDetailVM.detailBean.value?.data?.baseView?.suspendState.equals(
                    "0"
                )
            ) {
                if (position == 2) {
                    if (Settings.guideSetting.getDemandPPStep() == 2) {
                        DemandGuidemanager.instance.showGuidePp3()
                    }
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
