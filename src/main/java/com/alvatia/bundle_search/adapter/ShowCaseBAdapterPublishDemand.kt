/*
 * Starts the demand-publish flow from the search-result service window, with the text prefilled as
 * a fixed prefix plus the item's publish description. When predicted category parameters are
 * given, they are added and the bottom-demand flag is set; with null, the flow starts without
 * them.
 */
package com.alvatia.bundle_search.adapter

import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import kotlin.jvm.internal.Ref

class ShowCaseBAdapterPublishDemand(
    private val adapter: ShowCaseBAdapter,
    private val item: Ref.ObjectRef<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>
): Function1<ExtraParamsObject?, Unit> {
    override fun invoke(params: ExtraParamsObject?) {
        run {
            if (params != null) {
                // A null pubDescText leaves only the prefix as the prefilled text.
                DemandPublishModeUtil().setFromBottomDemand(true)
                    .addExtraParams(params!!)
                    .getRequestPublishVsersion(adapter!!.mContext, "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX_SERVICE_WINDOW", 1, null, "我需要" + (item.element.pubDescText ?: ""))
            } else {
                DemandPublishModeUtil()
                    .getRequestPublishVsersion(adapter!!.mContext, "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX_SERVICE_WINDOW", 1, null, "我需要" + (item.element.pubDescText ?: ""))
            }
        }
    }

}
