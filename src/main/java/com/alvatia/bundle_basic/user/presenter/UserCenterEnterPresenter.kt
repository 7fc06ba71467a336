/*
 * Declares four callbacks, each taking a non-null result: real-name verification status, industry
 * settings data, the company scale list, and company city info.
 */
package com.alvatia.bundle_basic.user.presenter

import com.alvatia.bundle_basic.user.model.CompanyCityResponse
import com.alvatia.bundle_basic.user.model.GetRealNameStatusResponse
import com.alvatia.bundle_basic.user.model.GetUserCompanyScaleReponse
import com.alvatia.bundle_basic.user.model.IndustryInfoResponse

interface UserCenterEnterPresenter {

    fun onVerifyStatusSuccess(result: GetRealNameStatusResponse)
    /**
     * Receives the inner data object of the industry response, not the whole response.
     */
    fun getUserSettingInfo(result: IndustryInfoResponse.IndustryInfoData)
    fun getCompanyScale(result: List<GetUserCompanyScaleReponse.CompanyScaleList>)
    fun getCompanyCityInfo(result: CompanyCityResponse)

}
