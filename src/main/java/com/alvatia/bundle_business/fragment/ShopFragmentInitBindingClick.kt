/*
 * Row click callback that hands its captured mission bean and row position to the fragment's
 * doClickTodo, so the fragment decides what the click does.
 */
package com.alvatia.bundle_business.fragment

import com.alvatia.bundle_business.model.response.GrowMissionListV2Response

class ShopFragmentInitBindingClick   (
    private val fragment: ShopFragment,
    private val bean: GrowMissionListV2Response,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.doClickTodo(bean,position)
    }
}
