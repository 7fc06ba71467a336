/*
 * Marks the item, removes the row at position from the invite adapter, hides the loading indicator
 * on the top activity, and reports the item to the host detail activity with the value -1. It then
 * shows a toast saying fewer such talent recommendations will be shown.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_parttime.activitys.PartTimeJobDemandsDetailActivity
import com.alvatia.bundle_search.model.FShopVO

class NotInterestCallback(
    private val item: FShopVO?,
    private val fragment: PartTimeInviteFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        item?.mark = true
        // The position must still index the adapter's current list; a null adapter skips the
        // removal.
        fragment.adapterInvite?.remove(position)
        (ZbjContainer.getInstance().topActivity as? BaseActivity)?.hideLoading()

        (fragment.requireActivity() as PartTimeJobDemandsDetailActivity).updateSysRecomdData(
            -1,
            item!!
        )
        ZbjToast.show(ZbjContainer.getInstance().topActivity, "将减少此类人才推荐")
    }
}
