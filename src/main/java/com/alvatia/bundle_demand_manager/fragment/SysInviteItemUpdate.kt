/*
 * Runs after a shop from the system recommendations has been invited. It hides the guide, switches
 * a top DemandsDetailActivity to invite tab 1 and sets hasInvite to "1" on the recommendation
 * items whose id matches. If the loaded demand has publishType "1" and publishMode "1", it then
 * rebuilds the list without the invited shop, puts that list in the adapter, updates the tab count
 * and reports the shop to the activity. Otherwise the adapter only redraws.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_demand_manager.DemandGuidemanager
import com.alvatia.bundle_demand_manager.DemandsDetailActivity
import com.alvatia.bundle_search.model.FShopVO

internal class SysInviteItemUpdate(
    private val fragment: RecommendFragment,
    private val item: FShopVO?
) : () -> Unit {
    override fun invoke() {
        DemandGuidemanager.instance.hideGuide()
        if (ZbjContainer.getInstance().topActivity is DemandsDetailActivity) {
            (ZbjContainer.getInstance().topActivity as DemandsDetailActivity).changeInviteTab(1)
        }
        // The items are changed in place inside the LiveData's list, so no new value is set, and
        // the adapter update below is what makes the change visible.
        fragment.syncRecommendVM.recommendItems.value?.forEach {
            if (item?.id == it.id) {
                it.hasInvite = "1"
            }
        }
        // In this publish type/mode the invited shop is removed from the recommendations
        if (fragment.detailVM.detailBean.value?.data?.baseView?.publishType == "1" &&
            fragment.detailVM.detailBean.value?.data?.baseView?.publishMode == "1"
        ) {
            // Example: with four recommendations and one of them invited, newList holds three
            // items and the tab count becomes "3".
            val newList: MutableList<FShopVO> = ArrayList()
            fragment.syncRecommendVM.recommendItems.value?.forEach {
                if (it.id != item!!.id) {
                    newList.add(it)
                }
            }
            fragment.adapterSys.replaceData(newList)
            fragment.detailVM.recommendTabNum.value = newList.size.toString()
            ((fragment.requireActivity() as DemandsDetailActivity)).updateSysRecomdData(
                0,
                item!!
            )
        } else {
            // Redraws the marked items, which stay in the list.
            fragment.adapterSys.notifyDataSetChanged()
        }
    }
}
