/*
 * Wraps calls to the WorkspaceApi service. Five of the seven methods send a fresh
 * ZbjTinaBasePreRequest. fetchQueryWorkBench and fetchActivityCenterData instead forward a request
 * object supplied by the caller, without changing it. Every call runs inside the inherited request
 * block and unwraps the reply with handle to return the typed result. The api proxy is created
 * once per repository and shared by all methods. No other state is kept, so the calls can be made
 * in any order.
 */
package com.alvatia.bundle_business.repository

import com.telnoren.base.model.handle
import com.telnoren.base.net.ZbjNet
import com.telnoren.base.repository.BaseRepository
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_business.api.WorkspaceApi
import com.alvatia.bundle_business.model.request.ActivityCenterRequest
import com.alvatia.bundle_business.model.request.WorkBenchRequest
import com.alvatia.bundle_business.model.response.ActivityCenterResponse
import com.alvatia.bundle_business.model.response.PropDetailResponse
import com.alvatia.bundle_business.model.response.ShopDetailResponse
import com.alvatia.bundle_business.model.response.ToolDetailResponse
import com.alvatia.bundle_business.model.response.WorkBenchResponse
import com.alvatia.bundle_business.model.response.WorkBenchTotalResponse
import com.alvatia.bundle_business.model.response.WorkOrderRecordResponse
import com.alvatia.config.JDYNetConfig

class WorkspaceRepository : BaseRepository() {
    /**
     * This is evaluated when the repository is constructed, so the network config must be ready by
     * then. One proxy serves every method.
     */
    val api =
        ZbjNet.getInstance().request(JDYNetConfig.get()).create(WorkspaceApi::class.java)
    suspend fun fetchQueryPropList(): List<PropDetailResponse> {
        return request {
            val data = ZbjTinaBasePreRequest()
            handle(api.getPropList(data))
        }
    }

     suspend fun fetchQueryToolList(): List<ToolDetailResponse> {
         return request {
             val data = ZbjTinaBasePreRequest()
             handle(api.getToolList(data))
         }
    }

    suspend fun fetchQueryWorkBench(request: WorkBenchRequest): WorkBenchResponse {
        // "this." picks the repository's request wrapper over the parameter
        return this.request {
            // The WorkBenchRequest goes out exactly as the caller built it. This method adds no
            // default fields.
            handle(api.getWorkBench(request))
        }
    }

    suspend fun fetchQueryWorkBenchTotal(): WorkBenchTotalResponse {
        return request {
            val data = ZbjTinaBasePreRequest()
            // This method is backed by the getTaskCountData endpoint method.
            handle(api.getTaskCountData(data))
        }
    }

    suspend fun fetchWorkOrderRecord(): WorkOrderRecordResponse {
        return request {
            val data = ZbjTinaBasePreRequest()
            handle(api.getWorkOrderRecord(data))
        }
    }

    suspend fun fetchActivityCenterData(request: ActivityCenterRequest): ActivityCenterResponse {
        // The same shadowing applies here. Without this., request would resolve to the
        // ActivityCenterRequest parameter rather than the wrapper.
        return this.request {
            handle(api.fetchActivityCenterData(request))
        }
    }

    suspend fun fetchQueryShopDetail(): ShopDetailResponse {
        return request {
            // As with the other parameterless fetches, a new empty base request is built for each
            // call.
            val data = ZbjTinaBasePreRequest()
            handle(api.getShopManageDetail(data))
        }
    }

}
