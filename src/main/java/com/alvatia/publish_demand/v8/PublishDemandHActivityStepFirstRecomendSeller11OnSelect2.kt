/*
 * Turns a category-detail response for a recommended seller's category into publish parameters and
 * starts a v6-style publish. The parameters are stored on the activity before publishing. The
 * resulting demand id comes back through a callback that saves it on the activity.
 */
package com.alvatia.publish_demand.v8

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.publish_demand.v6.model.QueryDetailCategroyResponse

class PublishDemandHActivityStepFirstRecomendSeller11OnSelect2(
private val activity:PublishDemandHActivity,private val categoryId:String,private val categoryName:String
) : TinaSingleCallBack<QueryDetailCategroyResponse> {
    override fun onSuccess(response: QueryDetailCategroyResponse) {
        // A null data field or a failed request leaves the activity unchanged and publishes
        // nothing.
        if (response.data != null) {
                val extra = ExtraParamsObject()
                extra.baseCategoryId = ZbjStringUtils.parseInt(categoryId)
                extra.baseCategory1Id = response.data!!.category1Id
                extra.baseCategory1Name = response.data!!.category1Name
                extra.baseCategory2Id = response.data!!.category2Id
                extra.baseCategory2Name = response.data!!.category2Name
                extra.baseCategoryId = response.data!!.category3Id
                extra.baseCategoryName = response.data!!.category3Name
                extra.drillingCateFlag = response.data!!.drillingCateFlag
                // The title is a fixed prefix followed by the category name; the price of 0 and
                // the type and mode values of 1 are fixed for this path.
                extra.demandTitle = "我需要$categoryName"
                extra.price = 0
                extra.priceType = 1
                extra.publishMode = 1
                activity.extraParamsObject = extra
                // Without a current sign, the publish uses the fallback sign APP_H_NOCATE.
                val sign = activity.currentSign ?: "APP_H_NOCATE"
                val extraParamsObject = activity.extraParamsObject
               activity. publishDemandV6(sign,
                        extraParamsObject!!,
                        false,
                        "v8",0, PublishDemandHActivityStepFirstRecomendSeller11OnSelect2OnSuccess2(activity))
            
        }
    }

    override fun onFail(msg: TinaException) {
    }

}
