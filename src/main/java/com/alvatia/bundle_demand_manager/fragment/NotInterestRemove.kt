/*
 * Removes one recommended item after a not-interested action: it marks the item, drops the row at
 * position from adapterSys, hides loading on the top activity, passes the item to
 * updateSysRecomdData with 0, then toasts a fixed notice.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.DemandsDetailActivity
import com.alvatia.bundle_search.model.FShopVO

class NotInterestRemove(
    private val item: FShopVO?,
    private val fragment: RecommendFragment,
    private val position: Int,
) : (() -> Unit) {
    override fun invoke() {
        item?.let {
            it.mark = true
        }
        fragment.adapterSys.remove(position)
        (ZbjContainer.getInstance().topActivity as? BaseActivity)?.hideLoading()
        (fragment.requireActivity() as DemandsDetailActivity).updateSysRecomdData(
            0,
            item!!
        )
        ZbjToast.show(
            ZbjContainer.getInstance().topActivity,
            "将减少此类人才推荐"
        ) //text:"将减少此类人才推荐"
    }
}
