/*
 * Acts only in publish mode 2, read from the submitted data with 1 as the default. It stores the
 * response's order id and calls bigaoPublish after 2000 ms when that id is positive. Otherwise it
 * shows a failure toast. Every other mode leaves the response unused.
 */
package com.alvatia.publish_demand.v6

import android.os.Handler
import com.android.hydra.doraemon.toast
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

class PublishResultCallback(private val activity: ReplenishDemandV6Activity) : (SaveOrEditDemandResponse) -> Unit {
    override fun invoke(it: SaveOrEditDemandResponse) {
        activity.currentPublishMode = activity.submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1

        if (activity.currentPublishMode?.equals(2) == true) {
            activity.currentOrderId = it.data?.orderId
            if (activity.currentOrderId != null && activity.currentOrderId!! > 0) {
                val handle = Handler()
                handle.postDelayed(
                    {
                        activity.bigaoPublish()
                    },
                    2000
                )


            } else {
                activity.toast("比稿提交失败,请稍后重试")
            }
        }
    }
}
