/*
 * Selection callback that stores the chosen category id as the activity's demandId; the other
 * three arguments are ignored.
 */
package com.alvatia.publish_demand.v8

import kotlin.Unit

class PublishDemandHActivityPredicFailedOnSelect1(private val activity: PublishDemandHActivity
) : Function4<String?, String?, String?, String?, Unit> {
override fun invoke(
categoryId: String?,
categoryName: String?,
publishType: String?,
from: String?
) {
activity.demandId = categoryId
}

}
