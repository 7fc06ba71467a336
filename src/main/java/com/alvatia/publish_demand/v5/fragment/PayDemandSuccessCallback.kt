/*
 * Fills the pay-set list after a load. On success, currentBaseCategoryId is copied from
 * submitBaseDto and each busCategoryList entry becomes an unbought item with a fixed price label,
 * appended to the shared list. The adapter and pay title refresh either way, so a failure
 * redisplays what the list already holds.
 */
package com.alvatia.publish_demand.v5.fragment

import com.alvatia.bundle_public.model.DemandMidResponse
import kotlin.jvm.internal.Ref

class PayDemandSuccessCallback (
    private val outer: StepFourV5Fragment,
    private val paySetmoduleList: Ref.ObjectRef<ArrayList<DemandMidResponse.DemandMiddleProductItemVO>>
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            outer.currentBaseCategoryId = outer.submitBaseDto?.baseCategoryId
            outer.busCategoryList?.forEach {
                val item = DemandMidResponse.DemandMiddleProductItemVO()
                item.buy = false
                item.productTitle = it.opportName
                item.description = it.intro
                item.price = "免费咨询"
                item.busCategoryId = it.categoryId
                item.opportTitle = it.opportTitle
                paySetmoduleList.element.add(item)
            }
        }
        outer.demandPaySetAdapter?.setNewData(paySetmoduleList.element)
        outer.setPayTitle(paySetmoduleList.element)
    }
}
