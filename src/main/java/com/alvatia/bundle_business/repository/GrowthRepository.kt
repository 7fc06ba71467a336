/*
 * Wraps the growth and task-center endpoints of a GrowthApi built with BuyerLiteNetConfig, not the
 * JDY config the other repositories use. The three list queries run inside the inherited request
 * block and copy what handle() returns into a MutableList, so callers get a list they can change.
 * The claim call returns handle()'s Boolean directly.
 */
package com.alvatia.bundle_business.repository

import com.telnoren.base.ext.string
import com.telnoren.base.model.handle
import com.telnoren.base.net.ZbjNet
import com.telnoren.base.repository.BaseRepository
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_business.api.GrowthApi
import com.alvatia.bundle_business.model.request.CreateAmBusinessRequest
import com.alvatia.bundle_business.model.request.GrowMissionListRequest
import com.alvatia.bundle_business.model.response.GrowMissionListV2Response
import com.alvatia.bundle_business.model.response.LiveTaskResponse
import com.alvatia.bundle_business.model.response.ReportLanternResponse
import com.alvatia.config.BuyerLiteNetConfig

class GrowthRepository : BaseRepository() {

    val api: GrowthApi =
        ZbjNet.getInstance().request(BuyerLiteNetConfig.get()).create(GrowthApi::class.java)

    /**
     * 查询任务中心
     */
    suspend fun fetchShopLiveTaskItem(classify_id: String?): MutableList<GrowMissionListV2Response> {
        return request {
            val request = GrowMissionListRequest()
            // The id goes through string() with "0" and then toInt(). An id of "3" becomes type 3.
            // Text that is not a decimal integer, such as "abc", makes toInt() throw
            // NumberFormatException inside the request block.
            request.type = string(classify_id, "0").toInt()
            api.getShutShopLiveTaskItem(request).handle().toMutableList()
        }
    }

    /**
     * 查询分类任务中心
     */
    suspend fun fetchShopLiveTask(): MutableList<LiveTaskResponse> {
        return request {
            api.getShutShopLiveTask(ZbjTinaBasePreRequest()).handle().toMutableList()
        }
    }

    /**
     * 查询商户诊断报告
     */
    suspend fun fetchFetReportLantern(): MutableList<ReportLanternResponse> {
        return request {
            api.getReportLantern(ZbjTinaBasePreRequest()).handle().toMutableList()
        }
    }

    /**
     *  领取my业务
     */
    suspend fun createAmBusinessInfo(missionId: String?): Boolean {
        return request {
            val request = CreateAmBusinessRequest()
            // missionId is copied unchanged, including null. The request object is built inside
            // the block, so each call sends a new one.
            request.missionId = missionId
            api.createAmBusinessInfo(request).handle()
        }
    }
}
