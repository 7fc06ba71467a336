/*
 * Declares the Retrofit endpoints of the pilgrimage module as suspend functions. Each one posts
 * its request object as the body and returns the decoded payload wrapped in ZbjBaseResp.
 */
package com.alvatia.bundle_basic.pilgrimage.http

import com.telnoren.base.model.ZbjBaseResp
import com.alvatia.bundle_basic.pilgrimage.http.request.AdConfigRequest
import com.alvatia.bundle_basic.pilgrimage.http.request.CmsConfigRequest
import com.alvatia.bundle_basic.pilgrimage.http.request.PIInfoDataRequest
import com.alvatia.bundle_basic.pilgrimage.http.request.PIInfoDetailRequest
import com.alvatia.bundle_basic.pilgrimage.http.response.AdConfigResponse
import com.alvatia.bundle_basic.pilgrimage.http.response.CmsConfigResponse
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface PilgrimageApi {

    /**
     * getCmsConfig and getAdConfig post to the same path and differ only in the request and
     * response types they map.
     */
    @POST("getCms/getCmsData")
    suspend fun getCmsConfig(@Body request: CmsConfigRequest): ZbjBaseResp<CmsConfigResponse>

    @POST("getCms/getCmsData")
    suspend fun getAdConfig(@Body request: AdConfigRequest): ZbjBaseResp<AdConfigResponse>

    /**
     * Search and detail both decode into PlInfoDataResponse.DataBean, so callers read a single
     * shape for list results and detail results.
     */
    @POST("plInfoData/search")
    suspend fun searchPIInfo(@Body request: PIInfoDataRequest): ZbjBaseResp<PlInfoDataResponse.DataBean>

    @POST("plInfoData/detail")
    suspend fun searchPIInfoDetail(@Body request: PIInfoDetailRequest): ZbjBaseResp<PlInfoDataResponse.DataBean>
}
