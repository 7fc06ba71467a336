/*
 * Handles clicks on the inner tab strip of the demand detail screen. It logs click statistics,
 * shows the tab background line, and moves both the inner and floating view pagers to the clicked
 * index. For publish modes 5, 7, 8 and 9, only the logs keyed by title run. For other modes it
 * also shows one background image, hides the trends image and logs again by position.
 */
package com.alvatia.bundle_parttime.activitys

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.telnoren.finance.wallet.activity.widget.TabViewPager
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.config.ClickElement

class InnerTabClickListener(private val activity: PartTimeJobDemandsDetailActivity)
    : ScrollTabLayout.OnTabClickListener {

    override fun OnReClick(index: Int) {}

    override fun OnClick(index: Int) {
        // Logs by the tab's title from the view model's tabs list, so index must lie within that
        // list or the lookup throws.
        when {
            activity.rmsDetailVM.tabs[index] == "推荐人才"
            -> ZbjClickManager.getInstance().insertNormalLog(ClickElement("recommend", null))
            activity.rmsDetailVM.tabs[index] == "意向人才"
            -> ZbjClickManager.getInstance().insertNormalLog(ClickElement("intention", null))
        }
        activity.findViewById<View>(R.id.inner_tab_bg_line)
                .visibility = View.VISIBLE
        val detailResponse = activity.rmsDetailVM.detailBean.value
        val publishMode = detailResponse?.data?.baseView?.publishMode
        // The nullable equals is false when publishMode is null, so a missing detail or mode takes
        // the else branch.
        if (publishMode.equals("5") || publishMode.equals("7") || publishMode.equals("8") || publishMode.equals("9")) {

        } else {
            activity.findViewById<ImageView>(R.id.inner_tab_bg)
                    .visibility = View.VISIBLE
            activity.findViewById<ImageView>(R.id.inner_tab_trends_bg)
                    .visibility = View.GONE
            // Indexes outside 0 to 4 log nothing in this switch.
            when (index) {
                0 -> {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("recommend", null))
                }
                1 -> {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("invite", null))
                }
                2 -> {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("join", null))
                }
                3 -> {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("communicate", null))
                }
                4 -> {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("cooperation", null))
                }
            }
        }
        // Both pagers scroll smoothly to the same index, so the inner and floating tab areas show
        // the same page.
        activity.findViewById<ViewPager>(R.id.inner_tab_viewpager).setCurrentItem(index, true)
        activity.findViewById<TabViewPager>(R.id.float_tab_viewpager).setCurrentItem(index, true)
    }
}
