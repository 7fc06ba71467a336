/*
 * Loads four demand lists stored as JSON in the default MMKV store, filters each one, then writes
 * all four back under the same keys. A missing key reads as an empty JSON array. Each list is
 * parsed in its own try block, so one unreadable entry does not affect the other three. All four
 * reads finish before any write.
 */
package com.alvatia.bundle_business.vm

import com.tencent.mmkv.MMKV
import com.telnoren.base.utils.JsonHelper
import com.alvatia.bundle_business.model.response.DemandItemV2Response

// Removes the item from every cached demand list, matched by source task id.
suspend fun DispatchViewModel.delItemCacheV2Task(item: DemandItemV2Response.DemandVo) {
    val demandListS: List<DemandItemV2Response> = try {
        JsonHelper.jsonG.fromJson(
            MMKV.defaultMMKV().getString("DEMAND_LIST_S", "[]"),
            JsonHelper.ParameterizedTypeImpl(DemandItemV2Response::class.java)
        )
    } catch (e: Exception) {
        // Any parse exception becomes an empty list, so the write below replaces that unreadable
        // entry with an empty list.
        ArrayList()
    }

    val demandListR: List<DemandItemV2Response> = try {
        JsonHelper.jsonG.fromJson(
            MMKV.defaultMMKV().getString("DEMAND_LIST_R", "[]"),
            JsonHelper.ParameterizedTypeImpl(DemandItemV2Response::class.java)
        )
    } catch (e: Exception) {
        ArrayList()
    }

    val demandListSLoop: List<DemandItemV2Response> = try {
        JsonHelper.jsonG.fromJson(
            MMKV.defaultMMKV().getString("DEMAND_LIST_S_LOOP", "[]"),
            JsonHelper.ParameterizedTypeImpl(DemandItemV2Response::class.java)
        )
    } catch (e: Exception) {
        ArrayList()
    }

    val demandListRLoop: List<DemandItemV2Response> = try {
        JsonHelper.jsonG.fromJson(
            MMKV.defaultMMKV().getString("DEMAND_LIST_R_LOOP", "[]"),
            JsonHelper.ParameterizedTypeImpl(DemandItemV2Response::class.java)
        )
    } catch (e: Exception) {
        ArrayList()
    }

    // Entries with a null demandVo compare against null, so they are kept unless the item's
    // sourceTaskId is itself null, in which case they are removed too.
    val filterListS = demandListS.filter { item.sourceTaskId != it.demandVo?.sourceTaskId }.toList()
    val filterListSLoop = demandListSLoop.filter { item.sourceTaskId != it.demandVo?.sourceTaskId }.toList()
    val filterListR = demandListR.filter { item.sourceTaskId != it.demandVo?.sourceTaskId }.toList()
    val filterListRLoop = demandListRLoop.filter { item.sourceTaskId != it.demandVo?.sourceTaskId }.toList()

    // Every list is written back even when nothing matched.
    MMKV.defaultMMKV().encode("DEMAND_LIST_S", JsonHelper.toJson(filterListS))
    MMKV.defaultMMKV().encode("DEMAND_LIST_S_LOOP", JsonHelper.toJson(filterListSLoop))
    MMKV.defaultMMKV().encode("DEMAND_LIST_R", JsonHelper.toJson(filterListR))
    MMKV.defaultMMKV().encode("DEMAND_LIST_R_LOOP", JsonHelper.toJson(filterListRLoop))
}
