/*
 * Declares the Retrofit service for personnel and shop data: each method posts its request object
 * as the body to one relative endpoint and returns a Call whose payload is wrapped in ZbjBaseResp.
 * Creating a Call sends nothing; the request goes out only when the caller enqueues or executes
 * it. PersonelRepository builds the implementation and enqueues every call with a caller's
 * callback.
 */
package com.alvatia.bundle_personnel.repostory

import com.telnoren.base.model.ZbjBaseResp
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_personnel.model.IsOpenRespon
import com.alvatia.bundle_personnel.model.PersonelCaseResponse
import com.alvatia.bundle_personnel.model.PersonelCommentResponse
import com.alvatia.bundle_personnel.model.PersonelInfoListRequest
import com.alvatia.bundle_personnel.model.PersonelInfoRequest
import com.alvatia.bundle_personnel.model.PersonelInfoResponse
import com.alvatia.bundle_personnel.model.PersonelInfoV2Response
import com.alvatia.bundle_personnel.model.PersonelListRequest
import com.alvatia.bundle_personnel.model.PersonelListResponse
import com.alvatia.bundle_personnel.model.PersonelServiceResponse
import com.alvatia.bundle_personnel.model.RecommendRequest
import com.alvatia.bundle_personnel.model.RecommendTotalRespon
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths are relative and resolve against the base URL of the Retrofit instance that creates this
 * interface. The endpoints fall into two groups, openShop and shopCloudHome. The three
 * shopCloudHome list calls share PersonelInfoListRequest and differ only in path and payload type.
 * isOpen sends a bare ZbjTinaBasePreRequest with nothing filled in here.
 */
interface PersonelApi {
    /**
     * 人员详情
     */
    @POST("openShop/getTalentDetail")
    fun getPersonelDetail(@Body request: PersonelInfoRequest): Call<ZbjBaseResp<PersonelInfoResponse>>

    /**
     * 人员详情
     */
    @POST("shopCloudHome/getShopInfo")
    fun getPersonelDetailV2(@Body request: PersonelInfoRequest): Call<ZbjBaseResp<PersonelInfoV2Response>>

    /**
     * 人员列表
     */
    @POST("openShop/getTalentList")
    fun getTalentList(@Body request: PersonelListRequest): Call<ZbjBaseResp<MutableList<PersonelListResponse>>>

    /**
     * 推荐列表
     */
    @POST("openShop/queryEvaluationsByPager")
    fun queryEvaluationsByPager(@Body request: RecommendRequest): Call<ZbjBaseResp<RecommendTotalRespon>>

    /**
     * 云铺详情推荐信息列表
     */
    @POST("shopCloudHome/getShopCommentList")
    fun getPersonelCommentList(@Body request: PersonelInfoListRequest): Call<ZbjBaseResp<PersonelCommentResponse>>

    /**
     * 云铺详情案例信息列表
     */
    @POST("shopCloudHome/getShopCaseList")
    fun getPersonelCaseList(@Body request: PersonelInfoListRequest): Call<ZbjBaseResp<PersonelCaseResponse>>

    /**
     * 云铺详情服务信息列表
     */
    @POST("shopCloudHome/getShopServiceList")
    fun getPersonelServiceList(@Body request: PersonelInfoListRequest): Call<ZbjBaseResp<PersonelServiceResponse>>


    /**
     * 校验是否开通个人店
     */
    @POST("openShop/getShopPersonnelVO")
    fun isOpen(@Body request: ZbjTinaBasePreRequest): Call<ZbjBaseResp<IsOpenRespon>>



}
