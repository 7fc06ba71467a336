/*
 * Runs after a not-interested request succeeds. It marks the item, removes its row, hides the
 * loading view, tells the detail activity to drop the item and shows a toast.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_parttime.activitys.PartTimeJobDemandsDetailActivity
import com.alvatia.bundle_search.model.FShopVO

/**
 * 不感兴趣 onSuccess
 */
internal class NotInterestSuccessAction(
    private val item: FShopVO?,
    private val fragment: PartTimeRecommendFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        item?.mark = true
        // position must still point at this item's row, or a different row is removed.
        fragment.adapterSys.remove(position)
        (ZbjContainer.getInstance().topActivity as? BaseActivity)?.hideLoading()
        (fragment.requireActivity() as PartTimeJobDemandsDetailActivity).updateSysRecomdData(
            0, item!!)
        ZbjToast.show(
            ZbjContainer.getInstance().topActivity,
            "将减少此类人才推荐"
        )
    }
}
