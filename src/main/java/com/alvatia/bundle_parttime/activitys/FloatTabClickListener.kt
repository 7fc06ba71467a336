/*
 * Reacts to a tap in the scrolling tab bar by bringing the detail screen's views in line with that
 * tab. It shows the tab underline. Unless the loaded detail's publishMode is one of four excluded
 * values, it also shows the normal tab background, hides the trends background and logs a click
 * element named for indices 0 to 4. It then moves both the floating and inner pagers to the index
 * and points the sliding panel at that page's intentionScrollView, if there is one. The panel is
 * expanded unless it is hidden.
 */
package com.alvatia.bundle_parttime.activitys

import android.view.View
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.telnoren.finance.wallet.activity.widget.TabViewPager
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_demand_manager.view.slidinguppanel.SlidingUpPanelLayout
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.config.ClickElement

class FloatTabClickListener(val activity: PartTimeJobDemandsDetailActivity) :
    ScrollTabLayout.OnTabClickListener {

    override fun OnReClick(index: Int) {
    }

    override fun OnClick(index: Int) {
        activity.findViewById<View>(R.id.float_tab_bg_line).visibility = View.VISIBLE
        // A null detail or null baseView gives a null publishMode, which matches none of the four
        // strings, so the backgrounds and logging still run.
        if (activity.rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "5" && activity.rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "7" && activity.rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "8" &&
            activity.rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "9") {
            activity.findViewById<ImageView>(R.id.float_tab_bg).visibility = View.VISIBLE
            activity.findViewById<ImageView>(R.id.float_tab_trends_bg).visibility = View.GONE
            //点击对应tab统计埋点
            when (index) {
                // Indices outside 0 to 4 log nothing, but the pagers below still move.
                0 -> ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("recommend", null))
                1 -> ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("invite", null))
                2 -> ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("join", null))
                3 -> ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("communicate", null))
                4 -> ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("cooperation", null))
            }
        }
        activity.findViewById<TabViewPager>(R.id.float_tab_viewpager)
            .setCurrentItem(index, true)
        // getChildAt looks up the child view at that index; a missing child or missing scroll view
        // leaves the panel's scrollable view as it was.
        activity.findViewById<TabViewPager>(R.id.float_tab_viewpager).getChildAt(index)
            ?.let { child ->
                child.findViewById<View>(R.id.intentionScrollView)?.let {
                    activity.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)
                        .setScrollableView(it)
                }
            }

        activity.findViewById<ViewPager>(R.id.inner_tab_viewpager)
            .setCurrentItem(index, true)
        // A hidden panel stays hidden; collapsed or other visible states are forced to EXPANDED.
        if (activity.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState != SlidingUpPanelLayout.PanelState.HIDDEN) {
            activity.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)
                .panelState = SlidingUpPanelLayout.PanelState.EXPANDED
        }
    }

}
