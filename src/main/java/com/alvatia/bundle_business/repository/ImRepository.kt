/*
 * Unlike the other repositories here, these IM calls are not suspending. Each method builds or
 * takes a request, gets a call object from an ImApi built with JDYNetConfig, and passes the
 * caller's IResCallBack to enqueue. The method itself returns nothing, so results reach the caller
 * only through that callback. No request block or handle() step is applied here.
 */
package com.alvatia.bundle_business.repository

import com.telnoren.base.net.IResCallBack
import com.telnoren.base.net.ZbjNet
import com.telnoren.base.repository.BaseRepository
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_business.api.ImApi
import com.alvatia.bundle_business.model.request.ImSetUserRecordStatusRequest
import com.alvatia.bundle_business.model.request.SearchRequest
import com.alvatia.bundle_business.model.response.ImUserRecordInfoResponse
import com.alvatia.bundle_im.model.ImPushCaseListResponse
import com.alvatia.bundle_im.model.ImPushOrderListResponse
import com.alvatia.bundle_im.model.ImPushSvrListResponse
import com.alvatia.bundle_im.model.ImPushTaskListResponse
import com.alvatia.config.JDYNetConfig

class ImRepository : BaseRepository() {

    val api: ImApi = ZbjNet.getInstance().request(JDYNetConfig.get()).create(ImApi::class.java)

    /**
     * 查询是否升级IM用户
     */
    fun fetchQuerycheckUserIsMoreCustomere(callback: IResCallBack<Boolean>) {
        // Both parameterless queries send a new ZbjTinaBasePreRequest. The callback's type
        // argument has to line up with what the ImApi method returns, which is Boolean here.
        api.checkUserIsMoreCustomer(ZbjTinaBasePreRequest()).enqueue(callback)
    }

    /**
     * 查询IM用户基本信息
     */
    fun fetchQueryUserRecordInfo(callback: IResCallBack<ImUserRecordInfoResponse>) {
        api.getUserRecordInfo(ZbjTinaBasePreRequest()).enqueue(callback)
    }

    /**
     * 设置IM用户升级状态码
     */
    fun fetchUpdateUserRecordStatus(request: ImSetUserRecordStatusRequest, callback: IResCallBack<Boolean>) {
        // The status request is forwarded exactly as the caller built it, and this method sets no
        // fields on it.
        api.setUserRecordStatus(request).enqueue(callback)
    }

    /**
     * 查询是买家营销工具 沟通推送案例
     */
    fun fetchQueryCaseList(request: SearchRequest, callback: IResCallBack<ImPushCaseListResponse>) {
        // The four push-case listings share one SearchRequest type. They differ only in which
        // paged ImApi endpoint they call and which response type the callback is typed with, and
        // the caller fills in the SearchRequest.
        api.pageListCaseService(request).enqueue(callback)
    }

    /**
     * 查询是买家营销工具 服务推送案例
     */
    fun fetchQuerySvrList(request: SearchRequest, callback: IResCallBack<ImPushSvrListResponse>) {
        api.pageListPushService(request).enqueue(callback)
    }

    /**
     * 查询是买家营销工具 任务推送案例
     */
    fun fetchQueryTaskList(request: SearchRequest, callback: IResCallBack<ImPushTaskListResponse>) {
        api.pageListPushTask(request).enqueue(callback)
    }

    /**
     * 查询是买家营销工具 订单推荐推送案例
     */
    fun fetchQueryOrderList(request: SearchRequest, callback: IResCallBack<ImPushOrderListResponse>) {
        api.pageListPushOrder(request).enqueue(callback)
    }
}
