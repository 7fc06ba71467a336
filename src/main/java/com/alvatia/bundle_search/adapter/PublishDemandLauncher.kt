/*
 * Starts the demand-publish request for the search-result service window. The prefilled text is
 * 我需要 followed by the adapter's publishViewContent. If that is null, the item's showcase
 * description is used, and if both are null, nothing follows.
 */
package com.alvatia.bundle_search.adapter

import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.publish_demand.v6.model.ExtraParamsObject

// 发布需求回调
internal class PublishDemandLauncher(private val adapter: ShowCaseAdapter, private val item: SearchServicesNewResponse.InnerDataBean) : (ExtraParamsObject?) -> Unit {
    override fun invoke(extraParamsObject: ExtraParamsObject?) {
        // When extra params are given, the request is also marked as coming from the bottom demand
        // entry and carries those params.
        if (extraParamsObject != null) {
            DemandPublishModeUtil()
                .setFromBottomDemand(true)
                .addExtraParams(extraParamsObject)
                .getRequestPublishVsersion(
                    adapter.mContext,
                    "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX_SERVICE_WINDOW",
                    1,
                    null,
                    "我需要" + (adapter.publishViewContent ?: (item.showcaseItem.descText ?: "")
                            )
                )
        } else {
            // Without params, the request uses the same scene key, mode value 1, null argument and
            // prefilled text.
            DemandPublishModeUtil()
                .getRequestPublishVsersion(
                    adapter.mContext,
                    "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX_SERVICE_WINDOW",
                    1,
                    null,
                    "我需要" + (adapter.publishViewContent ?: (item.showcaseItem.descText ?: "")
                            )
                )
        }
    }
}
