/*
 * Takes a pay-setup result and, when it is true, adds one unbought item per business category to
 * the shared product list. It then pushes that list to the adapter and the pay title. Items go
 * into the list held by the Ref.ObjectRef, so anyone holding that ref sees them. On false, nothing
 * is added, but the existing list is still shown.
 */
package com.alvatia.publish_demand.v6

import com.alvatia.bundle_public.model.DemandMidResponse
import kotlin.jvm.internal.Ref

class PayDemandSuccessCallback(
    private val activity: ReplenishDemandV6Activity,
    private val paySetmoduleList: Ref.ObjectRef<ArrayList<DemandMidResponse.DemandMiddleProductItemVO>>
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        if (it) {
            activity.currentBaseCategoryId = activity.submitBaseDto?.baseCategoryId
            val busCategoryList = activity.busCategoryList
            if (busCategoryList != null) {
                for (category in busCategoryList) {
                    val vo = DemandMidResponse.DemandMiddleProductItemVO()
                    vo.buy = false
                    vo.productTitle = category.opportName
                    vo.description = category.intro
                    // PublishAgreementCallback leaves items with this fixed price text out of the
                    // payable total.
                    vo.price = "免费咨询"
                    vo.busCategoryId = category.categoryId
                    vo.opportTitle = category.opportTitle
                    paySetmoduleList.element.add(vo)
                }
            }
        }
        activity.demandPaySetAdapter?.setNewData(paySetmoduleList.element)
        activity.setPayTitle(paySetmoduleList.element)
    }
}
