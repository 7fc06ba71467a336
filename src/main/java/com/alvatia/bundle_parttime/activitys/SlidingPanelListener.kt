/*
 * Switches the title bar background when the sliding panel settles: collapsed calls
 * switchTitleBarBackground with false, and expanded calls it with its default argument.
 */
package com.alvatia.bundle_parttime.activitys

import android.view.View

import com.alvatia.bundle_demand_manager.view.slidinguppanel.SlidingUpPanelLayout

class SlidingPanelListener(val activity: PartTimeJobDemandsDetailActivity) :
    SlidingUpPanelLayout.SimplePanelSlideListener() {

    override fun onPanelStateChanged(
        panel: View?,
        previousState: SlidingUpPanelLayout.PanelState?,
        cunrentState: SlidingUpPanelLayout.PanelState?
    ) {
        // Any other state, including null, leaves the title bar unchanged.
        when (cunrentState) {
            SlidingUpPanelLayout.PanelState.COLLAPSED ->
                activity.switchTitleBarBackground(false)

            SlidingUpPanelLayout.PanelState.EXPANDED ->
                activity.switchTitleBarBackground()

            else -> {}
        }

    }
}
