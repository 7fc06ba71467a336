package com.alvatia.bundle_parttime.activitys

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse
import com.alvatia.bundle_parttime.newprocess.NewPartTimeJobSetpOneActivity
import java.io.Serializable

class PartTimeJobDemandsDetailActivity : BaseActivity() {

    // Picks the next screen from the publish mode and version of the current demand detail.
    private fun demandRefresh() {
        // A missing detail or a null publishMode makes equals return false, so anything but
        // publishMode "3" goes to the replenish bundle. Only "3" reaches the version checks.
        if (!(rmsDetailVM.detailBean.value as? DemandDetailResponse?)?.data?.baseView?.publishMode.equals("3")) {
            // 4105 differs from the 4660 used below, so the two returns can be told apart.
            ZbjContainer.getInstance().goBundle(
                this,
                "publish_demand_progress_replenish",
                Bundle().apply { putString("demandId", rmsDetailVM.demandId) },
                4105
            )
            return
        }
        // Version matching is exact and case-sensitive. "v3" hands off to the progress bundle,
        // "v2" opens the new step-one screen, and any other or null version falls to the else
        // branch.
        val intent: Intent = if (((rmsDetailVM.detailBean.value as? DemandDetailResponse?)?.data?.baseView?.version != null
                    && (rmsDetailVM.detailBean.value as? DemandDetailResponse?)?.data?.baseView?.version.equals("v3")
                    && !(rmsDetailVM.detailBean.value as? DemandDetailResponse?)?.data?.baseView?.publishMode.equals("7"))
        ) {
            ZbjContainer.getInstance().goBundle(
                this,
                "publish_demand_progress",
                Bundle().apply {
                    putString("demandId", rmsDetailVM.demandId)
                    putString("demandSign", "APP_DEMAND_INDEX")
                    putBoolean("fromDetailPage", true)
                    putInt("stepProgress", 0)
                }
            )
            // This returns before the shared extras, so the v3 flow gets no demandIdFromDetail and
            // no result code.
            return
        } else if ((rmsDetailVM.detailBean.value as? DemandDetailResponse?)?.data?.baseView?.version != null
            && (rmsDetailVM.detailBean.value as? DemandDetailResponse?)?.data?.baseView?.version!! == "v2"
            && !(rmsDetailVM.detailBean.value as? DemandDetailResponse?)?.data?.baseView?.publishMode.equals("7")
        ) {
            Intent(this, NewPartTimeJobSetpOneActivity::class.java)
        } else {
            if ((rmsDetailVM.detailBean.value as? DemandDetailResponse?)?.data?.baseView?.publishMode.equals("7")) {
                Intent(this, NewPartTimeJobSetpOneActivity::class.java)
            } else {
                Intent(this, PartTimeJobSetpOneActivity::class.java)
            }
        }

        if ((rmsDetailVM.detailBean.value as? DemandDetailResponse?)?.data?.baseView?.publishMode.equals("7")) {
            if (!TextUtils.isEmpty((rmsDetailVM.detailBean.value as? DemandDetailResponse?)?.data?.baseView?.sellerId)) {
                intent.putExtra(
                    "userId",
                    (if (((rmsDetailVM.detailBean.value as? DemandDetailResponse)?.data?.baseView?.sellerId != null)) (rmsDetailVM.detailBean.value as? DemandDetailResponse?)?.data?.baseView?.sellerId!!
                        .toInt() else null) as Serializable?
                )
            }
            intent.putExtra("isDirectionalInvite", true)
        }
        // A null demandId is sent as "-1" rather than left out.
        intent.putExtra("demandIdFromDetail", rmsDetailVM.demandId ?: "-1")
        startActivityForResult(intent, 4660)
    }
}
