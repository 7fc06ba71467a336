package com.alvatia.bundle_business.api

import com.telnoren.base.model.ZbjBaseResp
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_business.model.response.AccountBalanceResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 账户API
 */
interface AccountApi {
    
    /**
     * 获取账户余额
     */
    @POST("account/query")
    suspend fun getBalance(@Body request: ZbjTinaBasePreRequest): ZbjBaseResp<AccountBalanceResponse>


}
