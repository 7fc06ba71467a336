/*
 * Declares the Retrofit endpoints for listing organizations, switching the current one and
 * fetching permissions. Each method POSTs its argument as the body to a path relative to the
 * creating Retrofit base URL, and returns an unstarted Call whose payload is wrapped in
 * ZbjBaseResp.
 */
package com.alvatia.bundle_organ.api

import com.telnoren.base.model.ZbjBaseResp
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_organ.model.ChangeOrganRequest
import com.alvatia.bundle_organ.model.OrganChoiceResponse
import com.alvatia.bundle_organ.model.OrganListResponse
import com.alvatia.bundle_organ.model.OrganizedRequest
import com.alvatia.bundle_organ.model.PermissionsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface OrganApi {

    @POST("org/list")
    fun getOrganList(@Body request: OrganizedRequest): Call<ZbjBaseResp<OrganListResponse>>

    /**
     * Unlike org/list, this returns the chosen organizeId together with an identityKey.
     */
    @POST("org/choiceIdentityWithRes")
    fun changeOrgan(@Body request: ChangeOrganRequest): Call<ZbjBaseResp<OrganChoiceResponse>>

    @POST("org/getPermissions")
    fun getPermissions(@Body request: ZbjTinaBasePreRequest):Call<ZbjBaseResp<List<PermissionsResponse>>>

}
