/*
 * Turns a category prediction response into publish-demand extra params and passes them to the
 * callback. Only the first data entry is used, and only when its base category id is positive. The
 * level-1 and level-2 ids and names are copied only when those ids are positive, and a failure
 * passes null.
 */
package com.alvatia.bundle_search.adapter

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_public.model.PredicCategoryResponse
import com.alvatia.publish_demand.v6.model.ExtraParamsObject

class PrediteCategoryCallback(private val callback: (ExtraParamsObject?) -> Unit) : TinaSingleCallBack<PredicCategoryResponse> {
    override fun onSuccess(response: PredicCategoryResponse?) {
        // On success the callback is not called at all if data is null or empty, the first entry
        // is null, or the base id is 0 or less.
        response?.data?.takeIf { list -> list.size > 0 }?.let {
            it[0]?.let {
                it.baseCategoryId?.takeIf { id -> id > 0 }?.let { id ->
                    val params = ExtraParamsObject()
                    // For example, with level-1 id 12 and level-2 id 0, only the level-1 fields
                    // are set and the level-2 fields keep their defaults.
                    it.baseCategory1Id?.takeIf { id1 -> id1 > 0 }?.let { id1 ->
                        params.baseCategory1Id = id1
                        params.baseCategory1Name = it.baseCategory1Name
                    }
                    it.baseCategory2Id?.takeIf { id2 -> id2 > 0 }?.let { id2 ->
                        params.baseCategory2Id = id2
                        params.baseCategory2Name = it.baseCategory2Name
                    }
                    params.baseCategoryId = id
                    params.baseCategoryName = it.baseCategoryName
                    // The title is a fixed prefix followed by the category name, or the prefix
                    // alone when the name is null.
                    params.demandTitle = "我需要" + (it.baseCategoryName ?: "")
                    params.drillingCateFlag = it.drillingCateFlag
                    callback.invoke(params)
                }
            }
        }
    }

    override fun onFail(exception: TinaException?) {
        // A failure passes null so the caller can fall back to default content.
        callback.invoke(null)
    }


}
