/*
 * Relays the draft-list request result to the activity: a response is passed to fillDraftList, and
 * a failure shows the exception's message as a toast.
 */
package com.alvatia.bundle_public

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_demand_manager.model.response.DemandsResponse

class DraftListCallback(private val activity: PublicActivity) : TinaSingleCallBack<DemandsResponse> {
    override fun onSuccess(response: DemandsResponse) {
        activity.fillDraftList(response)
    }

    override fun onFail(exception: TinaException) {
        ZbjToast.show(activity, exception.errorMsg)
    }

}
