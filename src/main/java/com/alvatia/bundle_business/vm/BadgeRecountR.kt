/*
 * Reads the DEMAND_LIST_R snapshot and the DEMAND_LIST_R_LOOP list of demand items from the
 * default MMKV store and compares them. When the lengths are equal, getDiffCount's result goes
 * into set1. When they differ, the loop list becomes the new snapshot and set1 is left untouched.
 */
package com.alvatia.bundle_business.vm

import com.tencent.mmkv.MMKV
import com.telnoren.base.utils.JsonHelper
import com.alvatia.bundle_business.model.response.DemandItemResponse
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref

suspend fun DispatchViewModel.BadgeRecountR(set1: Ref.IntRef
): Any {
    val s = MMKV.defaultMMKV().getString("DEMAND_LIST_R", "[]")
    val type: Type = JsonHelper.ParameterizedTypeImpl(DemandItemResponse::class.java)
    val oldDemandList: List<DemandItemResponse> = try {
        JsonHelper.jsonG.fromJson(s, type)
    } catch (e: Exception) {
        // Malformed JSON becomes an empty list, so if both reads fail, the sizes match at zero.
        ArrayList()
    }

    val loopS = MMKV.defaultMMKV().getString("DEMAND_LIST_R_LOOP", "[]")
    val loopType: Type = JsonHelper.ParameterizedTypeImpl(DemandItemResponse::class.java)
    val loopDemandList: List<DemandItemResponse> = try {
        JsonHelper.jsonG.fromJson(loopS, loopType)
    } catch (e: Exception) {
        ArrayList()
    }

    return if (oldDemandList.size == loopDemandList.size) {
        set1.element = getDiffCount(oldDemandList, loopDemandList)
        Unit
    } else {
        MMKV.defaultMMKV().encode("DEMAND_LIST_R", JsonHelper.toJson(loopDemandList))
    }
}
