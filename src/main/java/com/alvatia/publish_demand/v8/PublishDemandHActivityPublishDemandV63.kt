/*
 * Wrapper that passes all four arguments, unchanged and in the same order, to the callback it was
 * built with.
 */
package com.alvatia.publish_demand.v8

import kotlin.Unit

class PublishDemandHActivityPublishDemandV63(private val callBack: Function4<String?, String?, String?, String?, Unit>
) : Function4<String?, String?, String?, String?, Unit> {
override fun invoke(
categoryId: String?,
categoryName: String?,
publishType: String?,
from: String?
) {
callBack.invoke(categoryId, categoryName, publishType, from)
}

}
