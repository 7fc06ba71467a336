/*
 * Fetches the first page of the recommend demand list for a given type.
 */
package com.alvatia.bundle_business.vm

import com.alvatia.bundle_business.model.Page
import com.alvatia.bundle_business.model.response.DemandItemResponse

/**
 * Function：推荐列表拉取第一页
 * @param model DemandViewModel
 * @param type Int
 */
internal suspend fun DemandViewModel.fetchRecommendPage(
    model: DemandViewModel,
    type: Int
): Page<DemandItemResponse> {
    // Uses the model argument's repository. The leading 1, against fetchSubPage's 2, is the only
    // difference between the two calls.
    return model.demandRepository.fetchDemandList(1, type, 1)
}
