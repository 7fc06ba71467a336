package com.alvatia.bundle_parttime.activitys

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.model.DemandStatus
import com.alvatia.bundle_demand_manager.view.slidinguppanel.SlidingUpPanelLayout
import com.alvatia.config.Settings

/**
 * The screen keeps two ScrollTabLayouts, float_tab_layout and inner_tab_layout, that mirror each
 * other. Every tab update writes the same text to both.
 */
class PartTimeJobDemandsDetailActivity : BaseActivity() {


    /**
     * Writes tabs[0] as the title and s as the subtitle of the first tab on both strips. It
     * returns without change when the view model has no tab titles or either strip has no tab
     * views.
     */
    private fun initEventLambda24(activity: PartTimeJobDemandsDetailActivity, s: String?) {
        if (activity.rmsDetailVM.tabs == null || activity.rmsDetailVM.tabs.isEmpty()){
            return
        }
        if (activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews == null || activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews.isEmpty()){
            return
        }
        if (activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews == null || activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews.isEmpty()){
            return
        }
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews[0].titleView?.text = activity.rmsDetailVM.tabs[0]
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews[0].titleView?.text = activity.rmsDetailVM.tabs[0]
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews[0].subTitleView?.text = s
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews[0].subTitleView?.text = s
    }

    /**
     * Pushes s as the subtitle into the tab selected below. Index 2 is used for publishType "2"
     * together with publishMode "5", and index 1 otherwise. The same index is written on both
     * strips.
     */
    private fun initEventLambda25(activity: PartTimeJobDemandsDetailActivity, s: String?) {
        if (activity.rmsDetailVM.tabs == null || activity.rmsDetailVM.tabs.isEmpty()){
            return
        }
        if (activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews == null || activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews.isEmpty()){
            return
        }
        if (activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews == null || activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews.isEmpty()){
            return
        }

        // A null publishType or publishMode makes equals return false, so missing detail data
        // always takes the else branch.
        if (activity.rmsDetailVM.detailBean.getValue()?.data?.baseView?.publishType.equals("2") && activity.rmsDetailVM.detailBean.getValue()?.data?.baseView?.publishMode.equals("5")){
            activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews[2].titleView?.text = activity.rmsDetailVM.tabs[2]
            activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews[2].titleView?.text = activity.rmsDetailVM.tabs[2]
            activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews[2].subTitleView?.text = s
            activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews[2].subTitleView?.text = s
        }else{
            activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews[1].titleView?.text = activity.rmsDetailVM.tabs[1]
            activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews[1].titleView?.text = activity.rmsDetailVM.tabs[1]
            activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews[1].subTitleView?.text = s
            activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews[1].subTitleView?.text = s
        }
    }

    /**
     * Same update as above, for index 1.
     */
    private fun initEventLambda26(activity: PartTimeJobDemandsDetailActivity, s: String?) {
        if (activity.rmsDetailVM.tabs == null || activity.rmsDetailVM.tabs.isEmpty()){
            return
        }
        if (activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews == null || activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews.isEmpty()){
            return
        }
        if (activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews == null || activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews.isEmpty()){
            return
        }
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews[1].titleView?.text = activity.rmsDetailVM.tabs[1]
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews[1].titleView?.text = activity.rmsDetailVM.tabs[1]
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews[1].subTitleView?.text = s
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews[1].subTitleView?.text = s
    }

    /**
     * Same update as above, for index 3.
     */
    private fun initEventLambda27(activity: PartTimeJobDemandsDetailActivity, s: String?) {
        if (activity.rmsDetailVM.tabs == null || activity.rmsDetailVM.tabs.isEmpty()){
            return
        }
        if (activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews == null || activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews.isEmpty()){
            return
        }
        if (activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews == null || activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews.isEmpty()){
            return
        }
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews[3].titleView?.text = activity.rmsDetailVM.tabs[3]
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews[3].titleView?.text = activity.rmsDetailVM.tabs[3]
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews[3].subTitleView?.text = s
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews[3].subTitleView?.text = s
    }

    /**
     * Same update as above, for index 4.
     */
    private fun initEventLambda28(activity: PartTimeJobDemandsDetailActivity, s: String?) {
        if (activity.rmsDetailVM.tabs == null || activity.rmsDetailVM.tabs.isEmpty()){
            return
        }
        if (activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews == null || activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews.isEmpty()){
            return
        }
        if (activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews == null || activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews.isEmpty()){
            return
        }
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews[4].titleView?.text = activity.rmsDetailVM.tabs[4]
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews[4].titleView?.text = activity.rmsDetailVM.tabs[4]
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).tabViews[4].subTitleView?.text = s
        activity.findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).tabViews[4].subTitleView?.text = s
    }

    /**
     * from is reset to "0" on every call, so a later call never sees "1" again.
     */
    private fun showByFrom() {
        if (rmsDetailVM.from == "1"){
        }
        rmsDetailVM.from="0"
    }

    /**
     * Missing stateName is passed to fromTitle as an empty string rather than null. Every branch
     * below keys off the status stored back on the view model, and each run ends by clearing
     * firstEnter.
     */
    private fun showByStatus() {
        rmsDetailVM.status = DemandStatus.fromTitle(rmsDetailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName ?:"")
        when (rmsDetailVM.status) {
                DemandStatus.RECOMMEND-> {
                    findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                    // The guide flag is set only while it is still false, so repeated refreshes
                    // write it once.
                    if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "5"
                        && !Settings.guideSetting.isPartTimeGKShow()){
                        Settings.guideSetting.setParTimeGKShow(true)
                    }
                }
                DemandStatus.OPEN-> {
                    // firstDemandOpen is cleared once the panel expands. A later call in OPEN
                    // state then collapses the panel, unless firstEnter is still set.
                    if (rmsDetailVM.firstEnter == true  || rmsDetailVM.firstDemandOpen == true){
                        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
                        rmsDetailVM.firstDemandOpen = false
                    }else{
                        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                    }
                    // The check runs 500 ms later and reads detailBean at that moment, not when it
                    // was posted. The guide flag is written only while it is still unset, so it
                    // flips once.
                    mHandler.postDelayed({
                                  if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "5"
                                      && !Settings.guideSetting.isPartTimeGKShow()){
                            Settings.guideSetting.setParTimeGKShow(true)
                        }
                    },500L)
                }
                DemandStatus.BIDDING->{
                    // The step moves from -1 to 0 only while it is still -1, so a guide already
                    // past step 0 is not reset.
                    if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "5"
                        && Settings.guideSetting.getPartTimeXBStep() == -1){
                        Settings.guideSetting.setPartTimeXBStep(0)
                    }
                    // Both strips are set to tab 2 together so the floating and inline headers
                    // stay on the same tab.
                    findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).setSelectedTab(2)
                    findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.inner_tab_layout).setSelectedTab(2)
                    if (rmsDetailVM.firstEnter == true){
                        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
                    }else{
                        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                    }
                }
            DemandStatus.RECOMMEND_FAILED -> {
                    findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                }
            // These states change only the header background and hide the three modify buttons.
            // The sliding panel keeps whatever state it already had.
            DemandStatus.FAIL, DemandStatus.ABNORMAL ->{
                findViewById<ImageView>(R.id.iv_top_bg).setBackgroundResource(R.drawable.bg_require_top_end)
                findViewById<TextView>(R.id.base_modify).visibility = View.GONE
                findViewById<TextView>(R.id.detail_modify).visibility = View.GONE
                findViewById<TextView>(R.id.inc_modify).visibility = View.GONE
            }
            else -> {
                // Publish modes "8" and "9" always start collapsed. Any other status not listed
                // above always expands, whatever firstEnter holds.
                if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "8" || rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "9"){
                    findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                }else{
                    findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
                }
            }
        }
        // Runs after every branch. This means "firstEnter == true" in the OPEN and BIDDING
        // branches can hold only on the first call after the flag was set.
        rmsDetailVM.firstEnter = false
    }



}
