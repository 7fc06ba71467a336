/*
 * Wraps calls to the MineApi service. Each suspend method builds a request body, calls one api
 * method, and passes the reply through handle inside the inherited request block, returning the
 * unwrapped value. The api proxy is built once per repository from JDYNetConfig and shared by all
 * four methods. No other state is kept, so the calls can be made in any order.
 */
package com.alvatia.bundle_business.repository

import com.telnoren.base.model.handle
import com.telnoren.base.net.ZbjNet
import com.telnoren.base.repository.BaseRepository
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_business.api.MineApi
import com.alvatia.bundle_business.model.request.RidingLanternRequest
import com.alvatia.bundle_business.model.request.UserChangeStatusRequest
import com.alvatia.bundle_business.model.response.RidingLanternResponse
import com.alvatia.bundle_business.model.response.UserConfigResponse
import com.alvatia.bundle_business.model.response.UserInfoResponse
import com.alvatia.config.JDYNetConfig

class MineRepository() : BaseRepository() {

    /**
     * This runs at construction, so ZbjNet and JDYNetConfig must be usable before a MineRepository
     * is created.
     */
    val api = ZbjNet.getInstance().request(JDYNetConfig.get()).create(MineApi::class.java)

    suspend fun fetchQueryMineTools(): List<UserConfigResponse> {
        return request {
            val data = ZbjTinaBasePreRequest()
            handle(api.getMineTools(data))
        }
    }

    suspend fun fetchUpdateUserStatus(data: Int): Int {
        return request {
            val request = UserChangeStatusRequest()
            // The caller's Int is copied into status unchanged. The Int this method returns is
            // whatever handle yields from the reply.
            request.status = data
            handle(api.changeUserStatus(request))
        }
    }

    suspend fun fetchQueryUserInfo(): UserInfoResponse {
        return request {
            val data = ZbjTinaBasePreRequest()
            handle(api.getUserInfo(data))
        }
    }

    suspend fun fetchRidingLanternInfo(): RidingLanternResponse {
        return request {
            val request = RidingLanternRequest()
            // The paging and reason values are fixed: page 1, page size 50, reasonType 1. Callers
            // cannot change them.
            request.pageNum=1
            request.pageSize=50
            request.reasonType=1
            handle(api.getRidingLanternInfo(request))
        }
    }
}
