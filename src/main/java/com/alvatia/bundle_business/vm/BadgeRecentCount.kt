/*
 * Compares the stored recommend list under "DEMAND_LIST_R" with the polled copy under
 * "DEMAND_LIST_R_LOOP", both read from MMKV as JSON. The result goes back through the caller's
 * IntRef, not a return value.
 */
package com.alvatia.bundle_business.vm

import com.tencent.mmkv.MMKV
import com.telnoren.base.utils.JsonHelper
import com.alvatia.bundle_business.model.response.DemandItemResponse
import kotlin.jvm.internal.Ref

// 数量一致时统计缓存与轮询列表的差异数，否则用轮询列表覆盖缓存
internal suspend fun DemandViewModel.badgeRecentCount(diffCount: Ref.IntRef) {
    val cacheCollectList: List<DemandItemResponse> =
        try {
            JsonHelper.jsonG.fromJson<List<DemandItemResponse>>(
                MMKV.defaultMMKV().getString("DEMAND_LIST_R", "[]"),
                JsonHelper.ParameterizedTypeImpl(DemandItemResponse::class.java)
            )
        } catch (e: Exception) {
            // A missing key reads as "[]" and unparseable JSON becomes an empty list, so a bad
            // entry counts as zero items instead of throwing.
            arrayListOf()
        }
    val fetchCollectList: List<DemandItemResponse> =
        try {
            JsonHelper.jsonG.fromJson<List<DemandItemResponse>>(
                MMKV.defaultMMKV().getString("DEMAND_LIST_R_LOOP", "[]"),
                JsonHelper.ParameterizedTypeImpl(DemandItemResponse::class.java)
            )
        } catch (e: Exception) {
            arrayListOf()
        }

    // Two empty lists also match here. With 5 cached and 6 polled items, diffCount keeps its
    // earlier value and the cache is rewritten with the 6.
    if (cacheCollectList.size == fetchCollectList.size) {
        diffCount.element = getDiffCount(cacheCollectList, fetchCollectList)
    } else {
        MMKV.defaultMMKV().encode("DEMAND_LIST_R", JsonHelper.toJson(fetchCollectList))
    }
}
