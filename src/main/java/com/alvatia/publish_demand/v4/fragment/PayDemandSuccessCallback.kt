/*
 * Fills the list for the pay-set adapter from a Boolean result. On true it appends one unbought
 * item with a fixed price label for each business category. In both cases it hands the shared list
 * to the adapter and to the pay title.
 */
package com.alvatia.publish_demand.v4.fragment

import com.alvatia.bundle_public.model.DemandMidResponse
import kotlin.jvm.internal.Ref

/**
 * The list sits in a Ref.ObjectRef, so each call reads element afresh and sees whichever list the
 * caller has assigned by then.
 */
class PayDemandSuccessCallback(private val fragment: StepFiveV4Fragment,
                               private val paySetModuleList: Ref.ObjectRef<java.util.ArrayList<DemandMidResponse.DemandMiddleProductItemVO>>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {

            fragment.currentBaseCategoryId = fragment.submitBaseDto?.baseCategoryId

            // A null category list adds nothing; two categories append two items after any already
            // in the list.
            fragment.busCategoryList?.forEach {

                val demandMiddleProductItemVO = DemandMidResponse.DemandMiddleProductItemVO()
                demandMiddleProductItemVO.buy = false
                demandMiddleProductItemVO.productTitle = it.opportName
                demandMiddleProductItemVO.description = it.intro
                demandMiddleProductItemVO.price = "免费咨询"
                demandMiddleProductItemVO.busCategoryId = it.categoryId
                demandMiddleProductItemVO.opportTitle = it.opportTitle
                paySetModuleList.element.add(demandMiddleProductItemVO)
            }
        }


        fragment.demandPaySetAdapter?.setNewData(paySetModuleList.element)
        fragment.setPayTitle(paySetModuleList.element)
    }
}
