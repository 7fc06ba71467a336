/*
 * Copies the recommended shops from detailVM into syncRecommendVM.recommendItems and filters them
 * only when both publishType and publishMode equal "1".
 */
package com.alvatia.bundle_demand_manager.fragment

import com.alvatia.bundle_search.model.FShopVO

class ShowUiRecommend(private val fragment: RecommendFragment) :
    ((() -> Unit)) {
    override fun invoke() {
        if (fragment.detailVM.detailBean.value?.data?.baseView?.publishType == "1"
            && fragment.detailVM.detailBean.value?.data?.baseView?.publishMode == "1"
        ) {
            // Only shops whose hasInvite is "0" are kept here. With no shop list, the result is an
            // empty list rather than null.
            val list1=ArrayList<FShopVO>()
            fragment.detailVM.recommendList.value?.data?.shops?.forEach {
                if (it.hasInvite.equals("0")){
                    list1.add(it)
                }
            }
            fragment.syncRecommendVM.recommendItems.value = list1
        } else {
            // In any other case the shop list is passed on as is, and it may be null.
            fragment.syncRecommendVM.recommendItems.value =
                fragment.detailVM.recommendList.value?.data?.shops
        }
    }
}
