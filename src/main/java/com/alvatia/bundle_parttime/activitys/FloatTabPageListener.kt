/*
 * Keeps the detail screen in step as the floating pager moves. During scrolling, it points the
 * sliding panel at the intentionScrollView of the pager child at the reported position. When a
 * page is selected, it marks that tab in both the floating and inner tab bars, then may move the
 * part-time guide from step 2 to step 3.
 */
package com.alvatia.bundle_parttime.activitys

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.telnoren.finance.wallet.activity.widget.TabViewPager
import com.telnoren.lite.R
import com.alvatia.bundle_demand_manager.DemandGuidemanager
import com.alvatia.bundle_demand_manager.model.DemandStatus
import com.alvatia.bundle_demand_manager.view.slidinguppanel.SlidingUpPanelLayout
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.config.Settings

class FloatTabPageListener(private val activity: PartTimeJobDemandsDetailActivity) :
    ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // Runs on each scroll callback; a missing child or scroll view leaves the panel's target
        // unchanged.
        activity.findViewById<TabViewPager>(R.id.float_tab_viewpager).getChildAt(position)
            ?.let { child ->
                child.findViewById<View>(R.id.intentionScrollView)?.let {
                    activity.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)
                        .setScrollableView(it)
                }
            }
    }

    override fun onPageSelected(position: Int) {
        activity.findViewById<ScrollTabLayout>(R.id.float_tab_layout).setSelectedTab(position)
        activity.findViewById<ScrollTabLayout>(R.id.inner_tab_layout).setSelectedTab(position)
        //兼职引导第三步
        if (activity.rmsDetailVM.detailBean.value?.data?.baseView?.publishType == "2" && activity.rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "5" && activity.rmsDetailVM.status == DemandStatus.MATCHING && activity.rmsDetailVM.detailBean.value?.data?.baseView?.suspendState == "0") {
            // Shows the third guide only on the third page and only when step 2 was reached;
            // saving 3 stops it from appearing again on later selections.
            if (position == 2 && Settings.guideSetting.partTimePPStep == 2) {
                DemandGuidemanager.instance.showGuidePp3()
                Settings.guideSetting.partTimePPStep = 3
            }
        }
    }
}
