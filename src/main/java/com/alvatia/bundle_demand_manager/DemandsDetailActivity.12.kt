package com.alvatia.bundle_demand_manager

import android.view.View
import android.widget.Toast
import com.alvatia.af.BaseActivity

class DemandsDetailActivity : BaseActivity() {

    /**
     * 删除需求
     */
    private fun onDeleteClick(activity: DemandsDetailActivity, view: View) {
        // A deleted demand has nothing left to show, so success closes the screen instead of
        // rebuilding it.
        activity.rmsDetailVM.deleteDemand({}, { activity.finish() }, { Toast.makeText(activity, it?.toString(), Toast.LENGTH_SHORT).show() })
    }

    /**
     * 开启需求
     */
    private fun onOpenClick(activity: DemandsDetailActivity, view: View) {
        // On success the activity is recreated, so the screen is rebuilt after the status change.
        activity.rmsDetailVM.openDemand({}, { activity.recreate() }, { Toast.makeText(activity, it?.toString(), Toast.LENGTH_SHORT).show() })
    }

    /**
     * 暂停需求
     */
    private fun onPauseClick(activity: DemandsDetailActivity, view: View) {
        activity.rmsDetailVM.pauseDemand({}, { activity.recreate() }, { Toast.makeText(activity, it?.toString(), Toast.LENGTH_SHORT).show() })
    }

    // Publish mode "3" invites sellers, any other mode invites service providers.
    private fun onPublishClick(activity: DemandsDetailActivity, view: View) {
        // If the detail has not loaded or any part of the chain is null, the comparison is false,
        // so the service-provider invite runs.
        if (activity.rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "3") {
            activity.rmsDetailVM.inviteSeller(
                onStart = {},
                onSuccess = { activity.recreate() },
                onError = { Toast.makeText(activity, it?.toString(), Toast.LENGTH_SHORT).show() }
            )
        } else {
            activity.rmsDetailVM.inviteSP(
                onStart = {},
                onSuccess = { activity.recreate() },
                onError = { Toast.makeText(activity, it?.toString(), Toast.LENGTH_SHORT).show() }
            )
        }
    }
}
