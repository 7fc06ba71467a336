/*
 * Converts the first entry of a category prediction response into an ExtraParamsObject for the
 * supplied callback. A failed request passes null. A successful response whose first entry lacks a
 * positive baseCategoryId passes nothing, so the callback is not called at all.
 */
package com.alvatia.bundle_search.adapter

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_public.model.PredicCategoryResponse
import com.alvatia.publish_demand.v6.model.ExtraParamsObject

/**
 * 预测分类回调
 */
class PredicCategoryCallback(private val callback: (ExtraParamsObject?) -> Unit) : TinaSingleCallBack<PredicCategoryResponse> {
    override fun onSuccess(predicCategoryResponse: PredicCategoryResponse) {
        // The guard requires non-null data with at least one entry, and that entry's
        // baseCategoryId must be present and above zero. An empty list or an id of 0 skips the
        // block.
        if (predicCategoryResponse.data != null && predicCategoryResponse.data?.size!! > 0
            && predicCategoryResponse.data?.get(0)?.baseCategoryId != null &&
            predicCategoryResponse.data?.get(0)?.baseCategoryId!! > 0
        ) {
            val extraParamsObject = ExtraParamsObject()
            // The level-1 and level-2 id and name pairs are each copied only when their id is
            // positive. Otherwise those fields are not assigned here.
            if (predicCategoryResponse.data?.get(0)?.baseCategory1Id != null &&
                predicCategoryResponse.data?.get(0)?.baseCategory1Id!! > 0
            ) {
                extraParamsObject.baseCategory1Id = predicCategoryResponse.data?.get(0)?.baseCategory1Id
                extraParamsObject.baseCategory1Name = predicCategoryResponse.data?.get(0)?.baseCategory1Name
            }
            if (predicCategoryResponse.data?.get(0)?.baseCategory2Id != null &&
                predicCategoryResponse.data?.get(0)?.baseCategory2Id!! > 0
            ) {
                extraParamsObject.baseCategory2Id = predicCategoryResponse.data?.get(0)?.baseCategory2Id
                extraParamsObject.baseCategory2Name = predicCategoryResponse.data?.get(0)?.baseCategory2Name
            }
            extraParamsObject.baseCategoryId = predicCategoryResponse.data?.get(0)?.baseCategoryId
            extraParamsObject.baseCategoryName = predicCategoryResponse.data?.get(0)?.baseCategoryName
            // The title prefixes "我需要" to the category name. A null name leaves just the prefix.
            extraParamsObject.demandTitle = "我需要" + (predicCategoryResponse.data?.get(0)?.baseCategoryName ?: "")
            extraParamsObject.drillingCateFlag = predicCategoryResponse.data?.get(0)?.drillingCateFlag
            callback(extraParamsObject)
        }
    }

    /**
     * Failure is reported as null, which callers can tell apart from a prediction.
     */
    override fun onFail(tinaException: TinaException) {
        callback(null)
    }
}
