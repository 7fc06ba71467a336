package com.alvatia.bundle_business.api

import com.telnoren.base.model.ZbjBaseResp
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_business.model.request.ImSetUserRecordStatusRequest
import com.alvatia.bundle_business.model.request.SearchRequest
import com.alvatia.bundle_business.model.response.ImUserRecordInfoResponse
import com.alvatia.bundle_im.model.ImPushCaseListResponse
import com.alvatia.bundle_im.model.ImPushOrderListResponse
import com.alvatia.bundle_im.model.ImPushSvrListResponse
import com.alvatia.bundle_im.model.ImPushTaskListResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 客服相关接口
 */
interface ImApi {

    /**
     * 拉取 ImUserRecordInfo
     */
    @POST("tim/getUserRecordInfo")
    fun getUserRecordInfo(@Body request: ZbjTinaBasePreRequest): Call<ZbjBaseResp<ImUserRecordInfoResponse>>


    /**
     * 设置 ImSetUserRecordStatus
     */
    @POST("tim/setUserRecordStatus")
    fun setUserRecordStatus(@Body request: ImSetUserRecordStatusRequest): Call<ZbjBaseResp<Boolean>>

    /**
     * 个人客服
     */
    @POST("tim/checkUserIsMoreCustomer")
    fun checkUserIsMoreCustomer(@Body request: ZbjTinaBasePreRequest): Call<ZbjBaseResp<Boolean>>

    /**
     * 任务推荐
     */
    @POST("im/pageListPushTask")
    fun pageListPushTask(@Body request: SearchRequest): Call<ZbjBaseResp<ImPushTaskListResponse>>

    /**
     * 订单推荐
     */
    @POST("im/pageListPushOrder")
    fun pageListPushOrder(@Body request: SearchRequest): Call<ZbjBaseResp<ImPushOrderListResponse>>

    /**
     * 服务推荐
     */
    @POST("im/pageListPushService")
    fun pageListPushService(@Body request: SearchRequest): Call<ZbjBaseResp<ImPushSvrListResponse>>

    /**
     * 案例推荐
     */
    @POST("im/pageListCaseService")
    fun pageListCaseService(@Body request: SearchRequest): Call<ZbjBaseResp<ImPushCaseListResponse>>
}
