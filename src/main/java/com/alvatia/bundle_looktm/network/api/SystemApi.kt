/*
 * Declares Retrofit endpoints that return BaseDto-wrapped results. Every method suspends, so each
 * must be called from a coroutine. Retrofit leaves null query arguments out of the request URL.
 */
package com.alvatia.bundle_looktm.network.api

import com.alvatia.bundle_looktm.dto.BaseDto
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.searchresult.common.SensitiveBean

import retrofit2.http.GET
import retrofit2.http.Query

interface SystemApi {
    @GET("lbapi/dm/queryFrontManagerList")
    suspend fun getFrontManagerList(): BaseDto<JTCmsDto.JTCmsItemDto?>

    @GET("sensitive/check")
    suspend fun compareSensitive(
        @Query("keyword")
        keyWord: String? = null,

        ): BaseDto<SensitiveBean?>

    /**
     * If cprl is omitted, "looktmAppIndex" is sent. A null cpkey is left off the query.
     */
    @GET("lbapi/cms/getjtcmsdata")
    suspend fun getJtCmsData(
        @Query("cpkey")
        cpkey: String? = null,
        @Query("cprl")
        cprl: String? = "looktmAppIndex",

    ): BaseDto<JTCmsDto?>




}
