/*
 * Turns a category-prediction response into an ExtraParamsObject and hands it to the callback.
 * Only the first entry of the response data is read. The level-1 and level-2 categories are copied
 * only when their ids convert to a number above zero. A failed request calls the callback with
 * null. A successful response with no usable first entry does not call the callback at all.
 */
package com.alvatia.bundle_search.adapter

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_public.model.PredicCategoryResponse
import com.alvatia.publish_demand.v6.model.ExtraParamsObject

class ServicesItemBAdapterPredicteCategroyCallback(private val callback: Function1<ExtraParamsObject?, Unit>) :
    TinaSingleCallBack<PredicCategoryResponse> {
    override fun onSuccess(predict: PredicCategoryResponse) {

        // A first entry is used only when baseCategoryId converts with toInt to a value above 0;
        // for example, an id of 0 skips everything below.
        if (predict.data != null && predict.data!!.size > 0 && predict.data?.get(0)?.baseCategoryId != null && predict.data?.get(0)?.baseCategoryId!!.toInt() > 0) {
            val predictCategory = ExtraParamsObject()
            if (predict.data?.get(0)?.baseCategory1Id != null && predict.data?.get(0)?.baseCategory1Id!!.toInt() > 0) {
                predictCategory.baseCategory1Id = predict.data?.get(0)?.baseCategory1Id
                predictCategory.baseCategory1Name = predict.data?.get(0)?.baseCategory1Name
            }
            if (predict.data?.get(0)?.baseCategory2Id != null && predict.data?.get(0)?.baseCategory2Id!!.toInt() > 0) {
                predictCategory.baseCategory2Id = predict.data?.get(0)?.baseCategory2Id
                predictCategory.baseCategory2Name = predict.data?.get(0)?.baseCategory2Name
            }
            predictCategory.baseCategoryId = predict.data?.get(0)?.baseCategoryId
            predictCategory.baseCategoryName = predict.data?.get(0)?.baseCategoryName
            // The demand title is a fixed phrase followed by the category name; a null name leaves
            // just the phrase.
            predictCategory.demandTitle =
                "我需要" + (predict.data?.get(0)?.baseCategoryName ?: "")
            predictCategory.drillingCateFlag = predict.data?.get(0)?.drillingCateFlag

            callback.invoke(predictCategory)
        }
    }

    override fun onFail(exception: TinaException) {
        callback.invoke(null)
    }
}
