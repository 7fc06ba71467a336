/*
 * Starts the demand publish flow from the bottom entry of the search results page when invoked
 * with optional extra params. It always passes the host fragment's activity, the fixed key
 * "APP_DEMAND_SEARCH_RESULT_UNDER_INDEX" and 1.
 */
package com.alvatia.bundle_search.fragment

import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.publish_demand.v6.model.ExtraParamsObject

/**
 * BottomRecommendPublishHandler 类
 */
internal class BottomRecommendPublishHandler(private val fragment: ProvidersTalentsBFragment) :
    (ExtraParamsObject?) -> Unit {

    override fun invoke(extraParamsObject: ExtraParamsObject?) {
        // 跳转发布
        if (extraParamsObject != null) {
            // With params, they are attached through addExtraParams before the request.
            DemandPublishModeUtil().setFromBottomDemand(true).addExtraParams(extraParamsObject)
                .getRequestPublishVsersion(fragment.requireActivity(), "APP_DEMAND_SEARCH_RESULT_UNDER_INDEX", 1)
        } else {
            // Without params, the overload that takes an explicit trailing null is called instead.
            DemandPublishModeUtil().setFromBottomDemand(true)
                .getRequestPublishVsersion(
                    fragment.requireActivity(),
                    "APP_DEMAND_SEARCH_RESULT_UNDER_INDEX",
                    1,
                    null
                )
        }
    }
}
