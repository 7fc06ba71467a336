/*
 * With a non-null item it calls updateinViteData, first selecting ll_new and clearing
 * isFilterJinxuan when that flag is set, then reports 1 and the item to DemandsDetailActivity.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.alvatia.bundle_demand_manager.DemandsDetailActivity
import com.alvatia.bundle_search.model.FShopVO

/** Reloads the invite list after an invitation and reports it to the detail activity. */
internal class InviteSelectAction(
    private val item: FShopVO?,
    private val fragment: InviteFragment
) : () -> Unit {
    override fun invoke() {
        if (item != null) {
            if (fragment.isFilterJinxuan) {
                fragment.choicedBtnstyle(fragment.ll_new!!.id) //不展示金选
                fragment.isFilterJinxuan = false
                fragment.updateinViteData()
            } else {
                fragment.updateinViteData()
            }
        }
        // requireActivity and this cast throw unless the fragment is attached to a
        // DemandsDetailActivity, even when item is null.
        val activity = fragment.requireActivity() as DemandsDetailActivity
        if (item != null) activity.updateSysRecomdData(1, item)
    }
}
