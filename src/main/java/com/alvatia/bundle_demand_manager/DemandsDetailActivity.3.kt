package com.alvatia.bundle_demand_manager

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.dialog.DemandPublishInviteDialog
import com.alvatia.bundle_demand_manager.model.DemandStatus
import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse
import com.alvatia.bundle_demand_manager.view.slidinguppanel.SlidingUpPanelLayout
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.config.Settings

class DemandsDetailActivity : BaseActivity() {

    // Sets the collapsed heights of the top box and the sliding panel
    private fun applyCollapsedHeights() {
        val context: Context = this
        // Sizes are given in dp and converted for the screen density. At density 3.0, 186 dp is
        // about 558 px and 142 dp about 426 px.
        findViewById<CollapsingToolbarLayout>(R.id.collapse_content_box).setMinimumHeight(ZbjConvertUtils.dip2px(context, 186.0f))
        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setPanelHeight(ZbjConvertUtils.dip2px(context, 142.0f))
    }

    // Shows the title and the given subtitle on the first tab of both tab bars
    private fun updateFirstTabSubTitle(s: String?) {
        val tabs = rmsDetailVM.tabs
        if (!tabs.isNullOrEmpty()) {
            val floatTabViews = findViewById<ScrollTabLayout>(R.id.float_tab_layout).tabViews
            if (!floatTabViews.isNullOrEmpty()) {
                val innerTabViews = findViewById<ScrollTabLayout>(R.id.inner_tab_layout).tabViews
                if (!innerTabViews.isNullOrEmpty()) {
                    // The same title and subtitle go to the floating and inner bars so either bar
                    // reads the same when shown.
                    floatTabViews[0].titleView?.text = tabs[0]
                    innerTabViews[0].titleView?.text = tabs[0]
                    floatTabViews[0].subTitleView?.text = s
                    innerTabViews[0].subTitleView?.text = s
                }
            }
        }
    }

    // Uses the third tab when publishType and publishMode are both "1", otherwise the second tab
    private fun updatePublishTabSubTitle(s: String?) {
        val tabs = rmsDetailVM.tabs
        if (!tabs.isNullOrEmpty()) {
            val floatTabViews = findViewById<ScrollTabLayout>(R.id.float_tab_layout).tabViews
            if (!floatTabViews.isNullOrEmpty()) {
                val innerTabViews = findViewById<ScrollTabLayout>(R.id.inner_tab_layout).tabViews
                if (!innerTabViews.isNullOrEmpty()) {
                    if (rmsDetailVM.detailBean.value?.data?.baseView?.publishType == "1"
                            && rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "1") {
                        floatTabViews[2].titleView?.text = tabs[2]
                        innerTabViews[2].titleView?.text = tabs[2]
                        floatTabViews[2].subTitleView?.text = s
                        innerTabViews[2].subTitleView?.text = s
                    } else {
                        floatTabViews[1].titleView?.text = tabs[1]
                        innerTabViews[1].titleView?.text = tabs[1]
                        floatTabViews[1].subTitleView?.text = s
                        innerTabViews[1].subTitleView?.text = s
                    }
                }
            }
        }
    }

    // Shows the title and the given subtitle on the second tab of both tab bars
    private fun updateSecondTabSubTitle(s: String?) {
        val tabs = rmsDetailVM.tabs
        if (!tabs.isNullOrEmpty()) {
            val floatTabViews = findViewById<ScrollTabLayout>(R.id.float_tab_layout).tabViews
            if (!floatTabViews.isNullOrEmpty()) {
                val innerTabViews = findViewById<ScrollTabLayout>(R.id.inner_tab_layout).tabViews
                if (!innerTabViews.isNullOrEmpty()) {
                    floatTabViews[1].titleView?.text = tabs[1]
                    innerTabViews[1].titleView?.text = tabs[1]
                    floatTabViews[1].subTitleView?.text = s
                    innerTabViews[1].subTitleView?.text = s
                }
            }
        }
    }

    // Shows the title and the given subtitle on the fourth tab of both tab bars
    private fun updateFourthTabSubTitle(s: String?) {
        val tabs = rmsDetailVM.tabs
        if (!tabs.isNullOrEmpty()) {
            val floatTabViews = findViewById<ScrollTabLayout>(R.id.float_tab_layout).tabViews
            if (!floatTabViews.isNullOrEmpty()) {
                val innerTabViews = findViewById<ScrollTabLayout>(R.id.inner_tab_layout).tabViews
                if (!innerTabViews.isNullOrEmpty()) {
                    floatTabViews[3].titleView?.text = tabs[3]
                    innerTabViews[3].titleView?.text = tabs[3]
                    floatTabViews[3].subTitleView?.text = s
                    innerTabViews[3].subTitleView?.text = s
                }
            }
        }
    }

    // Shows the title and the given subtitle on the fifth tab of both tab bars
    private fun updateFifthTabSubTitle(s: String?) {
        val tabs = rmsDetailVM.tabs
        if (!tabs.isNullOrEmpty()) {
            val floatTabViews = findViewById<ScrollTabLayout>(R.id.float_tab_layout).tabViews
            if (!floatTabViews.isNullOrEmpty()) {
                val innerTabViews = findViewById<ScrollTabLayout>(R.id.inner_tab_layout).tabViews
                if (!innerTabViews.isNullOrEmpty()) {
                    floatTabViews[4].titleView?.text = tabs[4]
                    innerTabViews[4].titleView?.text = tabs[4]
                    floatTabViews[4].subTitleView?.text = s
                    innerTabViews[4].subTitleView?.text = s
                }
            }
        }
    }

    private fun showByFrom(it: DemandDetailResponse?) {
        // The invite dialog is considered only when from is "2" and the response carries invited
        // data. A from of "1" or any other value shows nothing.
        if (rmsDetailVM.from != "1") {
            if (rmsDetailVM.from == "2") {
                if (it != null && it.data?.invited != null) {
                    // The dialog opens 2000 ms later on mHandler. It uses the response captured
                    // here, not whatever has loaded since.
                    mHandler.postDelayed({
                        DemandPublishInviteDialog(this@DemandsDetailActivity,
                                it.data?.invited,
                                it.data?.baseView
                                        ?.getBaseCategoryNameStr()
                        ) {
                            true
                        }.show()
                    }, 2000L)
                }

            }
        }
        // This reset runs on every path, even when no dialog was posted, so any later call with
        // the same view model shows no invite. The dialog already posted still fires after its
        // delay.
        rmsDetailVM.from = ("0") // 重置为0，避免再次弹出邀请框

    }

    private fun showByStatus() {
        // A missing stateName is passed to fromTitle as an empty string, so a null chain never
        // throws here.
        rmsDetailVM.status = DemandStatus.fromTitle(rmsDetailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName ?: "")
        when (rmsDetailVM.status) {
            DemandStatus.SHORT_LIST -> {
                findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                // In the short-list state the guide flag is set without showing the tip. A later
                // ELECTION pass then finds it already set and skips the WeChat tip.
                if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "1" && !Settings.guideSetting.isDemandGKShow) {
                    Settings.guideSetting.isDemandGKShow = true
                }
            }

            DemandStatus.ELECTION -> {
                // Expanded only on the first pass or while firstDemandOpen is set. firstDemandOpen
                // is cleared here, and firstEnter is cleared at the end, so later refreshes
                // collapse.
                if (rmsDetailVM.firstEnter == true || rmsDetailVM.firstDemandOpen == true) {
                    findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState = SlidingUpPanelLayout.PanelState.EXPANDED
                    rmsDetailVM.firstDemandOpen = false
                } else {
                    findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                }
                // The flag is read when the runnable runs, 500 ms later. A change to it before
                // then still stops the tip, and the tip is shown at most once because the flag is
                // set right after.
                mHandler.postDelayed(Runnable {
                    if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "1") {
                        if (!Settings.guideSetting.isDemandGKShow) {
                            showWechatTip(findViewById(R.id.hotline), mHandler)
                            Settings.guideSetting.isDemandGKShow = true
                        }
                    }
                }, 500L)
            }

            DemandStatus.ALREADY_ENGAGED -> {
                // The step moves from -1 to 0 only. A step already at 0 or beyond is left as it
                // is, so a refresh does not restart that guide.
                if ((rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "1") && Settings.guideSetting.getDemandXBStep() == -1) {
                    Settings.guideSetting.setDemandXBStep(0)
                }
                // Both tab bars select the same index so the floating and inner bars stay in step.
                findViewById<ScrollTabLayout>(R.id.float_tab_layout).setSelectedTab(2)
                findViewById<ScrollTabLayout>(R.id.inner_tab_layout).setSelectedTab(2)
                if (rmsDetailVM.firstEnter == true) {
                    findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState = SlidingUpPanelLayout.PanelState.EXPANDED
                } else {
                    findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                }
            }

            DemandStatus.REPUBLISH -> {
                findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            }

            // Both ended states share this layout: the end background is shown and all three
            // modify entries are hidden.
            DemandStatus.NO_TRANSACTION_SUCCESSFUL, DemandStatus.AGREE_REFUND -> {
                findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                findViewById<ImageView>(R.id.iv_top_bg).setBackgroundResource(R.drawable.bg_require_top_end)
                findViewById<TextView>(R.id.base_modify).visibility = View.GONE
                findViewById<TextView>(R.id.detail_modify).visibility = View.GONE
                findViewById<TextView>(R.id.inc_modify).visibility = View.GONE
            }

            else -> {
                // Publish mode "4" collapses. Every other unmatched status opens the panel fully.
                if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "4") {
                    findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                } else {
                    findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState = SlidingUpPanelLayout.PanelState.EXPANDED
                }
            }
        }
        // This is cleared after every status, so only the first call can treat the visit as a
        // first entry.
        rmsDetailVM.firstEnter = false
    }

}
