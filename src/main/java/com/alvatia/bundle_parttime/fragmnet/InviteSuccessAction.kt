/*
 * Runs after a successful invite. It hides the demand guide, switches the detail activity to its
 * invite tab and marks the invited talent in the shared recommend list. For publishType "2" with
 * publishMode "5", the talent is then removed from the adapter, the tab count is updated and the
 * detail activity is told to drop it. Otherwise the list is only redrawn.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_demand_manager.DemandGuidemanager
import com.alvatia.bundle_parttime.activitys.PartTimeJobDemandsDetailActivity
import com.alvatia.bundle_search.model.FShopVO

/**
 * 邀约接口成功 onSuccess
 */
internal class InviteSuccessAction(
    private val fragment: PartTimeRecommendFragment,
    private val item: FShopVO?
) : () -> Unit {
    override fun invoke() {
        DemandGuidemanager.instance.hideGuide()
        // The tab switch happens only when the detail activity is the container's top activity.
        if (ZbjContainer.getInstance().topActivity is PartTimeJobDemandsDetailActivity) {
            (ZbjContainer.getInstance().topActivity as PartTimeJobDemandsDetailActivity).changeInviteTab(
                1
            )
        }
        //for循环recommendItems，匹配邀约的id，hasInvite标记为"1"
        fragment.syncRecommendVM.recommendItems.value?.forEach {
            // Entries are changed in place, so rows show the new flag only after the adapter is
            // refreshed below.
            if (it.id == item?.id) {
                //标记已邀约
                it.hasInvite = "1"
            }
        }
        if (fragment.detailVM.detailBean.value?.data?.baseView?.publishType == "2"
            && fragment.detailVM.detailBean.value?.data?.baseView?.publishMode == "5"
        ) {
            //邀约成功后，邀约的人直接从列表删除
            val tempData = ArrayList<FShopVO>()
            fragment.syncRecommendVM.recommendItems.value?.forEach {
                // The filter keeps list order and builds a new list for the adapter. The stored
                // recommendItems list itself is left unchanged.
                if (it.id != item!!.id) {
                    tempData.add(it)
                }
            }
            fragment.adapterSys.replaceData(tempData)
            // The tab count becomes the remaining size, for example 5 items with one invited gives
            // "4".
            fragment.detailVM.recommendTabNum.value = tempData.size.toString()
            //通知主页邀约列表，移除已邀约的人
            (fragment.requireActivity() as PartTimeJobDemandsDetailActivity).updateSysRecomdData(
                0, item!!)
        } else {
            // Redraws the rows so the hasInvite flag set above becomes visible.
            fragment.adapterSys.notifyDataSetChanged()
        }
    }
}
