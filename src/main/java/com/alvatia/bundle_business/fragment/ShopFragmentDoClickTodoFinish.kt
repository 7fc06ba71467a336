/*
 * Marks a mission item as done in place by setting its execution state and button label, then
 * redraws only that row of the fragment's live task adapter.
 */
package com.alvatia.bundle_business.fragment

import com.alvatia.bundle_business.model.response.GrowMissionListV2Response

class ShopFragmentDoClickTodoFinish  (
    private val bean: GrowMissionListV2Response,
    private val fragment: ShopFragment,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        bean.executionState = "3"
        bean.appButtonLabel = "已完成"
        // The position must still match this bean's row, or a different row is redrawn.
        fragment.liveTaskAdapter.notifyItemChanged(position)
    }

}
