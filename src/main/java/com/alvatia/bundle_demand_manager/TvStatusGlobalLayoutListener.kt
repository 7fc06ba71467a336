/*
 * Runs once after the status text is laid out, storing a vertical guide offset in the guide
 * manager based on that text's screen position.
 */
package com.alvatia.bundle_demand_manager

import android.view.ViewTreeObserver
import android.widget.TextView

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils

class TvStatusGlobalLayoutListener constructor(
    val activity:DemandsDetailActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {

        // The listener is removed first so later layout passes do not shift the offset again.
        activity.findViewById<TextView>(R.id.tv_status).getViewTreeObserver().removeOnGlobalLayoutListener(this)
        val location = IntArray(2)
        activity.findViewById<TextView>(R.id.tv_status).getLocationOnScreen(location)
        DemandGuidemanager.instance.tabY =
            ZbjConvertUtils.px2dip(activity, location[1].toFloat()).toFloat() - 10
        val msgs =
            activity.rmsDetailVM.detailBean.value?.data?.baseView?.message
        // Example: if px2dip gives 100, tabY becomes 90, or 110.5 when the base view has any
        // message.
        if (msgs != null && msgs.size > 0) {
            DemandGuidemanager.instance.tabY =
                DemandGuidemanager.instance.tabY + 20.5F
        }
    }
}
