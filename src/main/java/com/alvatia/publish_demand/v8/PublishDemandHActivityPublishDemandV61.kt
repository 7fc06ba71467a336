/*
 * Shared four-argument callback that does nothing, used where a listener is required.
 */
package com.alvatia.publish_demand.v8

import kotlin.Unit

object PublishDemandHActivityPublishDemandV61 : Function4<String?, String?, String?, String?, Unit> {
override fun invoke(
categoryId: String?,
categoryName: String?,
publishType: String?,
from: String?
) {

}

}
