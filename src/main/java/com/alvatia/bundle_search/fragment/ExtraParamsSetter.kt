/*
 * Callback that writes the value it receives, null included, into a shared Ref holder so the
 * caller can read it afterwards.
 */
package com.alvatia.bundle_search.fragment

import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import kotlin.jvm.internal.Ref

class ExtraParamsSetter(
    private val extraParams: Ref.ObjectRef<ExtraParamsObject>
) :
    (ExtraParamsObject?) -> Unit {
    override fun invoke(element: ExtraParamsObject?) {
        extraParams.element =element;
    }

}
