/*
 * Loads company detail and company enterprise data for one company id. Each call builds its own
 * request with companyId set and runs it through the base repository's request wrapper. The return
 * types are inferred from what handle yields.
 */
package com.alvatia.bundle_recruit.repository

import com.telnoren.base.model.handle
import com.telnoren.base.net.ZbjNet
import com.telnoren.base.repository.BaseRepository
import com.alvatia.bundle_recruit.api.RecruitCompanyApi
import com.alvatia.bundle_recruit.model.request.RecruitCompanyDetailRequest
import com.alvatia.bundle_recruit.model.request.RecruitCompanyEnterpriseRequest

class CompanyRepository : BaseRepository() {

    private val companyApi: RecruitCompanyApi =
        ZbjNet.getInstance().request().create(RecruitCompanyApi::class.java)

    suspend fun fetchQueryCompanyDetail(id: String) = request {
        RecruitCompanyDetailRequest().run {
            companyId = id
            return@request companyApi.fetchQueryCompanyDetail(this).handle()
        }
    }

    /**
     * Takes the same id as the detail call but uses a separate request type and endpoint.
     */
    suspend fun fetchQueryCompanyEnterprise(id: String) = request {
        RecruitCompanyEnterpriseRequest().run {
            companyId = id
            return@request companyApi.fetchQueryCompanyEnterprise(this).handle()
        }
    }
}
