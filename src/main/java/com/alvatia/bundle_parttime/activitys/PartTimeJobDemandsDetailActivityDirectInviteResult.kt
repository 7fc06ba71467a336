/*
 * Handles a direct-invite response. A non-null bean with isInviteBool set refreshes the detail and
 * shows a tip; anything else shows a dialog whose confirm button runs completeTask. completeTask
 * sends the user to finish the demand, choosing the route from the loaded detail's publishMode and
 * version.
 */
package com.alvatia.bundle_parttime.activitys

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_demand_manager.model.response.DemandInviteSellerResponse
import com.alvatia.widget.LiveDialogUtils

import java.io.Serializable

internal class PartTimeJobDemandsDetailActivityDirectInviteResult(private val activity: PartTimeJobDemandsDetailActivity) :
    Function1<DemandInviteSellerResponse.DataBean?, Unit> {
    override fun invoke(bean: DemandInviteSellerResponse.DataBean?) {
        // Dismissed before branching so the dialog closes on both the success and the
        // incomplete-demand paths.
        activity.progressDialog?.dismissDialog()
        //成功
        if (bean != null && bean.isInviteBool) {
            activity.rmsDetailVM.doRefresh.value = true
            activity.showTip("邀请成功")
        } else {
            //需求完整度不够 ，引导去补齐 弹框提示
            val dialog = LiveDialogUtils(activity)
            dialog.showDialog(
                "邀约失败",
                "你的需求还不够完善，完善需求后才可以开始邀约人才。",
                "取消",
                "完善任务"
            ) {
               completeTask(activity,it)
            }
        }
    }

    /**
     * Every field is read from detailBean's current value; a missing detail yields a null
     * publishMode, which is not "3" and takes the replenish route.
     */
    private fun completeTask(activity: PartTimeJobDemandsDetailActivity, view: View) {
        val publishMode = activity.rmsDetailVM.detailBean.value?.data?.baseView?.publishMode
        if (publishMode != "3") {
            // The replenish page gets the demand id and request code 4105.
            ZbjContainer.getInstance().goBundle(activity, "publish_demand_progress_replenish", Bundle().apply {
                putString("demandId", activity.rmsDetailVM.demandId)
            }, 4105)
            return
        }
        // v3 版本且非兼职模式时进入通用发布流程，否则进入兼职第一步编辑
        val version = activity.rmsDetailVM.detailBean.value?.data?.baseView?.version
        val publishMode2 = activity.rmsDetailVM.detailBean.value?.data?.baseView?.publishMode
        if (version != "v3" || publishMode2 == "3") {
            val intent = Intent(activity, PartTimeJobSetpOneActivity::class.java)
            var userId: Int? = null
            if (activity.rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "7") {
                intent.putExtra("isDirectionalInvite", true)
                if (!TextUtils.isEmpty(activity.rmsDetailVM.detailBean.value?.data?.baseView?.sellerId)) {
                    // Parsed only when sellerId is non-empty, then boxed as Serializable for the
                    // extra.
                    userId = activity.rmsDetailVM.detailBean.value?.data?.baseView?.sellerId?.toInt()
                    intent.putExtra("userId", userId as Serializable?)
                }
            }
            // Falls back to "-1" when the view model has no demand id; the screen is launched with
            // request code 4660.
            intent.putExtra("demandIdFromDetail", activity.rmsDetailVM.demandId ?: "-1")
            activity.startActivityForResult(intent, 4660)
        } else {
            ZbjContainer.getInstance()
                .goBundle(activity, "publish_demand_progress", Bundle().apply {
                    putString("demandId", activity.rmsDetailVM.demandId)
                    putString("demandSign", "APP_DEMAND_INDEX")
                    putBoolean("fromDetailPage", true)
                    putInt("stepProgress", 0)
                })
        }
    }

}
