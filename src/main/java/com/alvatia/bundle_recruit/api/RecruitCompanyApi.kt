/*
 * Declares suspend Retrofit POST calls that fetch company data. One returns a detail bean for a
 * single company, the other returns an enterprise search result bean, and both wrap their result
 * in ZbjBaseResp.
 */
package com.alvatia.bundle_recruit.api

import com.telnoren.base.model.ZbjBaseResp
import com.alvatia.bundle_recruit.model.RecruitCompanyDetailBean
import com.alvatia.bundle_recruit.model.RecruitCompanyEnterpriseBean
import com.alvatia.bundle_recruit.model.request.RecruitCompanyDetailRequest
import com.alvatia.bundle_recruit.model.request.RecruitCompanyEnterpriseRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface RecruitCompanyApi {

    /**
     * Paths are relative and resolve against the base URL of whichever Retrofit instance creates
     * this interface.
     */
    @POST("recruitment/search/company/detail")
    suspend fun fetchQueryCompanyDetail(@Body req: RecruitCompanyDetailRequest): ZbjBaseResp<RecruitCompanyDetailBean>

    @POST("recruitment/enterprise/search")
    suspend fun fetchQueryCompanyEnterprise(@Body req: RecruitCompanyEnterpriseRequest): ZbjBaseResp<RecruitCompanyEnterpriseBean>

}
