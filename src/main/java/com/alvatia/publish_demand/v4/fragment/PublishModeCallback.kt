/*
 * Chooses what follows a demand save from the publish mode. Mode 2 stores the response's order id
 * and, when it is positive, calls bigaoPublish after a two-second delay. Any other mode either
 * leads to payment for the bought products or to direct publishing.
 */
package com.alvatia.publish_demand.v4.fragment

import android.os.Handler
import com.alvatia.bundle_public.model.DemandMidResponse
import com.alvatia.publish_demand.v4.PublishDemandV4Activity
import com.alvatia.publish_demand.v4.view.TenderAgreeDialog

internal class PublishModeCallback(
    private val owner: StepFiveV4Fragment,
    private val productList: kotlin.jvm.internal.Ref.ObjectRef<List<DemandMidResponse.DemandMiddleProductItemVO?>?>,
) : (com.alvatia.bundle_public.model.SaveOrEditDemandResponse) -> Unit {
    override fun invoke(it: com.alvatia.bundle_public.model.SaveOrEditDemandResponse) {
        // A null anywhere along this chain defaults the mode to 1, which takes the non-2 branch.
        owner.currentPublishMode = owner.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1

        if (owner.currentPublishMode != null && owner.currentPublishMode == 2) {
            owner.currentOrderId = it.data?.orderId
            // A null or non-positive order id, such as 0, shows a failure toast and bigaoPublish
            // is not called.
            if (owner.currentOrderId != null && owner.currentOrderId!! > 0) {
                val handler = Handler()
                handler.postDelayed({ owner.bigaoPublish() }, 2000)
            } else {
                owner.toast("比稿提交失败,请稍后重试")
            }
        } else {
            //走非比稿提交
            // 判断是否有付费的 demandProduct
            var price = 0.0
            val productCheckList = ArrayList<DemandMidResponse.DemandMiddleProductItemVO>()
            // the list is read when the callback runs, not when it is created
            val products = productList.element
            if (products != null) {
                for (productItem in products) {
                    // Only items with buy == true and a price other than the 免费咨询 value count;
                    // their prices are parsed and summed, so "100" and "50.5" give 150.5.
                    if (productItem!!.buy == true && productItem.price != "免费咨询") {
                        productCheckList.add(productItem)
                        price += productItem.price!!.toDouble()
                    }
                }
            }
            // With no counted items the user skips the agreement dialog and payment, and
            // publishing starts right after the loading indicator is shown.
            if (productCheckList.size > 0) {
                val agreeDialog = TenderAgreeDialog(owner.context, owner.midData?.protocolUrl)
                agreeDialog.showDialog {
                    //调用支付
                    owner.toPayWeb(productCheckList, price)
                }
            } else {
                (owner.requireActivity() as PublishDemandV4Activity).showLoading()
                owner.toPublicDemand()
            }
        }
    }
}
