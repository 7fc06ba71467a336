package com.alvatia.bundle_search.adapter

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_public.model.PredicCategoryResponse
import com.alvatia.publish_demand.v6.model.ExtraParamsObject

// 预测品类回调，处理成功或失败情况
internal class PredicCategoryCallback(private val callback: (ExtraParamsObject?) -> Unit) : TinaSingleCallBack<PredicCategoryResponse> {
    override fun onSuccess(response: PredicCategoryResponse) {
        // Null or empty data means there is no prediction, and the callback gets null.
        if ((response.data?.size ?: 0) > 0) {
            val extraParamsObject = ExtraParamsObject()
            // Only the first prediction is used; later entries are ignored.
            extraParamsObject.baseCategory1Id = response.data?.get(0)?.baseCategory1Id
            extraParamsObject.baseCategory1Name = response.data?.get(0)?.baseCategory1Name
            extraParamsObject.baseCategory2Id = response.data?.get(0)?.baseCategory2Id
            extraParamsObject.baseCategory2Name = response.data?.get(0)?.baseCategory2Name
            extraParamsObject.baseCategoryId = response.data?.get(0)?.baseCategoryId
            extraParamsObject.baseCategoryName = response.data?.get(0)?.baseCategoryName
            extraParamsObject.drillingCateFlag = response.data?.get(0)?.drillingCateFlag
            callback(extraParamsObject)
        } else {
            callback(null)
        }
    }

    /**
     * A failure also yields null, so publishing goes ahead without a category, as it does for an
     * empty result.
     */
    override fun onFail(tinaException: TinaException) {
        callback(null)
    }
}
