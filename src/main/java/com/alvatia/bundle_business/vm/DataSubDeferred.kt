/*
 * Fetches one page of demand items from the repository with fixed arguments 2, 0, 1.
 */
package com.alvatia.bundle_business.vm

import com.alvatia.bundle_business.model.Page
import com.alvatia.bundle_business.model.response.DemandItemResponse

private suspend fun DispatchViewModel.dataSubDeferred(): Page<DemandItemResponse> =
    demandRepository.fetchDemandListV2(2, 0, 1)
