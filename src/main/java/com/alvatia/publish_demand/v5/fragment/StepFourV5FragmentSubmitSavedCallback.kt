/*
 * Handles a successful final save. In comparison-pitch mode (2) it schedules bigaoPublish once a
 * positive order id returns. Otherwise it totals the bought middle products and either goes
 * through the tender dialog to toPayWeb, or shows loading and publishes directly.
 */
package com.alvatia.publish_demand.v5.fragment

import android.os.Handler
import com.alvatia.bundle_public.model.DemandMidResponse
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.publish_demand.v4.view.TenderAgreeDialog
import com.alvatia.publish_demand.v5.PublishDemandV5Activity
import kotlin.jvm.internal.Ref

internal class StepFourV5FragmentSubmitSavedCallback(
    private val fragment: StepFourV5Fragment,
    data: Ref.ObjectRef<MutableList<DemandMidResponse.DemandMiddleProductItemVO>?>
) : Function1<SaveOrEditDemandResponse, Unit> {
    /**
     * Held as a Ref.ObjectRef, so the list is read at invoke time rather than when the callback is
     * built.
     */
    private val data: Ref.ObjectRef<MutableList<DemandMidResponse.DemandMiddleProductItemVO>?> = data

    override fun invoke(it: SaveOrEditDemandResponse) {
        // A missing publishMode falls back to 1, the non-pitch path.
        fragment.currentPublishMode = fragment.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1
        if (fragment.currentPublishMode != null && fragment.currentPublishMode == 2) {//比稿
            fragment.currentOrderId = it.data?.orderId
            // Only an order id above 0 counts as success; bigaoPublish then runs 2000 ms later on
            // a Handler bound to the calling thread's Looper.
            if (fragment.currentOrderId != null && fragment.currentOrderId!! > 0) {//提交订单成功
                Handler().postDelayed(
                    { fragment.bigaoPublish() },
                    2000
                )
            } else {
                fragment.toast("比稿提交失败,请稍后重试")
            }
            return
        }
        // Only items with buy == true and a price other than "免费咨询" are summed. For example,
        // bought items priced "10.5", "20" and "免费咨询" give a list of two and a price of 30.5.
        var price = 0.0
        val list = ArrayList<DemandMidResponse.DemandMiddleProductItemVO>()
        data.element?.forEach {
            if (it.buy == true && it.price != "免费咨询"){
                list.add(it)
                price += it.price!!.toDouble()
            }
        }
        // With no paid item the dialog is skipped and the demand is published directly.
        if (list.size>0){
            TenderAgreeDialog(fragment.context,fragment.midData?.protocolUrl).showDialog {
                fragment.toPayWeb(list,price)
            }
        }else {
            (fragment.requireActivity() as PublishDemandV5Activity).showLoading()
            fragment.toPublicDemand()
        }

    }
}
