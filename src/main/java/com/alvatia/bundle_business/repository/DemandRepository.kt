/*
 * Wraps the DemandApi endpoints for the demand hall, dispatch orders, task counts, favourites,
 * skill checks, shop status, gifts and agreements. There are two calling styles. Suspend functions
 * run inside BaseRepository's request or task block and return whatever handle() yields from the
 * API call. Plain functions enqueue the call and report back through the caller's IResCallBack.
 * The company-verification check first reads a JSON AuthCache from MMKV under "AUTH_CACHE". If
 * that does not settle it, the check queries the network and stores the fresh answer under the
 * same key for later reads.
 */
package com.alvatia.bundle_business.repository

import com.tencent.mmkv.MMKV
import com.telnoren.base.model.handle
import com.telnoren.base.net.IResCallBack
import com.telnoren.base.net.ZbjNet
import com.telnoren.base.repository.BaseRepository
import com.telnoren.base.utils.JsonHelper
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_basic.user.model.GetRealNameStatusRequest
import com.alvatia.bundle_business.api.DemandApi
import com.alvatia.bundle_business.enum_.DemandTypeEnum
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
import com.alvatia.bundle_business.model.request.DispatchOrdersV3Request
import com.alvatia.bundle_business.model.request.IsInRequest
import com.alvatia.bundle_business.model.request.NewGiftRequest
import com.alvatia.bundle_business.model.request.OutSourceSkillRequest
import com.alvatia.bundle_business.model.request.PartSkillRequest
import com.alvatia.bundle_business.model.request.ShopLevelRequest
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
import com.alvatia.config.JDYNetConfig

class DemandRepository : BaseRepository() {
    /**
     * Built once per repository from a ZbjNet client configured with JDYNetConfig, and shared by
     * every method except the network fallback in fetchAuthStatus.
     */
    private val demandApi = ZbjNet.getInstance().request(JDYNetConfig.get()).create(
        DemandApi::class.java
    )

    /**
     * Copies the three arguments into a new DemandListRequest, and the handled response becomes
     * the value of the request block.
     */
    suspend fun fetchDemandList(
        sourceType: Int, releaseType: Int, pageNum: Int,
    ) = request {
        val request = DemandListRequest().also {
            it.sourceType = sourceType
            it.releaseType = releaseType
            it.pageNum = pageNum
        }
        demandApi.fetchDemandList(request).handle()
    }

    /**
     * Same pattern as fetchDemandList, but the first two arguments are a hall type and a demand
     * type instead of source and release types.
     */
    suspend fun fetchDemandListV2(
        hallType: Int, demandType: Int,pageNum: Int
    ) = request {
        val request = DemandListV2Request().also {
            it.hallType = hallType
            it.demandType = demandType
            it.pageNum = pageNum
        }
        demandApi.fetchDemandListV2(request).handle()
    }

    /**
     * The caller builds the whole V3 request, so it is sent exactly as passed.
     */
    suspend fun fetchDemandListV3(demandRequest: DemandListV3Request) = request {
        demandApi.fetchDemandListV3(demandRequest).handle()
    }

    /**
     * Endpoints that take no parameters, like this one, are sent a fresh empty
     * ZbjTinaBasePreRequest.
     */
    suspend fun getDispatchStatus() = request {
        demandApi.getDispatchStatus(ZbjTinaBasePreRequest()).handle()
    }

    suspend fun getTab() = request {
        demandApi.getTab(ZbjTinaBasePreRequest()).handle()
    }

    /**
     * The arguments are renamed on the way in: mDemandType becomes demandType and mType becomes
     * type.
     */
    suspend fun fetchTaskCount(mDemandType: Int, mType: Int) = request {
        val request = DemandTotalRequest().also {
            it.demandType = mDemandType
            it.type = mType
        }
        demandApi.fetchTaskCount(request).handle()
    }

    suspend fun fetchSubStatusAll() = request {
        demandApi.fetchSubStatusAll(ZbjTinaBasePreRequest()).handle()
    }

    suspend fun fetchJZYStatus() = request {
        demandApi.fetchJZYStatus(ZbjTinaBasePreRequest()).handle()
    }

    /**
     * The same id fills a different field depending on the demand type. Any demandType below
     * DemandTypeEnum.Position.type puts it in taskId, while Position's own type or anything above
     * puts it in positionId. Only one of the two fields is set per call.
     */
    suspend fun fetchTaskFocus(demandType: Int, operationType: Int, id: String) = request {
        val request = DemandFavRequest().also {
            it.demandType = demandType
            it.operationType = operationType
            if (demandType < DemandTypeEnum.Position.type) {
                it.taskId = id
            } else {
                it.positionId = id
            }
        }
        demandApi.fetchTaskFocus(request).handle()
    }

    suspend fun fetchIgnoreDemand(demandId: String, reasonId: String, reason: String) = request {
        val request = DemandOpRequest().also {
            it.demandId = demandId
            it.reasonId = reasonId
            it.reason = reason
        }
        demandApi.fetchIgnoreDemand(request).handle()
    }

    //缓存判断公司有无认证
    suspend fun fetchAuthStatus() = request {
        // Nothing is cached on the first run, so this read can come back empty, and the ?.let
        // below skips the cached check whenever the parse yields null.
        val authCacheStr = MMKV.defaultMMKV().decodeString("AUTH_CACHE")
        JsonHelper.fromJson(
            authCacheStr,
            AuthCache::class.java
        )?.let {
            // Only a cached realType of 2 short-circuits to true. Any other cached value, for
            // example 1, falls through to the network, so an unverified cache never stops a later
            // recheck.
            if (it.realType == 2)
                return@request true
        }
        //缓存没有再请求接口判断
        val result = ZbjNet.getInstance().request().create(DemandApi::class.java)
            .fetchAuthStatus(GetRealNameStatusRequest()).handle()
        // The result is cached whatever its realType, replacing the previous entry, yet a later
        // call only trusts it when realType is 2.
        MMKV.defaultMMKV().encode("AUTH_CACHE", JsonHelper.toJson(result))
        // A null result compares as not equal to 2, so a missing response yields false rather than
        // an error value.
        return@request result?.realType == 2
    }

    suspend fun fetchAuthOutSourceSkill(id: String) = request {
        val request = OutSourceSkillRequest().also {
            it.taskId = id
        }
        demandApi.fetchAuthOutSourceSkill(request).handle()
    }

    /**
     * The three ids are positional: id1 goes to id, id2 to sourceTaskId and id3 to taskInfoId, so
     * swapping arguments silently sends wrong identifiers.
     */
    suspend fun fetchAuthPartSkill(
        id1: String,
        id2: String,
        id3: String,
    ) = request {
        val request = PartSkillRequest().also {
            it.id = id1
            it.sourceTaskId = id2
            it.taskInfoId = id3
        }
        demandApi.fetchAuthPartSkill(request).handle()
    }

    //只读缓存判断公司有无认证
    suspend fun getAuthCompanyCache() = task {
        // Uses task instead of request and never touches the network. It returns false when the
        // cache is empty, unparsable, or holds any realType other than 2, so it can disagree with
        // fetchAuthStatus until that method has refreshed the cache.
        val authCacheStr = MMKV.defaultMMKV().decodeString("AUTH_CACHE")
        JsonHelper.fromJson(authCacheStr, AuthCache::class.java)?.realType == 2
    }

    /**
     * Callback-style methods like this return as soon as the call is enqueued, and the outcome
     * reaches the caller only through the supplied IResCallBack.
     */
    fun xPageBusinessRecJudge(callback: IResCallBack<BusinessResponse3>) {
        demandApi.xPageBusinessRecJudge(ZbjTinaBasePreRequest())
            .enqueue(callback)
    }

    fun commercialRecJudge(callback: IResCallBack<BusinessResponse>) {
        demandApi.commercialRecJudge(ZbjTinaBasePreRequest())
            .enqueue(callback)
    }

    /**
     * The recommended-task and activity-task pre-grab calls below build the same BusinessRequest
     * with only sourceTaskId set, and differ only in the endpoint they hit.
     */
    fun preRobRecommendTask(mSourceTaskId: String, callback: IResCallBack<BusinessResponse>) {
        demandApi.preRobRecommendTask(BusinessRequest().also {
            it.sourceTaskId = mSourceTaskId
        }).enqueue(callback)
    }

    fun preRobActivityTask(mSourceTaskId: String, callback: IResCallBack<BusinessResponse>) {
        demandApi.preRobActivityTask(BusinessRequest().also {
            it.sourceTaskId = mSourceTaskId
        }).enqueue(callback)
    }

    fun getRealShutShopInfo(callback: IResCallBack<ShopStatusResponse>) {
        demandApi.getRealShutShopInfo(ZbjTinaBasePreRequest())
            .enqueue(callback)
    }

    fun getBusinessShutShopInfo(callback: IResCallBack<ShopStatusResponse>) {
        demandApi.getBusinessShutShopInfo(ZbjTinaBasePreRequest())
            .enqueue(callback)
    }

    fun getSignDialog(callback: IResCallBack<SignResponse>) {
        demandApi.getSignDialog(ZbjTinaBasePreRequest())
            .enqueue(callback)
    }

    fun getSignModule(callback: IResCallBack<SignResponse>) {
        demandApi.getSignModule(ZbjTinaBasePreRequest())
            .enqueue(callback)
    }

    /**
     * The type argument is the only field set on NewGiftRequest.
     */
    fun getNewGift(type: Int, callback: IResCallBack<NewGiftsResponse>) {
        demandApi.getNewGift(NewGiftRequest().apply {
            this.type = type
        }).enqueue(callback)
    }

    fun getExposurePst(callback: IResCallBack<List<ExposurePstResponse>>) {
        demandApi.getExposurePst(ZbjTinaBasePreRequest())
            .enqueue(callback)
    }

    /**
     * The demand id is sent as sourceTaskId; no other field of IsInRequest is filled.
     */
    fun isIn(demandId: String, callback: IResCallBack<IsInResponse>) {
        demandApi.isIn(IsInRequest().apply {
            this.sourceTaskId = demandId
        }).enqueue(callback)
    }

    fun getEnsureAgreement(callback: IResCallBack<EnsureAgreementResponse>) {
        demandApi.getEnsureAgreement(ZbjTinaBasePreRequest())
            .enqueue(callback)
    }

    /**
     * The callback receives a plain Boolean as its payload.
     */
    fun signAgreement(callback: IResCallBack<Boolean>) {
        demandApi.signAgreement(ZbjTinaBasePreRequest())
            .enqueue(callback)
    }

    suspend fun getDiscount() = request {
        demandApi.getDiscount(ZbjTinaBasePreRequest()).handle()
    }

    fun getDemandCategory(callback: IResCallBack<List<ScreenClassResp>>) {
        demandApi.getDemandCategory(ZbjTinaBasePreRequest()).enqueue(callback)
    }

    //获取任务订单列表
    suspend fun getTaskOrderList() = request {
        demandApi.getTaskOrderList(ZbjTinaBasePreRequest()).handle()
    }

    suspend fun fetchShopLevel() = request {
        // ShopLevelRequest is sent with no fields set, so the shop-level answer depends only on
        // what the base request itself carries.
        val request = ShopLevelRequest()
        demandApi.getShopLevel(request).handle()
    }

    //获取剩余豆数量
    suspend fun getSurplusBeansV3(request: DispatchCountV3Request) = request {
        demandApi.getSurplusBeansV3(request).handle()
    }

    /**
     * Like getSurplusBeansV3, this forwards the caller's V3 request as is, and the block's value
     * is the handled order-list response.
     */
    suspend fun getDispatchOrderListV3(request: DispatchOrdersV3Request) = request {
        demandApi.getDispatchOrderListV3(request).handle()
    }
}
