/*
 * Removes one item, matched by id, from the four MMKV demand lists: the subscribed and recommend
 * caches and their polled copies. All four are read first, then each is written back filtered.
 * Example: if S and S_LOOP both hold ids 1, 2, 3, removing 2 leaves two items in each, so the
 * badge check still sees equal sizes.
 */
package com.alvatia.bundle_business.vm

import com.tencent.mmkv.MMKV
import com.telnoren.base.utils.JsonHelper
import com.alvatia.bundle_business.model.response.DemandItemResponse

// 从缓存中删除此订阅项
suspend fun removeDemandItemFromCache(item: DemandItemResponse) {
    val subscribedCacheList: List<DemandItemResponse> = try {
        JsonHelper.jsonG.fromJson<List<DemandItemResponse>>(
            MMKV.defaultMMKV().getString("DEMAND_LIST_S", "[]"),
            JsonHelper.ParameterizedTypeImpl(DemandItemResponse::class.java)
        )
    } catch (e: Exception) {
        // A list that fails to parse is treated as empty, so its key is rewritten as an empty list
        // below.
        arrayListOf()
    }

    val recommendCacheList: List<DemandItemResponse> = try {
        JsonHelper.jsonG.fromJson<List<DemandItemResponse>>(
            MMKV.defaultMMKV().getString("DEMAND_LIST_R", "[]"),
            JsonHelper.ParameterizedTypeImpl(DemandItemResponse::class.java)
        )
    } catch (e: Exception) {
        arrayListOf()
    }

    val subLoopList: List<DemandItemResponse> = try {
        JsonHelper.jsonG.fromJson<List<DemandItemResponse>>(
            MMKV.defaultMMKV().getString("DEMAND_LIST_S_LOOP", "[]"),
            JsonHelper.ParameterizedTypeImpl(DemandItemResponse::class.java)
        )
    } catch (e: Exception) {
        arrayListOf()
    }

    val reLoopList: List<DemandItemResponse> = try {
        JsonHelper.jsonG.fromJson<List<DemandItemResponse>>(
            MMKV.defaultMMKV().getString("DEMAND_LIST_R_LOOP", "[]"),
            JsonHelper.ParameterizedTypeImpl(DemandItemResponse::class.java)
        )
    } catch (e: Exception) {
        arrayListOf()
    }

    // Every entry with the same id is dropped, duplicates included. A list that lacks the id is
    // written back with the same items.
    MMKV.defaultMMKV().encode(
        "DEMAND_LIST_S",
        JsonHelper.toJson(subscribedCacheList.filter { item.id != it.id })
    )
    MMKV.defaultMMKV().encode(
        "DEMAND_LIST_S_LOOP",
        JsonHelper.toJson(subLoopList.filter { item.id != it.id })
    )
    MMKV.defaultMMKV().encode(
        "DEMAND_LIST_R",
        JsonHelper.toJson(recommendCacheList.filter { item.id != it.id })
    )
    MMKV.defaultMMKV().encode(
        "DEMAND_LIST_R_LOOP",
        JsonHelper.toJson(reLoopList.filter { item.id != it.id })
    )
}
