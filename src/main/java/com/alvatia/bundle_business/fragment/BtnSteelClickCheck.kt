/*
 * Check listener for a demand item: once the check succeeds, it opens the item's detail page with
 * the adapter's shopAffirm value, the item and its position.
 */
package com.alvatia.bundle_business.fragment

import com.alvatia.bundle_business.adapter.DemandAdapter
import com.alvatia.bundle_business.model.response.DemandItemResponse
import com.alvatia.utils.DialogManager

private class BtnSteelClickCheck(
        private val fragment: ListFragment,
        private val adapter: DemandAdapter,
        private val item: DemandItemResponse,
        private val position: Int
) : DialogManager.setOnCheckListener {
    override fun onCheckSuccess() {
        // shopAffirm is read when the check succeeds, not when the listener is built.
        fragment.toDemandDetailPage(adapter.shopAffirm, item, position)
    }

}
