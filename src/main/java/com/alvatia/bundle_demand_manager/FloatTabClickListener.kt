/*
 * Handles a click on a tab of the floating tab bar. It shows the bar's background line, logs the
 * click unless the publish mode is 1, 3 or 4, then moves the floating and inner pagers to the same
 * page and expands the sliding panel. Each view is looked up by id on the activity at the time of
 * the click.
 */
package com.alvatia.bundle_demand_manager

import android.view.View
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.telnoren.finance.wallet.activity.widget.TabViewPager
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_demand_manager.view.slidinguppanel.SlidingUpPanelLayout
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.config.ClickElement

class FloatTabClickListener constructor(
    val activity: DemandsDetailActivity
) : ScrollTabLayout.OnTabClickListener {
    override fun OnClick(index: Int) {

        activity.findViewById<View>(R.id.float_tab_bg_line).visibility = View.VISIBLE
        val publishMode =
            activity.rmsDetailVM.detailBean.value?.data?.baseView?.publishMode
        // A null publishMode counts as none of the three, because equals on a null String? returns
        // false, so the background shows and the click is logged.
        if (!publishMode.equals("1") && !publishMode.equals("3") && !publishMode.equals("4")) {
            activity.findViewById<ImageView>(R.id.float_tab_bg).visibility = View.VISIBLE
            activity.findViewById<ImageView>(R.id.float_tab_trends_bg).visibility = View.GONE
            // Indexes above 4 log nothing but still change the page.
            when (index) {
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
        activity.findViewById<TabViewPager>(R.id.float_tab_viewpager).setCurrentItem(index, true)
        // If the floating pager child at the clicked index has an intentionScrollView in its
        // layout, that view becomes the one the sliding panel treats as scrollable.
        val view = activity.findViewById<TabViewPager>(R.id.float_tab_viewpager).getChildAt(index)
        if (view != null) {
            val intentionScrollView =
                view.findViewById<View>(R.id.intentionScrollView)
            if (intentionScrollView != null) {
                activity.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setScrollableView(intentionScrollView)
            }
        }
        activity.findViewById<ViewPager>(R.id.inner_tab_viewpager).setCurrentItem(index, true)
        // A hidden panel stays hidden; any other state is expanded.
        if (activity.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
            activity.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
        }
    }

    override fun OnReClick(index: Int) {}
}
