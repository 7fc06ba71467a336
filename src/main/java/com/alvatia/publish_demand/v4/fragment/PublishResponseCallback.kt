/*
 * Reacts to a save-or-edit response by reading the publish mode; only in mode 2 does it check the
 * returned order id and schedule the fragment's follow-up publish.
 */
package com.alvatia.publish_demand.v4.fragment

import android.os.Handler
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

internal class PublishResponseCallback(private val fragment: StepFiveV4Fragment) : (SaveOrEditDemandResponse) -> Unit {
    override fun invoke(it: SaveOrEditDemandResponse) {
        // Any null link in this chain falls back to mode 1, which takes no further action here.
        fragment.currentPublishMode = fragment.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode
                    ?: 1
        if (fragment.currentPublishMode == 2) {//比稿
            fragment.currentOrderId = it.data?.orderId
            if (fragment.currentOrderId == null || fragment.currentOrderId!! <= 0) {
                fragment.toast("比稿提交失败,请稍后重试")
            } else {
                // bigaoPublish runs after a 2000 ms delay on the calling thread's looper.
                val handle = Handler()
                handle.postDelayed({
                    fragment.bigaoPublish()
                }, 2000)
            }
        }
    }
}
