/*
 * Check listener for a clicked demand item: on success it opens that item's detail page, passing
 * the adapter's current shopAffirm value and the position.
 */
package com.alvatia.bundle_business.fragment

import com.alvatia.bundle_business.adapter.DemandAdapter
import com.alvatia.bundle_business.model.response.DemandItemResponse
import com.alvatia.utils.DialogManager

private class ItemClickDetail(
        private val fragment: ListFragment,
        private val adapter: DemandAdapter,
        private val item: DemandItemResponse,
        private val position: Int
) : DialogManager.setOnCheckListener {
    override fun onCheckSuccess() {
        fragment.toDemandDetailPage(adapter.shopAffirm, item, position)
    }

}
