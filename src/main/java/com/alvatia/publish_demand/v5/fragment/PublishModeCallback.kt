/*
 * Reacts to a save response, where a missing publishMode counts as 1 and only mode 2 goes on. It
 * then needs a positive orderId, otherwise it shows a toast and stops. With one, bigaoPublish runs
 * after a 2000 ms delay.
 */
package com.alvatia.publish_demand.v5.fragment

import android.os.Handler
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

class PublishModeCallback (private val outer: StepFourV5Fragment) : (SaveOrEditDemandResponse) -> Unit {

    override fun invoke(it: SaveOrEditDemandResponse) {
        outer.currentPublishMode = outer.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1
        if (outer.currentPublishMode == 2) {
            outer.currentOrderId = it.data?.orderId
            if (outer.currentOrderId == null || !(outer.currentOrderId!! > 0)) {
                outer.toast("比稿提交失败,请稍后重试")
                return
            }
            Handler().postDelayed({ outer.bigaoPublish() }, 2000)
        }
    }
}
