package com.alvatia.bundle_business.api

import com.telnoren.base.model.ZbjBaseResp
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_business.model.request.AuthorityCMSRequest
import com.alvatia.bundle_business.model.request.EnterpriseWeiXinLabelRequest
import com.alvatia.bundle_business.model.request.GrowMissionListRequest
import com.alvatia.bundle_business.model.request.RewardRequest
import com.alvatia.bundle_business.model.request.SYTConfigRequest
import com.alvatia.bundle_business.model.response.AuthorityCMS
import com.alvatia.bundle_business.model.response.AuthorityIdentifyResponse
import com.alvatia.bundle_business.model.response.CMSShopManageResponse
import com.alvatia.bundle_business.model.response.CancelShopResponse
import com.alvatia.bundle_business.model.response.EnterpriseWeiXinLabelResponse
import com.alvatia.bundle_business.model.response.GrowLevelResponse
import com.alvatia.bundle_business.model.response.GrowMissionListResponse
import com.alvatia.bundle_business.model.response.GrowNewServiceResponse
import com.alvatia.bundle_business.model.response.JumpLevelResponse
import com.alvatia.bundle_business.model.response.MarginGiftPackageResponse
import com.alvatia.bundle_business.model.response.RecoverShopResponse
import com.alvatia.bundle_business.model.response.RewardResponse
import com.alvatia.bundle_business.model.response.SYTConfigResponse
import com.alvatia.bundle_business.model.response.ShopDetailResponse
import com.alvatia.bundle_business.model.response.ShopQftConfigResponse
import com.alvatia.bundle_business.model.response.ShopStatusResponse
import com.alvatia.bundle_business.model.response.SilentShopResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Two calling styles share this interface. Suspend methods return the response directly and must
 * run inside a coroutine. Methods returning Call do nothing until the caller runs execute or
 * enqueue. A type argument ending in "?" means the payload may be null. activateSilenceShop's path starts with "/", so
 * Retrofit resolves it from the host root rather than beneath the base URL's path. The two only
 * reach the same place when the base URL has no path of its own. fetchAuthorityCMS shares
 * cms/getCmsConfig with WorkspaceApi.fetchActivityCenterData, and getShopManageDetail appears in
 * both interfaces with the same path and types. Changing one of these paired endpoints does not
 * change its twin. Every request goes out as a POST body, serialized by whichever converter the
 * Retrofit instance was built with.
 */
interface ShopApi {
    /**
     * 查询商家店铺状态用户状态
     * */
    @POST("shopShut/getShutShopStatus")
    suspend fun getShutShopStatus(
        @Body request: ZbjTinaBasePreRequest
    ): ZbjBaseResp<ShopStatusResponse?>

    /**
     * 取消店铺状态
     * */
    @POST("shopShut/cancelShutShop")
    suspend fun cancelShutShop(
        @Body request: ZbjTinaBasePreRequest
    ): ZbjBaseResp<CancelShopResponse?>

    /**
     * 恢复店铺
     * */
    @POST("shopShut/recoverShutShop")
    suspend fun recoverShutShop(
        @Body request: ZbjTinaBasePreRequest
    ): ZbjBaseResp<RecoverShopResponse?>

    /**
     * 获取关店后level
     * */
    @POST("growth/grade/levelV2")
    suspend fun getShutShopLevel(
        @Body request: ZbjTinaBasePreRequest
    ): ZbjBaseResp<GrowLevelResponse?>

    /**
     * 激活静默店铺
     */
    @POST("/shop/activateSilenceShop")
    fun activateSilenceShop(
        @Body request: ZbjTinaBasePreRequest
    ): Call<ZbjBaseResp<Boolean>>

    /**
     * 获取静默店铺信息
     */
    @POST("shop/getShopSilenceTips")
    fun fetchSilentShop(
        @Body request: ZbjTinaBasePreRequest
    ): Call<ZbjBaseResp<SilentShopResponse>>


    /**
     * 获取壹任务信息
     */
    @POST("growth/mission/list")
    fun getGrowMission(
        @Body request: GrowMissionListRequest
    ): Call<ZbjBaseResp<List<GrowMissionListResponse>>>

    /**
     * 获取关店后筑+权益配置
     * */
    @POST("vipPackage/getUserVipLevel")
    suspend fun getShopQftConfig(
        @Body request: ZbjTinaBasePreRequest
    ): ZbjBaseResp<ShopQftConfigResponse?>


    /**
     * 获取关店后cms配置
     * */
    @POST("shop/getShopManageCms")
    suspend fun getShopManageCms(
        @Body request: ZbjTinaBasePreRequest
    ): ZbjBaseResp<List<CMSShopManageResponse>>

    /**
     * 获取关店后店铺详情
     * */
    @POST("shop/getShopManageDetail")
    suspend fun getShopManageDetail(
        @Body request: ZbjTinaBasePreRequest
    ): ZbjBaseResp<ShopDetailResponse?>

    /**
     * 享壹推信息获取
     */
    @POST("syt/pageGuide")
    suspend fun loadSYTConfig(@Body request: SYTConfigRequest?): ZbjBaseResp<SYTConfigResponse>

    /**
     * 保证金礼包 服务是否新手
     */
    @POST("growth/provider/new")
    fun isNewsService(@Body request: ZbjTinaBasePreRequest): Call<ZbjBaseResp<GrowNewServiceResponse>>

    /**
     * 保证金礼包 直接跳转领取等级
     */
    @POST("growth/provider/jumpfirstStage")
    fun jumpLeveOne(@Body request: ZbjTinaBasePreRequest): Call<ZbjBaseResp<JumpLevelResponse>>

    /**
     * 获取保证金礼包
     */
    @POST("growth/reward/marginGiftPackage")
    fun marginGiftPackage(@Body request: ZbjTinaBasePreRequest): Call<ZbjBaseResp<MarginGiftPackageResponse>>

    /**
     * 领取壹任务奖励
     */
    @POST("growth/mission/reward/get")
    fun getReward(
        @Body request: RewardRequest
    ): Call<ZbjBaseResp<List<RewardResponse>>>


    /**
     * 壹任务任务点击
     */
    @POST("growth/mission/click")
    fun missionClick(
        @Body request: RewardRequest
    ): Call<ZbjBaseResp<Boolean>>


    /**
     *  权益cms配置
     */
    @POST("cms/getCmsConfig")
    suspend fun fetchAuthorityCMS(
        @Body request: AuthorityCMSRequest
    ): ZbjBaseResp<AuthorityCMS?>

    /**
     *  权益标识获取
     */
    @POST("fwsauth/getFwsAuthRightsStatus")
    suspend fun fetchAuthorityIdentify(
        @Body request: ZbjTinaBasePreRequest
    ): ZbjBaseResp<AuthorityIdentifyResponse?>

    /**
     *  企业微信号 cms配置
     */
    @POST("shop/getShopNoWeChatLabel")
    suspend fun fetchErpriseWeiXinCMS(
        @Body request: EnterpriseWeiXinLabelRequest
    ): ZbjBaseResp<EnterpriseWeiXinLabelResponse?>
}
