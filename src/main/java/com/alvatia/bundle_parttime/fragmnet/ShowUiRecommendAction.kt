/*
 * Publishes to the sync view model the recommended shops whose hasInvite equals "0", keeping their
 * order.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.alvatia.bundle_search.model.FShopVO

class ShowUiRecommendAction(
    private val fragment: PartTimeRecommendFragment
) : () -> Unit {
    override fun invoke() {
        val recommendItems = mutableListOf<FShopVO>()

        fragment.detailVM.recommendList.value?.data?.shops?.let {
            for (shop in it) {
                if (shop.hasInvite == "0") {
                    recommendItems.add(shop)
                }
            }
        }

        // A null list at any level still publishes an empty list.
        fragment.syncRecommendVM.recommendItems.value = recommendItems
    }
}
