/*
 * Sets mark on the item, removes the adapter row at position, hides loading on the container's top
 * activity, reports -1 with the item to DemandsDetailActivity and shows a toast.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.DemandsDetailActivity
import com.alvatia.bundle_search.model.FShopVO

/** Marks the item, removes it from the invite list and reports the change to the detail activity. */
internal class NotInterestRemoveAction(
    private val item: FShopVO?,
    private val fragment: InviteFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        item?.mark = true
        // If adapterInvite is null, the removal is skipped while the report and toast below still
        // run.
        fragment.adapterInvite?.remove(position)

        ZbjContainer.getInstance().topActivity.let {
            if (it is BaseActivity) it.hideLoading()
        }

        val activity = fragment.requireActivity() as DemandsDetailActivity
        if (item != null) activity.updateSysRecomdData(-1, item)
        ZbjToast.show(ZbjContainer.getInstance().getTopActivity(), "将减少此类人才推荐")
    }
}
