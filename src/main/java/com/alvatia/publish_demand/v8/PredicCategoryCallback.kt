/*
 * Takes a category prediction for the user's text. If the first prediction has a positive
 * baseCategoryId, it builds a new ExtraParamsObject on the activity, publishes a demand through
 * publishDemandV6, removes the category picker and moves to the category step. In every other
 * case, and on request failure, it hands the text to predicFailed. The text arrives through a
 * Ref.ObjectRef and is read only when the response comes back.
 */
package com.alvatia.publish_demand.v8

import android.widget.LinearLayout
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_public.model.PredicCategoryResponse
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import kotlin.jvm.internal.Ref

class PredicCategoryCallback(
    private val activity: PublishDemandHActivity,
    private val content: Ref.ObjectRef<String>
) : TinaSingleCallBack<PredicCategoryResponse> {
    override fun onSuccess(data: PredicCategoryResponse) {
        // Only the first prediction is checked. A null or empty list, or an ID that is null or not
        // above 0, leads to predicFailed.
        if (data.data != null && data.data?.size!! > 0 && data.data?.get(0)?.baseCategoryId != null && data.data?.get(0)?.baseCategoryId!! > 0) {
            activity.extraParamsObject = ExtraParamsObject()
            activity.extraParamsObject?.baseCategoryId = ZbjStringUtils.parseInt(activity.categoryId)
            activity.extraParamsObject?.baseCategory1Id = data.data?.get(0)!!.baseCategory1Id
            activity.extraParamsObject?.baseCategory1Name = data.data?.get(0)!!.baseCategory1Name
            activity.extraParamsObject?.baseCategory2Id = data.data?.get(0)!!.baseCategory2Id
            activity.extraParamsObject?.baseCategory2Name = data.data?.get(0)!!.baseCategory2Name
            activity.extraParamsObject?.baseCategoryId = data.data?.get(0)!!.baseCategoryId
            activity.extraParamsObject?.baseCategoryName = data.data?.get(0)!!.baseCategoryName
            activity.extraParamsObject?.drillingCateFlag = data.data?.get(0)!!.drillingCateFlag

            // The !! on baseCategoryName throws if the prediction has an ID but no name.
            val demandTitle = "我需要${data.data?.get(0)!!.baseCategoryName!!}"
            activity.extraParamsObject?.demandTitle = demandTitle
            // Fixed defaults: price 0, priceType 1, publishMode 1.
            activity.extraParamsObject?.price = 0
            activity.extraParamsObject?.priceType = 1
            activity.extraParamsObject?.publishMode = 1

            val params = activity.extraParamsObject
            // Uses the sign "APP_H_NOCATE" when currentSign is null. The result lambda keeps only
            // demandId and ignores successType, orderId and shortTitle.
            activity.publishDemandV6(activity.currentSign ?: "APP_H_NOCATE", params!!,
                false, "v8", 0
            ) { demandId, successType, orderId, shortTitle ->
                activity.demandId = demandId
            }
            activity.findViewById<LinearLayout>(R.id.layout_main).removeView(activity.demandHSelectCategoryView)
            // categoryId becomes the predicted ID as a string, replacing whatever value was parsed
            // above.
            activity.categoryId = data.data?.get(0)?.baseCategoryId.toString()
            activity.setCategotyStep(
                data.data?.get(0)?.baseCategoryId.toString(),
                data.data?.get(0)?.baseCategoryName?:"",
                content.element,
                false
            )
        } else {
            activity.predicFailed(content.element)
        }
    }

    /**
     * A failed request is handled the same as an unusable prediction.
     */
    override fun onFail(exception: TinaException) {
        activity.predicFailed(content.element)
    }
}
