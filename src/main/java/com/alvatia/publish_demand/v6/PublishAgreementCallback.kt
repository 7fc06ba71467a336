/*
 * Reacts to the save response by branching on publish mode, which is read from the submitted edit
 * data and defaults to 1. Outside mode 2, the bought items that are not marked free are totalled.
 * If there are any, confirming the agreement dialog starts payment; if not, loading is shown and
 * the demand is published directly. In mode 2, a positive order id schedules bigaoPublish two
 * seconds later, and a missing or non-positive id shows a toast.
 */
package com.alvatia.publish_demand.v6

import android.os.Handler
import android.view.View
import com.android.hydra.doraemon.toast
import com.alvatia.bundle_public.model.DemandMidResponse
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.publish_demand.v4.view.TenderAgreeDialog
import kotlin.jvm.internal.Ref

class PublishAgreementCallback(
    private val activity: ReplenishDemandV6Activity,
    private val data: Ref.ObjectRef<List<DemandMidResponse.DemandMiddleProductItemVO>>
) : (SaveOrEditDemandResponse) -> Unit {
    override fun invoke(it: SaveOrEditDemandResponse) {
        activity.currentPublishMode = activity.submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1

        // Because of the default above, the mode is set before this check, so an absent publish
        // mode takes this branch.
        if (activity.currentPublishMode?.equals(2) != true) {
            //打开协议弹层
            var totalPrice = 0.0
            val productCheckList = ArrayList<DemandMidResponse.DemandMiddleProductItemVO>()
            data.element?.forEach {
                if (it.buy == true && it.price != "免费咨询") {
                    productCheckList.add(it)
                    // Prices are parsed as decimal strings, so bought items priced "99" and "1.5"
                    // give a totalPrice of 100.5.
                    totalPrice += it.price!!.toDouble()
                }
            }
            if (productCheckList.size > 0) {
                val tenderAgreeDialog =
                    TenderAgreeDialog(
                        activity,
                        activity.midData?.protocolUrl
                    )
                tenderAgreeDialog.showDialog(View.OnClickListener {
                    activity.toPayWeb(
                        productCheckList,
                        totalPrice
                    )
                })
            } else {
                activity.showLoading()
                activity.toPublicDemand()
            }
        } else {
            activity.currentOrderId = it.data?.orderId
            if (activity.currentOrderId != null && activity.currentOrderId!! > 0) {
                val handle = Handler()
                handle.postDelayed({
                    activity.bigaoPublish()
                }, 2000)
            } else {
                activity.toast("比稿提交失败,请稍后重试")
            }
        }
    }
}
