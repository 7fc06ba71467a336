/*
 * Retrofit interface for two chance POST endpoints; each sends its request object as the body and
 * returns an unstarted Call typed with ZbjBaseResp.
 */
package com.alvatia.bundle_basic.chance.api

import com.telnoren.base.model.ZbjBaseResp
import com.alvatia.bundle_basic.chance.model.ChanceFloorConfigRequest
import com.alvatia.bundle_basic.chance.model.ChanceFloorConfigResponse
import com.alvatia.bundle_basic.chance.model.CommitChanceRequest
import com.alvatia.bundle_basic.chance.model.CommitChanceResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ChanceApi {
    /**
     * The path is relative, so it resolves against the base URL of the Retrofit instance.
     */
    @POST("chance/ocrm/create")
    fun commitChance(@Body request: CommitChanceRequest): Call<ZbjBaseResp<CommitChanceResponse>>

    @POST("configure/search/chance/floor")
    fun chanceFloorConfig(@Body request: ChanceFloorConfigRequest): Call<ZbjBaseResp<ChanceFloorConfigResponse>>
}
