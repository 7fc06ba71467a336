/*
 * When a category lookup returns a Category, copies its three levels of ids and names, a title and
 * drillingCateFlag into the shared ExtraParamsObject. It then posts that object on the default
 * EventBus and closes the activity. A null Category leaves everything unchanged and the activity
 * open.
 */
package com.alvatia.publish_demand.v6

import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.publish_demand.v6.model.QueryDetailCategroyResponse
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class ResetContentCategoryClickCallBack(
    private val extraParamsObject: Ref.ObjectRef<ExtraParamsObject>,
    private val activity: CategoryChocieNewActivity
) : (QueryDetailCategroyResponse.Category?) -> Unit {

    override fun invoke(response: QueryDetailCategroyResponse.Category?) {
        if (response != null) {
            // The object is changed in place through the Ref, so every holder of the same instance
            // sees these values; element!! throws if the Ref holds null.
            extraParamsObject.element!!.baseCategory1Id = response?.category1Id
            extraParamsObject.element!!.baseCategory1Name = response?.category1Name
            extraParamsObject.element!!.baseCategory2Id = response?.category2Id
            extraParamsObject.element!!.baseCategory2Name = response?.category2Name
            extraParamsObject.element!!.baseCategoryId = response?.category3Id
            extraParamsObject.element!!.baseCategoryName = response?.category3Name
            extraParamsObject.element!!.demandTitle = "我需要${response?.category3Name ?: ""}"
            extraParamsObject.element!!.drillingCateFlag = response?.drillingCateFlag
            EventBus.getDefault().post(extraParamsObject.element)
            activity.finish()
        }
    }
}
