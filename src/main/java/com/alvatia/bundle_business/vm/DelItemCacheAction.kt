/*
 * Removes one demand item, matched by id, from four cached demand lists in the default MMKV store:
 * the S and R snapshots and their LOOP lists. Each list is read as JSON, with an empty list used
 * when parsing throws. Each is then filtered and written back, so afterwards none of the four keys
 * holds an entry with that id.
 */
package com.alvatia.bundle_business.vm

import com.tencent.mmkv.MMKV
import com.telnoren.base.utils.JsonHelper
import com.alvatia.bundle_business.model.response.DemandItemResponse
import java.lang.reflect.Type

suspend fun DispatchViewModel.DelItemCacheAction(item: DemandItemResponse) {
    val oldS = MMKV.defaultMMKV().getString("DEMAND_LIST_S", "[]")
    val oldType: Type = JsonHelper.ParameterizedTypeImpl(DemandItemResponse::class.java)
    val oldDemandListS: List<DemandItemResponse> = try {
        JsonHelper.jsonG.fromJson(oldS, oldType)
    } catch (e: Exception) {
        ArrayList()
    }

    val oldR = MMKV.defaultMMKV().getString("DEMAND_LIST_R", "[]")
    val oldRType: Type = JsonHelper.ParameterizedTypeImpl(DemandItemResponse::class.java)
    val oldDemandListR: List<DemandItemResponse> = try {
        JsonHelper.jsonG.fromJson(oldR, oldRType)
    } catch (e: Exception) {
        ArrayList()
    }

    val loopS = MMKV.defaultMMKV().getString("DEMAND_LIST_S_LOOP", "[]")
    val loopType: Type = JsonHelper.ParameterizedTypeImpl(DemandItemResponse::class.java)
    val loopDemandListS: List<DemandItemResponse> = try {
        JsonHelper.jsonG.fromJson(loopS, loopType)
    } catch (e: Exception) {
        ArrayList()
    }

    val loopR = MMKV.defaultMMKV().getString("DEMAND_LIST_R_LOOP", "[]")
    val loopRType: Type = JsonHelper.ParameterizedTypeImpl(DemandItemResponse::class.java)
    val loopDemandListR: List<DemandItemResponse> = try {
        JsonHelper.jsonG.fromJson(loopR, loopRType)
    } catch (e: Exception) {
        ArrayList()
    }

    // Every entry whose id equals item.id is dropped, so duplicates all go. If none match, the
    // list is written back unchanged.
    val newOldListS = oldDemandListS.filter { item.id != it.id }
    val newLoopListS = loopDemandListS.filter { item.id != it.id }
    val newOldListR = oldDemandListR.filter { item.id != it.id }
    val newloopListR = loopDemandListR.filter { item.id != it.id }

    // All four keys are rewritten even when nothing was removed. A list that failed to parse is
    // replaced by the JSON of an empty list.
    MMKV.defaultMMKV().encode("DEMAND_LIST_S", JsonHelper.toJson(newOldListS))
    MMKV.defaultMMKV().encode("DEMAND_LIST_S_LOOP", JsonHelper.toJson(newLoopListS))
    MMKV.defaultMMKV().encode("DEMAND_LIST_R", JsonHelper.toJson(newOldListR))
    MMKV.defaultMMKV().encode("DEMAND_LIST_R_LOOP", JsonHelper.toJson(newloopListR))
}
