/*
 * Declares Retrofit endpoints for the workspace screen: activity CMS config, tools, props,
 * workbench figures, shop detail, task counts and work-order statistics. Every method is a suspend
 * function, so it must be called from a coroutine. It returns the ZbjBaseResp envelope directly,
 * and network or HTTP failures come back as thrown exceptions, not as a Call. Most methods send
 * the shared ZbjTinaBasePreRequest body; only fetchActivityCenterData and getWorkBench take their
 * own request types.
 */
package com.alvatia.bundle_business.api

import com.telnoren.base.model.ZbjBaseResp
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_business.model.request.ActivityCenterRequest
import com.alvatia.bundle_business.model.request.WorkBenchRequest
import com.alvatia.bundle_business.model.response.ActivityCenterResponse
import com.alvatia.bundle_business.model.response.PropDetailResponse
import com.alvatia.bundle_business.model.response.ShopDetailResponse
import com.alvatia.bundle_business.model.response.ToolDetailResponse
import com.alvatia.bundle_business.model.response.WorkBenchResponse
import com.alvatia.bundle_business.model.response.WorkBenchTotalResponse
import com.alvatia.bundle_business.model.response.WorkOrderRecordResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface WorkspaceApi {
    /**
     * Here this path decodes as ActivityCenterResponse, and the payload may be null even when the
     * call succeeds.
     */
    @POST("cms/getCmsConfig")
    suspend fun fetchActivityCenterData(
        @Body param: ActivityCenterRequest
    ): ZbjBaseResp<ActivityCenterResponse?>

    /**
     * Both the envelope payload and the list may be null, so callers must treat null apart from an
     * empty list.
     */
    @POST("tool/listToolAndShopManage")
    suspend fun getToolList(
        @Body param: ZbjTinaBasePreRequest
    ): ZbjBaseResp<List<ToolDetailResponse>?>

    @POST("prop/list")
    suspend fun getPropList(
        @Body param: ZbjTinaBasePreRequest
    ): ZbjBaseResp<List<PropDetailResponse>?>

    /**
     * Workbench figures are the only data here driven by a WorkBenchRequest body rather than the
     * shared base request.
     */
    @POST("data/workBench")
    suspend fun getWorkBench(
        @Body param: WorkBenchRequest
    ): ZbjBaseResp<WorkBenchResponse?>

    /**
     * The path is relative, so it resolves beneath the base URL's own path.
     */
    @POST("shop/getShopManageDetail")
    suspend fun getShopManageDetail(
        @Body param: ZbjTinaBasePreRequest
    ): ZbjBaseResp<ShopDetailResponse?>

    /**
     * 获取任务统计数据
     * */
    @POST("task/getTaskCountData")
    suspend fun getTaskCountData(
        @Body param: ZbjTinaBasePreRequest
    ): ZbjBaseResp<WorkBenchTotalResponse?>

    /**
     * 获取工单统计数据和工单列表
     * */
    @POST("timetracker/getParttimeOrderStat")
    suspend fun getWorkOrderRecord(
        @Body param: ZbjTinaBasePreRequest
    ): ZbjBaseResp<WorkOrderRecordResponse?>

}
