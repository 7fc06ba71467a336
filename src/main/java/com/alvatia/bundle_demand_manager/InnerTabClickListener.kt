/*
 * Handles a click on the inner tab bar. It logs by tab label, shows the inner background line,
 * logs by index unless the publish mode is 1, 3 or 4, then switches the inner and floating pagers
 * to the clicked page.
 */
package com.alvatia.bundle_demand_manager

import android.view.View
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.telnoren.finance.wallet.activity.widget.TabViewPager
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.config.ClickElement

class InnerTabClickListener constructor(

    val activity: DemandsDetailActivity
) : ScrollTabLayout.OnTabClickListener {
    override fun OnReClick(index: Int) {}
    override fun OnClick(index: Int) {
        // Label logging reads the tab title from the view model's tabs at the clicked index;
        // titles other than these two log nothing here.
        if ((activity.rmsDetailVM.tabs[index] == "推荐人才")) {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("recommend", null))
        } else if ((activity.rmsDetailVM.tabs[index] == "意向人才")) {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("intention", null))
        }

        activity.findViewById<View>(R.id.inner_tab_bg_line).visibility = View.VISIBLE
        val publishMode =
            activity.rmsDetailVM.detailBean.value?.data?.baseView?.publishMode
        // A null publishMode passes this check because equals on null gives false, which shows the
        // static background and hides the trends one.
        if (!publishMode.equals("1") && !publishMode.equals("3") && !publishMode.equals("4")) {
            activity.findViewById<ImageView>(R.id.inner_tab_bg).visibility = View.VISIBLE
            activity.findViewById<ImageView>(R.id.inner_tab_trends_bg).visibility = View.GONE
            when (index) {
                0 -> ZbjClickManager.getInstance()
                    .insertNormalLog((ClickElement("recommend", null)))
                1 -> ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("invite", null))
                2 -> ZbjClickManager.getInstance()
                    .insertNormalLog((ClickElement("join", null)))
                3 -> ZbjClickManager.getInstance()
                    .insertNormalLog((ClickElement("communicate", null)))
                4 -> ZbjClickManager.getInstance()
                    .insertNormalLog((ClickElement("cooperation", null)))
            }
        }

        activity.findViewById<ViewPager>(R.id.inner_tab_viewpager).setCurrentItem(index, true)
        // Setting the floating pager as well keeps both pagers on the same page; unlike the
        // floating listener, this one leaves the sliding panel untouched.
        activity.findViewById<TabViewPager>(R.id.float_tab_viewpager).setCurrentItem(index, true)
    }
}
