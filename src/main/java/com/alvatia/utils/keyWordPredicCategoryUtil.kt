/*
 * Sends the keyword as a demand title in a category-prediction request and passes the first
 * predicted category to the callback as an ExtraParamsObject. The Tina request is built and
 * filled, then sent with request(). The result arrives in onSuccess or onFail, and each of those
 * paths ends in one callBack call. A missing or empty data list and any request failure both
 * produce null, so callers must handle null instead of expecting an error.
 */
package com.alvatia.utils

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_public.model.PredicCategoryRequest
import com.alvatia.bundle_public.model.PredicCategoryResponse
import com.alvatia.publish_demand.v6.model.ExtraParamsObject

class keyWordPredicCategoryUtil {

    /*
    * 按关键字 匹配到第一个品类的一级品类id、二级品类id、末级品类id、品类钻进入标志、品类名称对应到接口需要的初步品类组装对象ExtraParamsObject
    * */
    fun keyWordPredicCategory(
        keyWord: String? = null,
        callBack: (ExtraParamsObject?) -> Unit = {}
    ) {
        val tina: Tina = Tina.build()
        val entity: PredicCategoryRequest = PredicCategoryRequest()
        // A null keyword is sent as an empty title rather than left out of the request.
        entity.demandTitle = keyWord ?: ""
        // publishType is fixed at 1 for every call made through this method.
        entity.publishType = 1
        tina.call(entity).callBack(object : TinaSingleCallBack<PredicCategoryResponse> {
            override fun onSuccess(response: PredicCategoryResponse) {
                // Only the first entry of data is read, and any later predictions are ignored.
                if (response.data != null && response.data?.size!! > 0
                ) {
                    val extraParamsObject = ExtraParamsObject()
                    extraParamsObject.baseCategory1Id =
                        response.data?.get(0)?.baseCategory1Id
                    extraParamsObject.baseCategory1Name =
                        response.data?.get(0)?.baseCategory1Name
                    extraParamsObject.baseCategory2Id =
                        response.data?.get(0)?.baseCategory2Id
                    extraParamsObject.baseCategory2Name =
                        response.data?.get(0)?.baseCategory2Name
                    extraParamsObject.baseCategoryId =
                        response.data?.get(0)?.baseCategoryId
                    extraParamsObject.baseCategoryName =
                        response.data?.get(0)?.baseCategoryName
                    extraParamsObject.drillingCateFlag =
                        response.data?.get(0)?.drillingCateFlag
                    callBack.invoke(extraParamsObject)
                } else {
                    // Missing or empty data is reported the same way as a failure, by passing
                    // null.
                    callBack.invoke(null)
                }
            }

            override fun onFail(exception: TinaException) {
                // The exception is not passed on, so the callback cannot tell a failed request
                // from an empty result.
                callBack.invoke(null)
            }
        }).request()
    }
}
