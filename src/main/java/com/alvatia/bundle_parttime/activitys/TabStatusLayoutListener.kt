/*
 * Records the on-screen height of the status text for the guide overlay once layout is done. It
 * unregisters itself, reads tv_status's position on screen, converts the y value to dip, subtracts
 * 10 and stores the result in tabY.
 */
package com.alvatia.bundle_parttime.activitys

import android.view.ViewTreeObserver
import android.widget.TextView

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_demand_manager.DemandGuidemanager

class TabStatusLayoutListener(private val activity: PartTimeJobDemandsDetailActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed first so the work runs only once, on the first layout pass after registration.
        activity.findViewById<TextView>(R.id.tv_status).viewTreeObserver.removeOnGlobalLayoutListener(this)
        val location = IntArray(2)
        activity.findViewById<TextView>(R.id.tv_status).getLocationOnScreen(location)
        // Example: a y of 300 px at density 2 gives 150 dip, so tabY becomes 140.
        DemandGuidemanager.instance.tabY =
            ZbjConvertUtils.px2dip(activity, location[1].toFloat()).toFloat() - 10

        if (activity.rmsDetailVM.detailBean.value?.data?.baseView?.message != null && activity.rmsDetailVM.detailBean.value?.data?.baseView?.message!!.isNotEmpty()) {
            // A non-empty base message adds 20.5 dp to tabY.
            DemandGuidemanager.instance.tabY += 20.5f
        }
    }
}
