/*
 * Declares the operations a publishing step needs: submitting data for steps 0 to 3 and the final
 * submit, reading demand detail and guarantee, toggling loading, and a directional-demand flag.
 */
package com.alvatia.bundle_public

import com.alvatia.bundle_public.model.EmployGuaranteeReqDTXO
import com.alvatia.bundle_public.model.PublishReqDTOX

interface StepInterface {
    fun submit4Step0(pubType: String)
    fun submit4Step1(data: PublishReqDTOX.EditBaseDto, drillingCateFlag: Boolean)
    fun submit4Step2(data: PublishReqDTOX.EditDetailDto)
    fun obtainDemandDetail(): PublishReqDTOX
    fun obtainDemandGurantee(): EmployGuaranteeReqDTXO
    fun showLoad()
    fun submit4Step3(data: PublishReqDTOX.EditEmployerDto)
    fun hideLoad()
    fun submitFinal()
    val isDirectionalDemand: Boolean

}
