package com.alvatia.bundle_looktm.network.api

import com.alvatia.bundle_looktm.detail.patent.PatentDetailBean
import com.alvatia.bundle_looktm.dto.BaseDto
import retrofit2.http.GET
import retrofit2.http.Query

/**
 *   专利详情
 */
interface PatentDetailApi {
    /**
     * 获取专利详情
     *
     * @param detailId 专利id
     */
    @GET("lbapi/dm/getDmPatentDetailsById")
    suspend fun getDmPatentDetailsById(
        @Query("detailId") detailId: String? = "",
        @Query("sceneId") sceneId: String? = ""
    ): BaseDto<PatentDetailBean?>?
}
