/*
 * Keeps the title bar background in step with the sliding panel's settled state.
 */
package com.alvatia.bundle_demand_manager

import android.view.View

import com.alvatia.bundle_demand_manager.view.slidinguppanel.SlidingUpPanelLayout

class PanelSlideListener constructor(
    val activity: DemandsDetailActivity
) : SlidingUpPanelLayout.SimplePanelSlideListener() {
    override fun onPanelStateChanged(
        panel: View?,
        previousState: SlidingUpPanelLayout.PanelState?,
        cunrentState: SlidingUpPanelLayout.PanelState?
    ) {
        // Only the two settled states change it: collapsed passes false, and expanded uses the
        // method's default argument; any other state leaves it as is.
        when (cunrentState) {
            SlidingUpPanelLayout.PanelState.COLLAPSED -> {
                activity.switchTitleBarBackground(false)
            }
            SlidingUpPanelLayout.PanelState.EXPANDED -> {
                activity.switchTitleBarBackground()
            }
            else -> {
            }
        }
    }
}
