/*
 * Handles an invite-seller response: a successful invite refreshes the demand detail and shows a
 * tip, while a null or unsuccessful result opens a dialog whose confirm button sends the user to
 * complete the demand. Which completion screen opens depends on the loaded detail's publishMode
 * and version, read from the view model's detailBean when the button is clicked.
 */
package com.alvatia.bundle_demand_manager

import android.os.Bundle
import android.view.View

import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse
import com.alvatia.bundle_demand_manager.model.response.DemandInviteSellerResponse
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.widget.LiveDialogUtils

class FollowInviteHandler(val activity: DemandsDetailActivity):(DemandInviteSellerResponse.DataBean?)->Unit {
    override fun invoke(dataBean: DemandInviteSellerResponse.DataBean?) {
        // A null data bean is treated as a failed invite, the same as isInviteBool being false.
        if (dataBean != null && dataBean.isInviteBool) {
            activity?.rmsDetailVM?.doRefresh?.value=true
            activity?.showTip("邀请成功")
        } else {
            var dialog: LiveDialogUtils = LiveDialogUtils(activity)
            dialog.showDialog(
                "邀约失败",
                "你的需求还不够完善，完善需求后才可以开始邀约人才。",
                "取消",
                "完善任务",
                View.OnClickListener { v ->
                    var data: DemandDetailResponse? = activity?.rmsDetailVM?.detailBean?.value
                    // Neither publishMode "3" nor version "v3" opens the replenish screen with
                    // request code 4105; a null detail also lands here, because null matches
                    // neither value.
                    if (!data?.data?.baseView?.publishMode.equals("3") && data?.data?.baseView?.version != "v3"){
                        var bundle= Bundle()
                        bundle?.putString("demandId", activity?.rmsDetailVM?.demandId)
                        ZbjContainer.getInstance().goBundle(activity!!, "publish_demand_progress_replenish", bundle, 4105)
                    } else if (activity.rmsDetailVM.detailBean?.value?.data?.baseView?.version=="v3"&&activity.rmsDetailVM.detailBean?.value?.data?.baseView?.publishMode!="3"){
                        var bundle= Bundle()
                        bundle?.putString("demandId", activity?.rmsDetailVM?.demandId)
                        bundle?.putString("demandSign", "APP_DEMAND_INDEX")
                        bundle?.putBoolean("fromDetailPage",true)
                        bundle?.putInt("stepProgress",0)
                        ZbjContainer.getInstance().goBundle(activity!!,"publish_demand_progress",bundle)
                    } else {
                        // Only publishMode "3" reaches this branch; isResult becomes true when any
                        // flow node button has id "2".
                        var isResult:Boolean=false
                        if (activity?.rmsDetailVM?.detailBean?.value!=null&&activity?.rmsDetailVM?.detailBean?.value!!.data!=null&&activity?.rmsDetailVM?.detailBean?.value!!.data.flowNodeView!=null){
                            activity?.rmsDetailVM?.detailBean?.value?.data?.flowNodeView?.buttons?.forEach {
                                if (it.id!=null&&it.id.equals("2")) isResult=true
                            }
                        }
                        // Static fields on PublicActivity are set just before open; the demandId
                        // string goes through toLong, which throws if it is not numeric.
                        PublicActivity.showSolveType = isResult
                        PublicActivity.fromDetail = true
                        PublicActivity.open(
                            activity,
                            activity.rmsDetailVM.demandId?.toLong(),
                            1,
                            "APP_DEMAND_INDEX"
                        )
                    }
                }
            )

        }

    }

}
