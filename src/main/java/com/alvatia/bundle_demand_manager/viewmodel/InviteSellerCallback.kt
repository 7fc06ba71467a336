/*
 * Passes the response's data bean straight to successCallback, and forwards failures unchanged.
 * Nothing is validated here, so a null response or null data reaches the caller as null.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_demand_manager.model.response.DemandInviteSellerResponse

class InviteSellerCallback(private val successCallback: (DemandInviteSellerResponse.DataBean?) -> Unit, private val failCallback:(TinaException)->Unit) :
    TinaSingleCallBack<DemandInviteSellerResponse> {

    override fun onSuccess(response: DemandInviteSellerResponse?) {
        successCallback.invoke(response?.data)
    }

    override fun onFail(exception: TinaException) {
        failCallback.invoke(exception)
    }
}
