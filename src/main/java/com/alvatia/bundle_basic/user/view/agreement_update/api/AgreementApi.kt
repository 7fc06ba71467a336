/*
 * Declares two Retrofit POST endpoints for agreements, both taking a ZbjTinaBasePreRequest body:
 * one fetches the agreement, the other signs it and returns a Boolean.
 */
package com.alvatia.bundle_basic.user.view.agreement_update.api

import com.telnoren.base.model.ZbjBaseResp
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AgreementApi {
    @POST("shopAgreement/getAgreement")
    fun getAgreementList(@Body preRequest: ZbjTinaBasePreRequest): Call<ZbjBaseResp<AgreementResponse>>

    @POST("shopAgreement/sign")
    fun agreementSign(@Body preRequest: ZbjTinaBasePreRequest): Call<ZbjBaseResp<Boolean>>

}
