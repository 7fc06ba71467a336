/*
 * Maps the boolean data of an invite response onto the success or failure callback, and forwards
 * transport errors unchanged.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_demand_manager.model.response.DemandInviteSPResponse

class InviteSPCallback(private val successCallback:()->Unit,
                       private val failCallback:(TinaException?)->Unit)
    :TinaSingleCallBack<DemandInviteSPResponse>{
    override fun onSuccess(response: DemandInviteSPResponse?) {
        // A null response or null data calls neither callback, so the caller gets no signal at
        // all.
        if(response==null||response.data==null)return
        response.data?.let {
            // A false value reports failure with a null exception, which is why failCallback
            // accepts null.
            if(it) successCallback.invoke() else failCallback.invoke(null)
        }
    }

    override fun onFail(exception: TinaException) {
        failCallback.invoke(exception)
    }

}
