/*
 * Declares the demand-hall and order-grabbing POST endpoints that Retrofit implements; each sends
 * its argument as the JSON body and gets the payload back wrapped in ZbjBaseResp. Suspend methods
 * return that wrapper directly and must be called from a coroutine. The non-suspend methods return
 * a retrofit2 Call that the caller must execute or enqueue, and a Call can run only once, so a
 * retry needs clone(). Many endpoints take only the shared ZbjTinaBasePreRequest, while the list,
 * count and grab calls take their own request types. Paged lists come back as Page of item
 * responses.
 */
package com.alvatia.bundle_business.api

import com.telnoren.base.model.ZbjBaseResp
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_basic.user.model.GetRealNameStatusRequest
import com.alvatia.bundle_business.model.BusinessResponse
import com.alvatia.bundle_business.model.BusinessResponse3
import com.alvatia.bundle_business.model.Page
import com.alvatia.bundle_business.model.ScreenClassResp
import com.alvatia.bundle_business.model.request.BusinessRequest
import com.alvatia.bundle_business.model.request.DemandFavRequest
import com.alvatia.bundle_business.model.request.DemandListRequest
import com.alvatia.bundle_business.model.request.DemandListV2Request
import com.alvatia.bundle_business.model.request.DemandListV3Request
import com.alvatia.bundle_business.model.request.DemandOpRequest
import com.alvatia.bundle_business.model.request.DemandTotalRequest
import com.alvatia.bundle_business.model.request.DispatchCountV3Request
import com.alvatia.bundle_business.model.request.DispatchOrdersRequest
import com.alvatia.bundle_business.model.request.DispatchOrdersV3Request
import com.alvatia.bundle_business.model.request.IsInRequest
import com.alvatia.bundle_business.model.request.NewGiftRequest
import com.alvatia.bundle_business.model.request.OutSourceSkillRequest
import com.alvatia.bundle_business.model.request.PartSkillRequest
import com.alvatia.bundle_business.model.response.DemandItemResponse
import com.alvatia.bundle_business.model.response.DemandItemV2Response
import com.alvatia.bundle_business.model.response.DemandTabResponse
import com.alvatia.bundle_business.model.response.DemandTotalResponse
import com.alvatia.bundle_business.model.response.DiscountResponse
import com.alvatia.bundle_business.model.response.DispatchOrdersResponse
import com.alvatia.bundle_business.model.response.DispatchStatusResponse
import com.alvatia.bundle_business.model.response.EnsureAgreementResponse
import com.alvatia.bundle_business.model.response.ExposurePstResponse
import com.alvatia.bundle_business.model.response.IsInResponse
import com.alvatia.bundle_business.model.response.JZYStatusResponse
import com.alvatia.bundle_business.model.response.NewGiftsResponse
import com.alvatia.bundle_business.model.response.OutSourceSkillResponse
import com.alvatia.bundle_business.model.response.PartSkillResponse
import com.alvatia.bundle_business.model.response.ShopLevelResponse
import com.alvatia.bundle_business.model.response.ShopStatusResponse
import com.alvatia.bundle_business.model.response.SignResponse
import com.alvatia.bundle_business.model.response.SubStatusResponse
import com.alvatia.bundle_business.model.response.SurplusBeansResponse
import com.alvatia.bundle_business.model.response.TaskOrderResponse
import com.alvatia.client.cache.AuthCache

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 任务金豆相关接口
 */
interface DemandApi {

    /**
     * 需求大厅tab
     */
    @POST("task/hallTab")
    suspend fun getTab(@Body request: ZbjTinaBasePreRequest): ZbjBaseResp<List<DemandTabResponse>>

    /**
     * 需求大厅分类
     */
    @POST("task/list/category")
    fun getDemandCategory(@Body request: ZbjTinaBasePreRequest): Call<ZbjBaseResp<List<ScreenClassResp>>>


    /**
     * 大咖专场tab  以及精准任务tab
     * 24小时接单
     */
    @POST("dispatch/getTradeDispatchhMisssions")
    suspend fun getTaskOrderList(@Body request: ZbjTinaBasePreRequest): ZbjBaseResp<TaskOrderResponse>

    /**
     * 订阅状态 V1
     */
    @POST("task/getSubscriptionStatus")
    suspend fun fetchSubStatusAll(@Body request: ZbjTinaBasePreRequest): ZbjBaseResp<List<SubStatusResponse>>


    /**
     * 24小时带抢单区
     * 24小时内的豆子
     * 24小时接单
     */
    @POST("task/demandList24")
    suspend fun getDispatchOrderList(@Body request: DispatchOrdersRequest): ZbjBaseResp<DispatchOrdersResponse>

    /**
     * 24小时带抢单区v3
     */
    @POST("task/demandListV3")
    suspend fun getDispatchOrderListV3(@Body request: DispatchOrdersV3Request): ZbjBaseResp<DispatchOrdersResponse>


    /**
     * 24小时内的豆子数量
     */
    @POST("dispatch/getCount24")
    suspend fun getSurplusBeans(@Body request: ZbjTinaBasePreRequest): ZbjBaseResp<SurplusBeansResponse>

    /**
     * 传入cType 拿到对应数量
     */
    @POST("dispatch/hallCounts")
    suspend fun getSurplusBeansV3(@Body request: DispatchCountV3Request): ZbjBaseResp<SurplusBeansResponse>


    /**
     * 24小时带抢单区 获取标题和副标题
     */
    @POST("userAgreement/getEnsureAgreementInfo")
    fun getEnsureAgreement(@Body request: ZbjTinaBasePreRequest): Call<ZbjBaseResp<EnsureAgreementResponse>>

    /** Signs the agreement read by getEnsureAgreement (path named after it; the server's own is not in the sources). */
    @POST("userAgreement/signEnsureAgreement")
    fun signAgreement(@Body request: ZbjTinaBasePreRequest): Call<ZbjBaseResp<Boolean>>

    /**
     * 新概念获取模块卡片
     */
    @POST("signBoard/getSignBoardModule")
    fun getSignModule(@Body request: ZbjTinaBasePreRequest): Call<ZbjBaseResp<SignResponse>>

    /**
     * Like getSignModule, it returns a SignResponse, so one parsing path can serve both the card
     * and the pop-up.
     */
    @POST("signBoard/getSignBoardPop")
    fun getSignDialog(@Body request: ZbjTinaBasePreRequest): Call<ZbjBaseResp<SignResponse>>

    /**
     * 24小时带抢单区 该接口请求人气推荐和热门推荐
     *
     */
    @POST("task/getExposurePst")
    fun getExposurePst(@Body request: ZbjTinaBasePreRequest): Call<ZbjBaseResp<List<ExposurePstResponse>>>

    /**
     * 24小时带抢单区 判断是否排队中
     * 需求大厅接单
     * 需求大厅活动任务接单
     * 需求大厅推荐接单
     */
    @POST("task/robDemand")
    fun isIn(@Body request: IsInRequest): Call<ZbjBaseResp<IsInResponse>>


    /**
     * 24小时带抢单区 -> 大热任务 -> 排队弹层
     * 活动任务弹层
     */
    @POST("task/preRobActivityTask")
    fun preRobActivityTask(@Body request: BusinessRequest): Call<ZbjBaseResp<BusinessResponse>>

    /**
     * 24小时带抢单区 -> 底部推荐 -> 排队弹层
     * 活动底部推荐接单
     */
    @POST("task/preRobRecommendTask")
    fun preRobRecommendTask(@Body request: BusinessRequest): Call<ZbjBaseResp<BusinessResponse>>


    /**
     * 需求大厅 活动任务 -> 接单 或 大热任务 -> 接单
     * 需求大厅 推荐任务 -> 接单
     * 24小时带抢单区     -> 接单
     */
    @POST("task/commercialRecJudge")
    fun commercialRecJudge(@Body request: ZbjTinaBasePreRequest): Call<ZbjBaseResp<BusinessResponse>>

    /**
     * It sends only the base request but returns BusinessResponse3, not the BusinessResponse that
     * commercialRecJudge returns, so callers must read the two results as different types.
     */
    @POST("task/xPageBusinessRecJudge")
    fun xPageBusinessRecJudge(@Body request: ZbjTinaBasePreRequest): Call<ZbjBaseResp<BusinessResponse3>>

    /**
     * 拼团获得豆子
     */
    @POST("bid/getUserBidDiscount")
    suspend fun getDiscount(@Body request: ZbjTinaBasePreRequest): ZbjBaseResp<DiscountResponse>

    /**
     *  24小时接单
     */
    @POST("dispatch/getStatus")
    suspend fun getDispatchStatus(@Body request: ZbjTinaBasePreRequest): ZbjBaseResp<DispatchStatusResponse>


    /**
     * 24小时接单 用处：获得气泡提示 以及新客礼包
     */
    @POST("tip/newUser")
    fun getNewGift(@Body request: NewGiftRequest): Call<ZbjBaseResp<NewGiftsResponse>>


    /**
     * 店铺全部信息  跳转弹窗
     */
    @POST("shopShut/getRealShutShopInfo")
    fun getRealShutShopInfo(@Body request: ZbjTinaBasePreRequest): Call<ZbjBaseResp<ShopStatusResponse>>

    /*
    *  店铺全部信息     跳转弹窗
    * */
    @POST("shopShut/getBusinessShutShopInfo")
    fun getBusinessShutShopInfo(@Body request: ZbjTinaBasePreRequest): Call<ZbjBaseResp<ShopStatusResponse>>


    /**
     * 获取店铺等级
     */
    @POST("shop/gradeLevel")
    suspend fun getShopLevel(@Body request: ZbjTinaBasePreRequest): ZbjBaseResp<ShopLevelResponse>

    /**
     * 需求大厅 外包能力征集部分技能
     */
    @POST("task/robPartTask")
    suspend fun fetchAuthPartSkill(@Body request: PartSkillRequest): ZbjBaseResp<PartSkillResponse>

    /**
     * 需求大厅 外包能力征集
     */
    @POST("task/robTask")
    suspend fun fetchAuthOutSourceSkill(@Body request: OutSourceSkillRequest): ZbjBaseResp<OutSourceSkillResponse>

    /**
     * 金钻验证
     */
    @POST("task/getUserCheckJZY")
    suspend fun fetchJZYStatus(@Body request: ZbjTinaBasePreRequest): ZbjBaseResp<JZYStatusResponse>

    /**
     * 获取用户认证状态
     */
    @POST("user/realName")
    suspend fun fetchAuthStatus(@Body request: GetRealNameStatusRequest): ZbjBaseResp<AuthCache>

    /**
     * 忽略需求
     */
    @POST("task/ignoreDemand")
    suspend fun fetchIgnoreDemand(@Body request: DemandOpRequest): ZbjBaseResp<Boolean>

    /**
     * 雷达模式 需求列表版本
     */
    @POST("task/demandList")
    suspend fun fetchDemandListV2(@Body req: DemandListV2Request): ZbjBaseResp<Page<DemandItemResponse>>

    /**
     * 普通需求大厅 需求列表版本
     */
    @POST("task/list")
    suspend fun fetchDemandList(@Body req: DemandListRequest): ZbjBaseResp<Page<DemandItemResponse>>

    /**
     * 普通需求大厅 需求列表版本
     */
    @POST("task/list/v2")
    suspend fun fetchDemandListV3(@Body req: DemandListV3Request): ZbjBaseResp<Page<DemandItemV2Response>>

    /**
     * 需求大厅 需求金额，需求总数，雷达模式需求总数
     */
    @POST("task/getTaskCount")
    suspend fun fetchTaskCount(@Body req: DemandTotalRequest): ZbjBaseResp<DemandTotalResponse>

    /**
     * 关注需求(取消关注)
     */
    @POST("task/setTaskFocus")
    suspend fun fetchTaskFocus(@Body request: DemandFavRequest): ZbjBaseResp<Boolean>
}
