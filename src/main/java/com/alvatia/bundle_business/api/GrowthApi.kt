package com.alvatia.bundle_business.api

import com.telnoren.base.model.ZbjBaseResp
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_business.model.request.CreateAmBusinessRequest
import com.alvatia.bundle_business.model.request.GrowMissionListRequest
import com.alvatia.bundle_business.model.response.GrowMissionListV2Response
import com.alvatia.bundle_business.model.response.LiveTaskResponse
import com.alvatia.bundle_business.model.response.ReportLanternResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 增长管理相关接口
 */
interface GrowthApi {

    /**
     * 直播班车
     */
    @POST("growth/base/list")
    suspend fun getShutShopLiveTask(@Body request: ZbjTinaBasePreRequest): ZbjBaseResp<List<LiveTaskResponse>>

    /**
     * 直播班车列表
     */
    @POST("growth/mission/list")
    suspend fun getShutShopLiveTaskItem(@Body request: GrowMissionListRequest): ZbjBaseResp<List<GrowMissionListV2Response>>


    /**
     * 表态直播班车
     */
    @POST("growth/createAmBusinessInfo")
    suspend fun createAmBusinessInfo(@Body request: CreateAmBusinessRequest): ZbjBaseResp<Boolean>


    /**
     * 顶部捷报滚动
     */
    @POST("seller/query/goodNews")
    suspend fun getReportLantern(@Body request: ZbjTinaBasePreRequest): ZbjBaseResp<List<ReportLanternResponse>>

}
