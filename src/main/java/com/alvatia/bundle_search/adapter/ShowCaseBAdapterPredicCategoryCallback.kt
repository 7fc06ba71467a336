/*
 * Turns a category prediction response into extra publish parameters for the given callback. A
 * success with at least one entry passes a new ExtraParamsObject copied from the first entry's
 * category levels and drilling flag. A null or empty list, or a failed request, passes null.
 */
package com.alvatia.bundle_search.adapter

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_public.model.PredicCategoryResponse
import com.alvatia.publish_demand.v6.model.ExtraParamsObject

class ShowCaseBAdapterPredicCategoryCallback(
    private val callback: (ExtraParamsObject?) -> Unit
): TinaSingleCallBack<PredicCategoryResponse> {
    override fun onSuccess(response: PredicCategoryResponse) {
        run {
            // Only the first entry is used, and any further predictions are ignored.
            if (response.data != null && response.data?.size!! > 0) {
                callback!!(ExtraParamsObject().apply {
                    baseCategory1Id = response.data?.get(0)?.baseCategory1Id
                    baseCategory1Name = response.data?.get(0)?.baseCategory1Name
                    baseCategory2Id = response.data?.get(0)?.baseCategory2Id
                    baseCategory2Name = response.data?.get(0)?.baseCategory2Name
                    baseCategoryId = response.data?.get(0)?.baseCategoryId
                    baseCategoryName = response.data?.get(0)?.baseCategoryName
                    drillingCateFlag = response.data?.get(0)?.drillingCateFlag
                })
            } else {
                callback(null)
            }
        }
    }

    override fun onFail(exception: TinaException) {
        // A failure is reported exactly like an empty result.
        callback(null)
    }

}
