package com.alvatia.bundle_business.api

import com.telnoren.base.model.ZbjBaseResp
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_business.model.request.RidingLanternRequest
import com.alvatia.bundle_business.model.request.UserChangeStatusRequest
import com.alvatia.bundle_business.model.response.RidingLanternResponse
import com.alvatia.bundle_business.model.response.UserConfigResponse
import com.alvatia.bundle_business.model.response.UserInfoResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 我的页面相关接口
 */
interface MineApi {
    /**
     * 获取用户信息
     */
    @POST("user/get")
    suspend fun getUserInfo(@Body request: ZbjTinaBasePreRequest): ZbjBaseResp<UserInfoResponse>

    /**
     * 修改用户工作状态 工作 / 休假
     */
    @POST("user/change")
    suspend fun changeUserStatus(@Body request: UserChangeStatusRequest): ZbjBaseResp<Int>

    /**
     * 获取跑马灯数据
     */
    @POST("black/getblacklistV2Show")
    suspend fun getRidingLanternInfo(@Body request: RidingLanternRequest): ZbjBaseResp<RidingLanternResponse>

    /**
     * 获取用户配置，用来控制获取哪些数据
     */
    @POST("mineTool/list")
    suspend fun getMineTools(@Body request: ZbjTinaBasePreRequest): ZbjBaseResp<List<UserConfigResponse>>
}
