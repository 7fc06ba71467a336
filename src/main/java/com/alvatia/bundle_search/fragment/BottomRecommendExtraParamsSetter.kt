/*
 * Callback that writes each ExtraParamsObject it receives, null included, into a shared Ref holder
 * for its owner to read later.
 */
package com.alvatia.bundle_search.fragment

import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import kotlin.jvm.internal.Ref

class BottomRecommendExtraParamsSetter(private val extraParamsObject: Ref.ObjectRef<ExtraParamsObject>) :
    (ExtraParamsObject?) -> Unit {
    override fun invoke(element: ExtraParamsObject?) {
        extraParamsObject.element = element
    }
}
