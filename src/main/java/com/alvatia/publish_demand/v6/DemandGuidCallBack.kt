/*
 * Handles the guide lookup response. When the server asks for confirmation, a guide dialog is
 * shown and the activity continues only once it is clicked. Otherwise, or on failure, the activity
 * continues at once through extracted().
 */
package com.alvatia.publish_demand.v6

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.publish_demand.dialog.DemandGuidDialog
import com.alvatia.publish_demand.v7.model.DemandGuidResponse

class DemandGuidCallBack(private val activity: NewReplenishDemandV6Activity) : TinaSingleCallBack<DemandGuidResponse> {

    override fun onSuccess(response: DemandGuidResponse) {
        if (response.data?.confirm == true) {
            val dialog = DemandGuidDialog(activity, response.data!!)
            dialog.setClickListenerCallBackListener(GuideDialogCallBack(activity))
            dialog.show()
        } else {
            activity.extracted()
        }
    }

    override fun onFail(exception: TinaException) {
        activity.extracted()
    }
}
