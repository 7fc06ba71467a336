package com.alvatia.bundle_search.fragment

import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.publish_demand.v6.model.ExtraParamsObject

/**
 * Opens demand publishing from the bottom publish float once the keyword's category is predicted;
 * a predicted category pre-fills the demand ("我需要" + its name).
 */
class KeywordPredicResult(private val fragment: CaseWaterFallBFragment) : (ExtraParamsObject?) -> Unit {
    override fun invoke(extra: ExtraParamsObject?) {
        if (extra != null) {
            DemandPublishModeUtil().setFromBottomDemand(true).addExtraParams(extra)
                .getRequestPublishVsersion(fragment.requireActivity(), "APP_DEMAND_SEARCH_RESULT_UNDER_INDEX", 1, null, "我需要" + extra.baseCategoryName)
        } else {
            DemandPublishModeUtil().setFromBottomDemand(true)
                .getRequestPublishVsersion(fragment.requireActivity(), "APP_DEMAND_SEARCH_RESULT_UNDER_INDEX", 1, null)
        }
    }
}
