/*
 * Bridges a boolean completion into a four-argument callback fed from a save response. The flag is
 * ignored, and a null title or content becomes an empty string.
 */
package com.alvatia.publish_demand.v8

import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import kotlin.Unit

class PublishDemandHActivitySaveDemand2OnSuccess2(private val callBack: Function4<String?, String?, String?, String?, Unit>
        ,private val response:SaveOrEditDemandResponse
) : Function1<Boolean, Unit> {
override fun invoke(success: Boolean) {
// Throws if the response data or its demandId is null.
callBack.invoke(response.data!!.demandId!!.toString(),response.data.aiContent,response.data.demandTitle?:"",response.data.demandContent?:"")

}

}
